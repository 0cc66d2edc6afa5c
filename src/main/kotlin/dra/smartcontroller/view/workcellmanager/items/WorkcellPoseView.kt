/*
 * Binds a pose-editing form, loaded from FXML, to one PoseModel: six labels, six numeric fields
 * and three unit symbols. Labels and symbols follow stringBindings on pose.type, so switching
 * between TASK and JOINT relabels the same form in place. Each field is tied to one pose value,
 * pose1 to pose6 in form order, so typing into a field and changing the model update each other.
 * All wiring runs once in init, and no binding is ever removed.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.property.Property
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.node.PoseType
import dra.node.common.PoseModel
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.get
import tornadofx.stringBinding

open class WorkcellPoseView(pose: PoseModel, unitSystem: UnitSystem) : Fragment() {
    /**
     * The fxid delegates below look up nodes by property name, so each name must match an fx:id in
     * this FXML.
     */
    override val root: Parent by fxml("/fxml/common/task/common/workcellPose.fxml")
    private val fxLabel1: Label by fxid()
    private val fxLabel2: Label by fxid()
    private val fxLabel3: Label by fxid()
    private val fxLabel4: Label by fxid()
    private val fxLabel5: Label by fxid()
    private val fxLabel6: Label by fxid()
    /**
     * Only X, Y and Z take the caller's unit system. Their fields do this whether the pose is TASK
     * or JOINT.
     */
    private val fxPose1X: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val fxPose1Y: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val fxPose1Z: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    /**
     * A, B and C are always in Degree, whatever the unit system or pose type.
     */
    private val fxPose1A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1XSymbol: Text by fxid()
    private val fxPose1YSymbol: Text by fxid()
    private val fxPose1ZSymbol: Text by fxid()

    init {
        // it!! throws if pose.type is ever null. Each when has no else, so adding a PoseType
        // constant stops this file compiling until every binding handles it.
        fxLabel1.bind(pose.type.stringBinding { when (it!!) {
            // For TASK, the first three labels are fixed axis letters that are not translated.
            // Every other label text comes from the messages bundle.
            PoseType.TASK -> "X"
            PoseType.JOINT -> messages["W_TP_00356_01"]
        }})

        fxLabel2.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> "Y"
            PoseType.JOINT -> messages["W_TP_00357_01"]
        }})

        fxLabel3.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> "Z"
            PoseType.JOINT -> messages["W_TP_00358_01"]
        }})

        fxLabel4.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> messages["W_TP_00014_01"]
            PoseType.JOINT -> messages["W_TP_00359_01"]
        }})

        fxLabel5.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> messages["W_TP_00078_01"]
            PoseType.JOINT -> messages["W_TP_00360_01"]
        }})

        fxLabel6.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> messages["W_TP_00095_01"]
            PoseType.JOINT -> messages["W_TP_00361_01"]
        }})

        with(fxPose1X) {
            // The cast lets this view bind to pose1 as a Double property. Field order maps one to
            // one onto pose1 through pose6, so reordering these blocks swaps which value each
            // field edits.
            bind(pose.pose1 as Property<Double>)
            applyDecimalPlaceField()
        }

        with(fxPose1Y) {
            bind(pose.pose2 as Property<Double>)
            applyDecimalPlaceField()
        }

        with(fxPose1Z) {
            bind(pose.pose3 as Property<Double>)
            applyDecimalPlaceField()
        }

        with(fxPose1A) {
            bind(pose.pose4 as Property<Double>)
            applyDecimalPlaceField()
        }

        with(fxPose1B) {
            bind(pose.pose5 as Property<Double>)
            applyDecimalPlaceField()
        }

        with(fxPose1C) {
            bind(pose.pose6 as Property<Double>)
            applyDecimalPlaceField()
        }

        // Only X, Y and Z have unit symbols. For JOINT, all three show the same message text.
        fxPose1XSymbol.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> Millimeter.symbol
            PoseType.JOINT -> messages["W_TP_01043_01"]
        }})

        fxPose1YSymbol.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> Millimeter.symbol
            PoseType.JOINT -> messages["W_TP_01043_01"]
        }})

        fxPose1ZSymbol.bind(pose.type.stringBinding { when (it!!) {
            PoseType.TASK -> Millimeter.symbol
            PoseType.JOINT -> messages["W_TP_01043_01"]
        }})
    }
}
