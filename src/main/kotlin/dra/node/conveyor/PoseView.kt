/*
 * Builds a form from a fixed FXML layout and ties its six numeric fields to one PoseModel through
 * the unit-field bind helper. The first three fields carry millimeters and are labelled X, Y and
 * Z. The last three carry degrees and are labelled A, B and C. Each field also has
 * applyDecimalPlaceField applied after binding, so every value the model holds is shown and edited
 * through these unit fields.
 */
package dra.node.conveyor

import javafx.beans.property.Property
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.Fragment

open class PoseView(pose: PoseModel) : Fragment() {
    override val root: Parent by fxml("/fxml/common/task/common/Pose.fxml")

    private val label1 : Label by fxid()
    private val label2 : Label by fxid()
    private val label3 : Label by fxid()
    private val label4 : Label by fxid()
    private val label5 : Label by fxid()
    private val label6 : Label by fxid()

    /**
     * pose1 to pose3 carry Millimeter and pose4 to pose6 carry Degree, which matches the order of
     * the X/Y/Z and A/B/C labels set in init.
     */
    private val pose1 : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2 : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3 : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4 : UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val pose5 : UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val pose6 : UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    /**
     * There are only three unit texts, one for each millimeter field, and init gives all three the
     * Millimeter symbol.
     */
    private val unit1 : Text by fxid()
    private val unit2 : Text by fxid()
    private val unit3 : Text by fxid()

    init {
        with(pose1) {
            // The model property is typed Double?, so it is cast to Property<Double>; under
            // generic erasure the cast is unchecked, and a null held by the model, for example
            // after resetPose, still passes through it.
            bind(pose.pose1 as Property<Double>)
            applyDecimalPlaceField()
        }
        with(pose2) {
            bind(pose.pose2 as Property<Double>)
            applyDecimalPlaceField()
        }
        with(pose3) {
            bind(pose.pose3 as Property<Double>)
            applyDecimalPlaceField()
        }

        with(pose4) {
            bind(pose.pose4 as Property<Double>)
            applyDecimalPlaceField()
        }
        with(pose5) {
            bind(pose.pose5 as Property<Double>)
            applyDecimalPlaceField()
        }
        with(pose6) {
            bind(pose.pose6 as Property<Double>)
            applyDecimalPlaceField()
        }

        // The letters follow field order: the millimeter fields are X, Y and Z, and the degree
        // fields are A, B and C.
        label1.text = "X"
        label2.text = "Y"
        label3.text = "Z"
        label4.text = "A"
        label5.text = "B"
        label6.text = "C"

        unit1.text = Millimeter.symbol
        unit2.text = Millimeter.symbol
        unit3.text = Millimeter.symbol
    }
}
