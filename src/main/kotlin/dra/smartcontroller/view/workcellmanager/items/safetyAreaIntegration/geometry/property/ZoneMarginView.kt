/*
 * Shows a zone margin as read-only text beside a millimetre unit label. bindData formats the
 * item's margin with the Millimeter converter, and init sets the unit symbol once.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneMargin
import dra.engine.unit.extensions.Millimeter
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField

class ZoneMarginView : PropertyView<HasZoneMargin>() {

    override val root by fxml2<Parent>("/fxml/workcellmanager/safetyAreaIntegration/geometry/property/zoneMarginView.fxml")

    private val fxZoneMargin by fxid<TextField>()
    private val fxZoneMarginUnit by fxid<Label>()

    override fun bindData(item: HasZoneMargin) {
        // Each bindData call overwrites the field text and never writes back to the item.
        fxZoneMargin.text = Millimeter.converter.toString(item.zoneMargin)
    }

    init {
        fxZoneMarginUnit.text = Millimeter.symbol
    }
}
