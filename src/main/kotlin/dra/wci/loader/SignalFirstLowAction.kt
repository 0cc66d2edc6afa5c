/*
 * Writes two named Modbus I/O outputs through the engine client when an action event arrives.
 */
package dra.wci.loader

import javafx.event.ActionEvent

class SignalFirstLowAction(
    private val loader: OutputPortActionLoader,
    private val signalName: String,
    private val signalName1: String,
) {
    // First signal 0, then signal 1.
    suspend operator fun invoke(event: ActionEvent) {
        loader.io.engine.client.sendSetModbusIoOutput(signalName, 0)
        // If both names are the same output, it ends at 1, the later write.
        loader.io.engine.client.sendSetModbusIoOutput(signalName1, 1)
    }
}
