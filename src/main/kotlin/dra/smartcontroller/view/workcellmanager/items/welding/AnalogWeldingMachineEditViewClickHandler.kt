/*
 * Sends Digital.On through the view's engine client to the address in
 * digitalOutputInchingPlusModel's port, with the work wrapped in fx.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class AnalogWeldingMachineEditViewClickHandler<T: Event>(val view: AnalogWeldingMachineEditView): EventHandler<MouseEvent> {
    /**
     * The event's contents are ignored, so every click sends the same signal.
     */
    override fun handle(event: MouseEvent?) {
        fx {
            val client = view.io.engine.client

            // The port is read when the click is handled, so changes to it apply to the next
            // click.
            val addr = view.digitalOutputInchingPlusModel.port.value.toInt()

            client.sendControllerSignal(addr, Digital.On)
        }
    }
}
