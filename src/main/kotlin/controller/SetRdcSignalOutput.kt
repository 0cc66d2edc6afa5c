/*
 * Flips the Modbus output whose name contains "RDC_I" by reading its state from
 * robooInfo.deviceExtend and sending the opposite value.
 */
package controller

import javafx.event.ActionEvent

suspend fun DoosanTurningCenterEditView.setRdcSignalOutput(event: ActionEvent) {

    var signalName = ""
    // If several names contain "RDC_I", only the last is used.
    for (modbusSignal in modbusSignals) {
        if (modbusSignal.name.contains("RDC_I")) {
            signalName = modbusSignal.name
        }
    }
    // Example: ioInfo 1 or null sends 0; only ioInfo 0 sends 1.
    val ioInfo = robooInfo.deviceExtend.value.firstOrNull { it.ioName == signalName }?.ioInfo
    // Toggle: clear the output unless it is known to be off
    if (ioInfo != 0) {
        io.engine.client.sendSetModbusIoOutput(signalName, 0)
    } else {
        io.engine.client.sendSetModbusIoOutput(signalName, 1)
    }
}
