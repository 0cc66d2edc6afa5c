/*
 * Builds one numbered row of a protected-zone polygon prism editor from an FXML layout, showing a
 * subtitle and two millimetre text fields tied to the x and y of a given pose. The init block
 * reads the index and pose parameters at once, so both must be passed when the fragment is
 * created.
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

class ProtectedZonePolygonPrismRowView(): BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/protectedZonePolygonPrismRowView.fxml")

    val index: Int                              by param()
    val pose: PoseModel                         by param()

    private val contentsRoot: AnchorPane        by fxid()
    private val subTitleLb: Label               by fxid()
    private val poseXField: UnitField<Millimeter, TextField>    by fxidUnitTextField(Millimeter)
    private val poseXSymbol: Text               by fxid()
    private val poseYField: UnitField<Millimeter, TextField>    by fxidUnitTextField(Millimeter)
    private val poseYSymbol: Text               by fxid()

    init {
        // Only the row with index 0 gets the first-titled-pane style class.
        if (index == 0) contentsRoot.styleClass.add("first-titled-pane")
        // The subtitle number is one-based, so index 2 shows the localized text followed by " 3".
        subTitleLb.textProperty().value = messages["W_TP_00574_02"] + " " + (index+1)

        // Both fields use the Millimeter unit, and each symbol text is set to that unit's symbol
        // so the label matches the field.
        poseXField.bind(pose.x, true)
        poseXSymbol.apply { text = Millimeter.symbol }
        poseYField.bind(pose.y, true)
        poseYSymbol.apply { text = Millimeter.symbol }
    }
}
