/*
 * Deletes a signal in two steps: the signal view model's own deletion first, then the detail view
 * model removes it by id.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.event.ActionEvent

internal fun deleteSignalAction(view: ModbusSignalView, modbusSignalViewModel: ModbusSignalViewModel, modbusDetailViewModel: ModbusDetailViewModel, it: ActionEvent) {

    modbusSignalViewModel.deleteMulitSignals()
    modbusDetailViewModel.deleteSignal(modbusSignalViewModel.id.value,view.root)
}
