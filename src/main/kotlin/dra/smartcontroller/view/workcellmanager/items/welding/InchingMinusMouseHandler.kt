/*
 * On each mouse event, sends Digital.On through the view engine's client to the controller port
 * set in the view's inching-minus output model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingMinusMouseHandler<T: Event>(private val view: AnalogWeldingMachineEditView): EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        fx {
            val engine = view.io.engine
            val client = engine.client
            // The port comes from the model at event time, so editing it in the view changes the
            // target of the next click.
            sendControllerSignal(client, view.digitalOutputInchingMinusModel.port.value.toInt(), Digital.On)
        }
    }
}
