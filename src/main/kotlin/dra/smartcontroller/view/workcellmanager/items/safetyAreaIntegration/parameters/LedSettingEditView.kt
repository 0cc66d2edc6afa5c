/*
 * An editor for the LED alert colour of any HasLedAlert item. The colour is kept in a single
 * object property. bindData copies the item's alert into that property, and the combo box is tied
 * to it in init, so the selection and the property track each other. The property is also the only
 * value returned by observables().
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasLedAlert
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.LedAlert
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.ledAlertConverter

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.ComboBox

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

class LedSettingEditView : PropertyEditView<HasLedAlert>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/ledSettingEditView.fxml")

    private val fxColor : ComboBox<LedAlert> by fxid()

    val color = SimpleObjectProperty<LedAlert>()

    /**
     * Only reads from the item. isNew is not used, and nothing is written back to the item here.
     */
    override fun bindData(item: HasLedAlert, isNew: Boolean) {
        color.value = item.ledAlert
    }

    override fun observables(): List<ObservableValue<*>> = listOf(color)

    /**
     * Always returns true, with no check on the chosen colour.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasLedAlert): Boolean {

        return true
    }

    init {
        // The list comes from LedAlert.sortedValues(), so the order in the list follows that call,
        // not the enum's declaration order.
        fxColor.items = LedAlert.sortedValues().asObservable()
        // Bound before the converter is set, so the converter affects only how entries are
        // rendered as text, not the bound value.
        fxColor.bind(color)
        fxColor.converter = ledAlertConverter

        val s = messages["W_TP_01841_01"]

        fxColor.applySidePopup(s)
    }
}
