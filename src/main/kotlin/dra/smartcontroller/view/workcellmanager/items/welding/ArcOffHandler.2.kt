/*
 * Sends a digital Off signal to the controller on the arc output port whenever the analog welding
 * machine view passes this handler a mouse event.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class AnalogViewArcOffHandler<T : Event>(private val view : AnalogWeldingMachineView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // The port is read from the model inside the fx block on each event, so a changed port
            // takes effect on the next mouse event.
            view.io.engine.client.sendControllerSignal(view.digitalOutputArcModel.port.value, Digital.Off)
        }
    }
}
