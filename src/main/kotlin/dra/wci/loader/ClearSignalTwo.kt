/*
 * Suspending handler writing 0 to the named Modbus IO output; the event argument is ignored.
 */
package dra.wci.loader

import javafx.event.ActionEvent

class ClearSignalTwo(private val loader: OutputPortActionLoader, private val signalName: String) {
    suspend operator fun invoke(event: ActionEvent) {
        loader.io.engine.client.sendSetModbusIoOutput(signalName, 0)
    }
}
