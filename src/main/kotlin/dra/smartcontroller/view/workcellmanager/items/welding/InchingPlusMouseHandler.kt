/*
 * On each mouse event, sends Digital.Off through the view engine's client to the controller port
 * held in the view's inching-plus output model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusMouseHandler<T: Event>(private val view: AnalogWeldingMachineEditView): EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        fx {
            // Engine and client are fetched inside the fx block on every event, so the client
            // current at click time is used.
            val engine = view.io.engine
            val client = engine.client
            sendControllerSignal(client, view.digitalOutputInchingPlusModel.port.value.toInt(), Digital.Off)
        }
    }
}
