/*
 * Sets Modbus output signalName to 0, then secondSignalName to 1, the second send waiting for the
 * first.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal suspend fun OutputPortActionLoader.sendPulse26(
    event: ActionEvent,
    signalName: String,
    secondSignalName: String
    ) {
            io.engine.client.sendSetModbusIoOutput(signalName, 0)
            io.engine.client.sendSetModbusIoOutput(secondSignalName, 1)
    }
