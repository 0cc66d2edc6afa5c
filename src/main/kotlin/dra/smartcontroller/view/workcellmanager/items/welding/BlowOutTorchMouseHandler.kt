/*
 * On each mouse event, sends Digital.Off through the view engine's client to the controller port
 * set in the view's blow-out torch output model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class BlowOutTorchMouseHandler<T: Event>(private val view: AnalogWeldingMachineEditView): EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        fx {
            val engine = view.io.engine
            val client = engine.client
            // The port is read from the model at event time, so a changed port takes effect on the
            // next click.
            sendControllerSignal(client, view.digitalOutputBlowOutTorchModel.port.value.toInt(), Digital.Off)
        }
    }
}
