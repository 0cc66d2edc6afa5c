/*
 * Sets two named Modbus I/O outputs through the engine client on an action event, high on the
 * first and low on the second.
 */
package dra.wci.loader

import javafx.event.ActionEvent

class SignalFirstHighRepeatAction(
    private val loader: OutputPortActionLoader,
    private val signalName: String,
    private val signalName1: String,
) {
    // First signal 1, then signal 0.
    suspend operator fun invoke(event: ActionEvent) {
        loader.io.engine.client.sendSetModbusIoOutput(signalName, 1)
        loader.io.engine.client.sendSetModbusIoOutput(signalName1, 0)
    }
}
