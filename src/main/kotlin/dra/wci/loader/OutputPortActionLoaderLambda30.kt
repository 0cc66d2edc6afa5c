/*
 * Handles an action event by setting the Modbus output named signalName to 0 and then signalName1
 * to 1.
 */
package dra.wci.loader

import javafx.event.ActionEvent

class OutputPortActionLoaderLambda30 (private val loader: OutputPortActionLoader, private val signalName: String, private val signalName1: String) {
    suspend operator fun invoke(event: ActionEvent) {
                loader.io.engine.client.sendSetModbusIoOutput(signalName, 0)
                loader.io.engine.client.sendSetModbusIoOutput(signalName1, 1)
            }
}
