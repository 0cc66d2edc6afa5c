/*
 * On an ActionEvent, sends the value 0 for signalName through the client reached from
 * outputPortActionLoader, with no other output touched.
 */
package dra.wci.loader

import javafx.event.ActionEvent

internal class OutputPortActionLoadWithLambda18(private val outputPortActionLoader: OutputPortActionLoader, private val signalName: String) {
    suspend operator fun invoke(event: ActionEvent) {
        outputPortActionLoader.io.engine.client.sendSetModbusIoOutput(signalName, 0)
    }

}
