/*
 * Calls the view model's refresh button step with 1; the event is unused.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.event.ActionEvent

internal fun refreshButtonOn(modbusSignalViewModel: ModbusSignalViewModel, it: ActionEvent) {
    modbusSignalViewModel.refreshButton(1)
}
