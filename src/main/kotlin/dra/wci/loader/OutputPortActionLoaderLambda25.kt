/*
 * Sets Modbus output signalName to 1, then secondSignalName to 0, awaiting each send in turn.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal suspend fun OutputPortActionLoader.sendPulse25(
    event: ActionEvent,
    signalName: String,
    secondSignalName: String
) {
    io.engine.client.sendSetModbusIoOutput(signalName, 1)
    io.engine.client.sendSetModbusIoOutput(secondSignalName, 0)
}
