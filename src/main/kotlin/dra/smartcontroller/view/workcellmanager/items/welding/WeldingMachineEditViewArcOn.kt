/*
 * Switches the welding arc's digital output on from the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal

import javafx.event.ActionEvent

suspend fun WeldingMachineEditView.arcOn(event: ActionEvent) {
    // The target port is whatever arcPort holds at call time.
    io.engine.client.sendControllerSignal(digitalOutputModel.arcPort.value, Digital.On)
}
