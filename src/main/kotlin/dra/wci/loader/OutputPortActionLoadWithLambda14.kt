/*
 * On an ActionEvent, sends 0 for signalName and then 1 for signalName1 through the client reached
 * from outputPortActionLoader.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal class OutputPortActionLoadWithLambda14(private val outputPortActionLoader: OutputPortActionLoader, private val signalName: String, private val signalName1: String) {
    suspend operator fun invoke(event: ActionEvent) {
        outputPortActionLoader.io.engine.client.sendSetModbusIoOutput(signalName, 0)
        // Begins only after the first send has returned.
        outputPortActionLoader.io.engine.client.sendSetModbusIoOutput(signalName1, 1)
    }

}
