/*
 * Sends a digital On signal to the controller on the blow-out torch output port whenever the
 * analog welding machine view passes this handler a mouse event.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class AnalogViewBlowOutTorchOnHandler<T : Event>(private val view : AnalogWeldingMachineView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // The port comes from the blow-out torch output model rather than the arc model, and
            // this handler always sends On.
            view.io.engine.client.sendControllerSignal(view.digitalOutputBlowOutTorchModel.port.value, Digital.On)
        }
    }
}
