/*
 * Shows a zone margin in millimetres as editable text and checks it before saving. bindData fills
 * the zoneMargin string property, which the init block binds to the text field. onBeforeSave
 * parses the item's margin and accepts it only inside the ZONE_MIN to ZONE_MAX range. When parsing
 * or the range check fails, it shows the same warning popup and returns false.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneMargin
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.ZONE_MAX
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.ZONE_MIN
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.get

class ZoneMarginEditView : PropertyEditView<HasZoneMargin>() {

    override val root by fxml2<Parent>("/fxml/workcellmanager/safetyAreaIntegration/geometry/property/zoneMarginEditView.fxml")

    private val popupView by inject<PopupView>(scope)

    private val fxZoneMargin by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val fxZoneMarginUnit by fxid<Label>()

    val zoneMargin = SimpleStringProperty()

    /**
     * zoneMargin is the only value exposed as observable.
     */
    override fun observables(): List<ObservableValue<*>> = listOf(zoneMargin)

    override fun bindData(item: HasZoneMargin, isNew: Boolean) {
        // New items start at "0.0" and never read the item's stored margin, while existing items
        // show their stored string unchanged.
        val zoneMargin = if (isNew) "0.0" else item.zoneMargin

        this.zoneMargin.value = zoneMargin
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: HasZoneMargin): Boolean {
        fun getMessage() = template.get(
            "MSG_WORKCELL_VAL_149",
            messages["W_TP_01786_01"].toString()
        )

        // A margin that does not parse as a Double, such as "abc" or an empty string, shows the
        // warning and blocks the save.
        val zoneMargin = item.zoneMargin.toDoubleOrNull() ?: run {
            popupView.warningMessage(getMessage())

            return false
        }

        // Both bounds are inclusive, so a margin exactly equal to ZONE_MIN or ZONE_MAX passes.
        if (zoneMargin >= ZONE_MIN.value.toDouble() && zoneMargin <= ZONE_MAX.value.toDouble()) {
            return true
        }

        popupView.warningMessage(getMessage())

        return false
    }

    init {
        fxZoneMargin.bind(zoneMargin)
        // Input is limited with the same ZONE_MIN and ZONE_MAX bounds that onBeforeSave checks
        // again.
        fxZoneMargin.applyDecimalPlaceField(ZONE_MIN, ZONE_MAX)

        fxZoneMarginUnit.text = Millimeter.symbol
    }
}
