/*
 * A mouse event handler that asks the edit view to search for a device.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class SearchDeviceHandler<T : Event> (private val view: WciAppbuilderSerialSetEditView) : EventHandler<MouseEvent> {
    /**
     * The event's position and button are not read, so any mouse event triggers the search.
     */
    override fun handle(event: MouseEvent) {
        view.searchDevice()
    }
}
