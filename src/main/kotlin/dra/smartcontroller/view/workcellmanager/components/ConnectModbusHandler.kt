/*
 * Calls the edit view's connectModbus and ignores the event; handle must run inside a coroutine.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class ConnectModbusHandler(private val view: WciAppbuilderSerialSetEditView) {
    suspend fun handle(event: ActionEvent) {
        view.connectModbus()
    }
}
