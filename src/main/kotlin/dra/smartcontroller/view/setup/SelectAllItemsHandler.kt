/*
 * Handles the select-all checkbox action: it sets every listed item's checkbox to the same state
 * and rebuilds the manager's selected names.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.CheckBox

internal class SelectAllItemsHandler<T : Event>(
    private val checkBox: CheckBox,
    private val manager: ExternalItemManager
) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        val data = manager.fxListView.items
        // Clearing first means unchecking leaves selItems empty, and checking refills it from
        // scratch with each item's name.
        manager.selItems.clear()
        for (item in data) {
            if (checkBox.isSelected) {
                item.checkBox.selectedProperty().set(true)
                manager.selItems.add(item.name)
            } else {
                item.checkBox.selectedProperty().set(false)
            }
        }
    }
}
