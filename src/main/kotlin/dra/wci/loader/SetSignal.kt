/*
 * Handles an action event by writing 1 to the named Modbus IO output.
 */
package dra.wci.loader

import javafx.event.ActionEvent

class SetSignal(private val loader: OutputPortActionLoader, private val signalName: String) {
    suspend operator fun invoke(event: ActionEvent) {
        loader.io.engine.client.sendSetModbusIoOutput(signalName, 1)
    }
}
