/*
 * Sends a digital On signal to the controller on the arc output port whenever the analog welding
 * machine view passes this handler a mouse event.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class AnalogViewArcOnHandler<T : Event>(private val view : AnalogWeldingMachineView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // Pairs with AnalogViewArcOffHandler, which reads the same port model but sends Off;
            // the port is looked up on each event, not at construction.
            view.io.engine.client.sendControllerSignal(view.digitalOutputArcModel.port.value, Digital.On)
        }
    }
}
