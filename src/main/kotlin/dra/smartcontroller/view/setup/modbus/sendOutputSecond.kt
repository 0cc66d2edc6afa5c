/*
 * Suspends while the view model sends output, exactly like sendOutputFirst; the event is ignored.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.event.ActionEvent

internal suspend fun sendOutputSecond(modbusSignalViewModel: ModbusSignalViewModel, it: ActionEvent) {
    modbusSignalViewModel.sendOuput()
}
