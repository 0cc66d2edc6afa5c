/*
 * Calls the view model's refresh button step with 0; the event is unused.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.event.ActionEvent

internal fun refreshButtonOff(modbusSignalViewModel: ModbusSignalViewModel, it: ActionEvent) {
    modbusSignalViewModel.refreshButton(0)
}
