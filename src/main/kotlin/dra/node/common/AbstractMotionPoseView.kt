/*
 * Builds a six-row pose editor from a shared FXML layout, where each row is a label, a unit-aware
 * text field and a unit symbol. Rows are matched by index: row i takes labelValues[i],
 * unitSystems[i] and the i-th entry of poseValue.toList(), so each of these must hold at least six
 * items or construction throws. The init block fills in labels, binds the fields and writes the
 * symbols, and can disable the whole box.
 */
package dra.node.common

import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.disable
import dra.fx.view.BaseFragment
import dra.node.PoseItemViewModel
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.scene.Parent
import javafx.scene.text.Text

abstract class AbstractMotionPoseView(
    labelValues: List<String>,
    unitSystems: List<UnitSystem>,
    poseValue: PoseItemViewModel,
    disableFlag: Boolean = false
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/task/motion/Pose.fxml")

    private val label1: Label by fxid()
    /**
     * Each field gets the unit system at its own index, which also supplies the symbol shown in
     * the matching unit text.
     */
    private val pose1: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystems[0])
    private val unit1: Text by fxid()

    private val label2: Label by fxid()
    private val pose2: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystems[1])
    private val unit2: Text by fxid()

    private val label3: Label by fxid()
    private val pose3: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystems[2])
    private val unit3: Text by fxid()

    private val label4: Label by fxid()
    private val pose4: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystems[3])
    private val unit4: Text by fxid()

    private val label5: Label by fxid()
    private val pose5: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystems[4])
    private val unit5: Text by fxid()

    private val label6: Label by fxid()
    private val pose6: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystems[5])
    private val unit6: Text by fxid()

    // The property name is the fx:id looked up in the FXML
    private val PoseVBox: VBox by fxid()

    init {
        val labels = listOf<Label>(label1, label2, label3, label4, label5, label6)
        val poses = listOf<UnitField<UnitSystem, TextField>>(pose1, pose2, pose3, pose4, pose5, pose6)
        val units = listOf<Text>(unit1, unit2, unit3, unit4, unit5, unit6)
        // The order of this list sets which pose value each row edits.
        val poseValues = poseValue.toList()

        // Disabling the enclosing VBox covers all six rows, and with the default false everything
        // stays editable.
        if (disableFlag) {
            PoseVBox.disable(true)
        }
        labels.forEachIndexed { i, it ->
            it.text = labelValues[i]
        }
        poses.forEachIndexed { i, it ->
            it.bind(poseValues[i])
            it.applyDecimalPlaceField()
        }
        units.forEachIndexed { i, it ->
            it.text = unitSystems[i].symbol
        }
    }
}
