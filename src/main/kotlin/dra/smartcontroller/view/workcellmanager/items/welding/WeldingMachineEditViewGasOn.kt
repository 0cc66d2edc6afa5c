/*
 * Switches the shielding-gas digital output on from the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal

import javafx.event.ActionEvent

suspend fun WeldingMachineEditView.gasOn(event: ActionEvent) {
    // The target port is whatever gasPort holds at call time.
    io.engine.client.sendControllerSignal(digitalOutputModel.gasPort.value, Digital.On)
}
