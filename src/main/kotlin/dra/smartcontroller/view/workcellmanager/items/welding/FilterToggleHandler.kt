/*
 * Flips the filter model's showFilter flag each time the action fires; the event is unused.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

class FilterToggleHandler(private val view: WeldingConditionView) {
    fun onAction(event: ActionEvent) {
        view.filterModel.showFilter.value = !view.filterModel.showFilter.value
    }
}
