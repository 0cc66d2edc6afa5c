/*
 * Builds one numbered row of a polygon-prism form from an FXML layout, with two millimetre text
 * fields bound to the X and Y of a pose model. The init block reads both the index and pose
 * parameters, so they must be supplied when the fragment is created.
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

class CollisionDetectionMuteZonePolygonPrismRowView : BaseFragment() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/item/collisionDetectionPolygonPrismRowView.fxml")

    val index by param<Int>()
    val pose by param<PoseModel>()

    private val contentsRoot: AnchorPane by fxid()
    private val subTitleLb: Label by fxid()

    private val poseXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseXSymbol: Text by fxid()
    private val poseYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseYSymbol: Text by fxid()

    init {
        // Only the row at index 0 gets the extra style class.
        if (index == 0) {
            contentsRoot.styleClass += "first-titled-pane"
        }

        // The subtitle number is 1-based: index 2 shows the localized text followed by " 3".
        subTitleLb.textProperty().value = messages["W_TP_00574_02"] + ' ' + (index + 1)

        poseXField.bind(pose.x, true)
        // Each symbol label shows the same Millimeter unit that its field was created with.
        poseXSymbol.text = Millimeter.symbol
        poseYField.bind(pose.y, true)
        poseYSymbol.text = Millimeter.symbol
    }
}
