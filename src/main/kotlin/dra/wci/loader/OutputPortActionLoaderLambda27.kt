/*
 * Drives Modbus output signalName to 1 and then secondSignalName to 0, one awaited send after the
 * other.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal suspend fun OutputPortActionLoader.sendPulse27(
    event: ActionEvent,
    signalName: String,
    secondSignalName: String
) {
        io.engine.client.sendSetModbusIoOutput(signalName, 1)
        io.engine.client.sendSetModbusIoOutput(secondSignalName, 0)
}
