/*
 * Computes whether Save As is allowed from popup state, ignoring the observables list it receives.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.value.ObservableValue
import javafx.collections.ObservableList
import tornadofx.isDirty

class DigitalWeldingConditionSettingPopupCanSaveAsBinding(private val popup: DigitalWeldingConditionSettingPopup, private val isNew: Boolean) : (ObservableList<ObservableValue<*>>) -> Boolean {
    override fun invoke(observables: ObservableList<ObservableValue<*>>): Boolean {
        // True only when editing an existing condition whose name has been changed.
        return popup.model.conditionName.isDirty && !isNew
    }
}
