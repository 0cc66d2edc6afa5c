/*
 * Mouse handler that sends Digital.Off to the arc output port configured in the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class ArcOffHandler<T : Event>(private val view: AnalogWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent?) {
        fx {
            // The port number is read on every click, so a change to the arc port model affects
            // the next click.
            sendControllerSignal(
                    view.io.engine.client,
                    view.digitalOutputArcModel.port.value.toInt(),
                    Digital.Off)
        }
    }
}
