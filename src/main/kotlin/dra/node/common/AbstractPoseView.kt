/*
 * Shows a six-value pose as a TornadoFX fragment built from an FXML layout, with one label, one
 * editable unit text field and one unit text per value. The labels and the first three unit texts
 * are bound to the pose's type, so they update whenever it switches between TASK and JOINT. In
 * TASK mode they show X, Y, Z and the millimetre symbol; in JOINT mode they show localized
 * messages. Each text field is bound to the matching pose property. The first three fields use the
 * caller's unit system, and the last three always use Degree.
 */
package dra.node.common

import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.node.PoseType
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.get
import tornadofx.stringBinding

open class AbstractPoseView(
    pose: PoseModel,
    unitSystem: UnitSystem,
) : Fragment() {
    /**
     * The fxid delegates below look up nodes by property name, so each property name must match an
     * fx:id in Pose.fxml.
     */
    override val root: Parent by fxml("/fxml/common/task/common/Pose.fxml")

    private val label1: Label by fxid()
    private val label2: Label by fxid()
    private val label3: Label by fxid()
    private val label4: Label by fxid()
    private val label5: Label by fxid()
    private val label6: Label by fxid()

    /**
     * Only the first three fields take the unit system passed to the constructor; the fourth to
     * sixth are fixed to Degree whatever that system is.
     */
    private val pose1: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val pose2: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val pose3: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val pose4: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val pose5: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val pose6: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val unit1: Text by fxid()
    private val unit2: Text by fxid()
    private val unit3: Text by fxid()
    private val unit4: Text by fxid()
    private val unit5: Text by fxid()
    private val unit6: Text by fxid()

    init {
        // The binding re-evaluates on every change of type, so the label text follows TASK and
        // JOINT switches without rebuilding the view. The `!!` throws if type is ever null.
        label1.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  "X"
                PoseType.JOINT ->  messages["W_TP_00356_01"]
            }
        })
        label2.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  "Y"
                PoseType.JOINT ->  messages["W_TP_00357_01"]
            }
        })
        label3.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  "Z"
                PoseType.JOINT ->  messages["W_TP_00358_01"]
            }
        })
        label4.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  messages["W_TP_00014_01"]
                PoseType.JOINT ->  messages["W_TP_00359_01"]
            }
        })
        label5.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  messages["W_TP_00078_01"]
                PoseType.JOINT ->  messages["W_TP_00360_01"]
            }
        })
        label6.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> messages["W_TP_00095_01"]
                PoseType.JOINT ->  messages["W_TP_00361_01"]
            }
        })

        // For each pose field, the field is bound to its pose property first and then given
        // decimal-place handling.
        pose1.bind(pose.pose1 as javafx.beans.property.Property<Double>)
        pose1.applyDecimalPlaceField()
        pose2.bind(pose.pose2 as javafx.beans.property.Property<Double>)
        pose2.applyDecimalPlaceField()
        pose3.bind(pose.pose3 as javafx.beans.property.Property<Double>)
        pose3.applyDecimalPlaceField()
        pose4.bind(pose.pose4 as javafx.beans.property.Property<Double>)
        pose4.applyDecimalPlaceField()
        pose5.bind(pose.pose5 as javafx.beans.property.Property<Double>)
        pose5.applyDecimalPlaceField()
        pose6.bind(pose.pose6 as javafx.beans.property.Property<Double>)
        pose6.applyDecimalPlaceField()

        // Only the first three unit texts depend on type. TASK shows the millimetre symbol and
        // JOINT shows a localized message.
        unit1.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  Millimeter.symbol
                PoseType.JOINT ->  messages["W_TP_01043_01"]
            }
        })
        unit2.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  Millimeter.symbol
                PoseType.JOINT ->  messages["W_TP_01043_01"]
            }
        })
        unit3.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK ->  Millimeter.symbol
                PoseType.JOINT ->  messages["W_TP_01043_01"]
            }
        })
        // These three unit texts are set once rather than bound, so they show the same text for
        // both TASK and JOINT.
        unit4.text = messages["W_TP_01043_01"]
        unit5.text = messages["W_TP_01043_01"]
        unit6.text = messages["W_TP_01043_01"]
    }
}
