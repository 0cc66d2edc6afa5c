/*
 * Drives Modbus output signalName to 0 and then secondSignalName to 1, one awaited send after the
 * other.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal suspend fun OutputPortActionLoader.sendPulse28(
    event: ActionEvent,
    signalName: String,
    secondSignalName: String
) {
        io.engine.client.sendSetModbusIoOutput(signalName, 0)
        io.engine.client.sendSetModbusIoOutput(secondSignalName, 1)
}
