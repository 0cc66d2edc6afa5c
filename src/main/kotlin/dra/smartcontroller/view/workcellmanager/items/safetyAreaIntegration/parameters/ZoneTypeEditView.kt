/*
 * Editor for an item's zone type. A combo box that offers "A" and "B" is bound to the zone
 * property, and bindData copies the item's zoneType into zone. The view reports zone as its only
 * observable and allows every save.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneType
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import tornadofx.asObservable
import tornadofx.bind

@Deprecated("기획서 2 버전에는 있었는데 3버전 되면서 사라짐")
class ZoneTypeEditView : PropertyEditView<HasZoneType>() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/safetyAreaIntegration/parameters/zoneTypeEditView.fxml")

    private val fxZone by fxid<ComboBox<String>>()

    // -- bindings
    val zone = SimpleStringProperty("")

    init {
        // The choice list is fixed at two entries.
        fxZone.items = listOf("A", "B").asObservable()
        // TornadoFX bind links the combo box value with zone, so the value set in bindData shows
        // as the selection.
        fxZone.bind(zone)
    }

    override fun bindData(item: HasZoneType, isNew: Boolean) {
        with(item) {
            zone.value = zoneType
        }
    }

    override fun observables(): List<ObservableValue<*>> = listOf(zone)

    /**
     * Does no checks and returns true for any item, new or existing.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasZoneType): Boolean {

        return true
    }
}
