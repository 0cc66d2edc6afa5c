/*
 * Read-only capsule row that shows the radius parameter through a millimetre unit label loaded
 * from the capsule row layout.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitLabel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Label

class ToolShapeCapsuleRowView : ToolShapeRowView("/fxml/workcellmanager/item/toolShapeCapsuleRowView.fxml") {
    val radius: SimpleStringProperty by param()

    private val radiusField: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val radiusSymbol: Label by fxid()

    init {
        // Bound once at construction, so the label tracks whatever string property the caller
        // passes as the radius parameter.
        radiusField.bind(radius, true)
    }
}
