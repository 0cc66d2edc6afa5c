/*
 * Sets signalName's Modbus output to 1, then secondSignalName's to 0; sends run sequentially in
 * this coroutine.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal suspend fun OutputPortActionLoader.sendPulse29(
    event: ActionEvent,
    signalName: String,
    secondSignalName: String
) {
        io.engine.client.sendSetModbusIoOutput(signalName, 1)
        io.engine.client.sendSetModbusIoOutput(secondSignalName, 0)
}
