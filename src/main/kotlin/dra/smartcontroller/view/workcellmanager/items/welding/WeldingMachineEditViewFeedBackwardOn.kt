/*
 * Switches the backward wire-feed digital output on from the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal

import javafx.event.ActionEvent

suspend fun WeldingMachineEditView.feedBackwardOn(event: ActionEvent) {
    // The target port is whatever feedBackwardPort holds at call time.
    io.engine.client.sendControllerSignal(digitalOutputModel.feedBackwardPort.value, Digital.On)
}
