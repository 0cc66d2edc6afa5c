/*
 * On an ActionEvent, sends 1 for signalName and then 0 for signalName1 through the client reached
 * from outputPortActionLoader.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal class OutputPortActionLoadWithLambda19(private val outputPortActionLoader: OutputPortActionLoader, private val signalName: String, private val signalName1: String) {
    suspend operator fun invoke(event: ActionEvent) {
        outputPortActionLoader.io.engine.client.sendSetModbusIoOutput(signalName, 1)
        // Begins only after the first send has returned.
        outputPortActionLoader.io.engine.client.sendSetModbusIoOutput(signalName1, 0)
    }

}
