/*
 * Suspending action handler that ignores its event and calls disconnectModbus.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

private suspend fun WciAppbuilderIpSetEditView.onDisconnectModbusEvent(it: ActionEvent) {
    disconnectModbus()
}
