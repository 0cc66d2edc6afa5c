/*
 * On an action event, drives one named Modbus output to 1 and another to 0.
 */
package dra.wci.loader

import javafx.event.ActionEvent

class PulseSignal(private val loader: OutputPortActionLoader, private val signalName: String,
                  private val signalName2: String) {

    suspend operator fun invoke(event: ActionEvent) {
        loader.io.engine.client.sendSetModbusIoOutput(signalName, 1)
        // Runs only after the first write completes.
        loader.io.engine.client.sendSetModbusIoOutput(signalName2, 0)
    }
}
