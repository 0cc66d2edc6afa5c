/*
 * Behaves like InchingPlusMouseHandler: each mouse event sends Digital.Off to the controller port
 * held in the view's inching-plus output model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusMouseHandlerAlt<T: Event>(private val view: AnalogWeldingMachineEditView): EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        fx {
            val engine = view.io.engine
            val client = engine.client
            // The port is read from the model when the event fires, so a port changed in the view
            // applies to the next click.
            sendControllerSignal(client, view.digitalOutputInchingPlusModel.port.value.toInt(), Digital.Off)
        }
    }
}
