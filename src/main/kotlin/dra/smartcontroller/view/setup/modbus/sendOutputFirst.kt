/*
 * Suspends while the signal view model sends its output; the event is ignored.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.event.ActionEvent

internal suspend fun sendOutputFirst(modbusSignalViewModel: ModbusSignalViewModel, it: ActionEvent) {
    modbusSignalViewModel.sendOuput()
}
