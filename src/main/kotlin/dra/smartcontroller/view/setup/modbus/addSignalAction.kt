/*
 * Adds signals through the detail view model, passing the view's root node; the action event goes
 * unused.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.event.ActionEvent

internal suspend fun addSignalAction(view: ModbusSignalView, modbusSignalViewModel: ModbusSignalViewModel, modbusDetailViewModel: ModbusDetailViewModel, it: ActionEvent) {
    modbusDetailViewModel.addMultipleSignal(modbusSignalViewModel,view.root)
}
