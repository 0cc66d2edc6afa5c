/*
 * Sphere tool shape row loaded from FXML, whose type label text depends on the radiusSelected
 * parameter.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Label
import tornadofx.FX
import tornadofx.get

class ToolShapeSphereRowView : ToolShapeRowView("/fxml/workcellmanager/item/toolShapeSphereRowView.fxml") {
    val radiusSelected : SimpleBooleanProperty by param()
    private val lbType: Label by fxid()
    init {
        // This is read once in init, so later changes to radiusSelected leave the label as it was
        // set.
        lbType.textProperty().value = if (radiusSelected.get())FX.messages["W_TP_00630_01"] else FX.messages["W_TP_00201_01"]

    }
}
