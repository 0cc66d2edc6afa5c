/*
 * Sends Digital.Off to the INCH- output port of an AnalogWeldingMachineEditView on each handled
 * mouse event, through the view's engine client.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

/**
 * Mouse handler that switches the INCH- digital output off
 */
private class InchingMinusOffSecondHandler<in T : Event>(
    private val view: AnalogWeldingMachineEditView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // The client is looked up through the view on each event rather than stored in the
            // handler.
            val controller = view.io.engine.client
            val address = view.digitalOutputInchingMinusModel.port.value
            controller.sendControllerSignal(address, Digital.Off)
        }
    }
}
