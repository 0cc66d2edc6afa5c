/*
 * Switches the forward wire-feed digital output off from the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal

import javafx.event.ActionEvent

suspend fun WeldingMachineEditView.feedForwardOff(event: ActionEvent) {
    // The port number is read from the model each time this runs.
    io.engine.client.sendControllerSignal(digitalOutputModel.feedForwardPort.value, Digital.Off)
}
