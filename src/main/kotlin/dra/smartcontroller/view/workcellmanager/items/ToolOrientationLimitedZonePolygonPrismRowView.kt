/*
 * Builds one editable row for a polygon prism from an FXML layout, showing a subtitle and
 * millimetre X and Y fields bound to a pose. The init block reads both parameters, so index and
 * pose must be supplied when the fragment is created.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import tornadofx.get

class ToolOrientationLimitedZonePolygonPrismRowView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedPolygonPrismRowView.fxml")

    /**
     * Zero-based position of the row; index 0 gets the "first-titled-pane" style and is titled
     * with number 1.
     */
    val index: Int by param()
    val pose: PoseModel by param()

    private val contentsRoot: AnchorPane by fxid()
    private val subTitleLb: Label by fxid()
    private val poseXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseXSymbol: Text by fxid()
    private val poseYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseYSymbol: Text by fxid()

    init {
        if (index == 0) {
            contentsRoot.styleClass.add("first-titled-pane")
        }

        // Row titles are shown 1-based
        subTitleLb.textProperty().value = "${messages["W_TP_00574_02"]} ${index + 1}"

        // Binds the X field to the pose's x value in millimetres.
        poseXField.bind(pose.x, true)
        // Shows the unit symbol of Millimeter, the same unit the field was created with.
        poseXSymbol.text = Millimeter.symbol

        poseYField.bind(pose.y, true)
        poseYSymbol.text = Millimeter.symbol
    }
}
