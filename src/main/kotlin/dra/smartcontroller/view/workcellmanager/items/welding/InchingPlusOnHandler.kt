/*
 * Sends a digital On signal to the controller on the inching-plus output port whenever the analog
 * welding machine edit view passes this handler a mouse event.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class InchingPlusOnHandler<T : Event>(private val view : AnalogWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // The port value is looked up when the event fires, so the edit view's current
            // inching-plus port setting is the one that receives On.
            view.io.engine.client.sendControllerSignal(view.digitalOutputInchingPlusModel.port.value, Digital.On)
        }
    }
}
