/*
 * Calls the edit view's disconnectModbus and ignores the event; handle must run inside a
 * coroutine.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class DisconnectModbusHandler(private val view: WciAppbuilderSerialSetEditView) {
    suspend fun handle(event: ActionEvent) {
        view.disconnectModbus()
    }
}
