/*
 * Sends a digital Off signal to the controller on the arc output port of the analog welding
 * machine edit view for each mouse event.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class ArcOffRepeatHandler<T : Event>(private val view : AnalogWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // Only Off is ever sent; the event's kind, position and button are not read, so any
            // mouse event wired here switches this output off.
            view.io.engine.client.sendControllerSignal(view.digitalOutputArcModel.port.value, Digital.Off)
        }
    }
}
