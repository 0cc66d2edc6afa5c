/*
 * Behaves like BlowOutTorchMouseHandler: each mouse event sends Digital.Off to the controller port
 * held in the view's blow-out torch output model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class BlowOutTorchMouseHandlerAlt<T: Event>(private val view: AnalogWeldingMachineEditView): EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        fx {
            // Engine and client are looked up per event rather than cached, so the handler uses
            // whichever client the view's engine holds at that moment.
            val engine = view.io.engine
            val client = engine.client
            sendControllerSignal(client, view.digitalOutputBlowOutTorchModel.port.value.toInt(), Digital.Off)
        }
    }
}
