/*
 * Mouse handler that sends Digital.Off to the inching-plus digital output, releasing the signal on
 * the port set in the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusOffHandler<T : Event> (val view : AnalogWeldingMachineEditView) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent) {
        fx {
            // The port is read from digitalOutputInchingPlusModel on each event rather than stored
            // when the handler is built.
            view.io.engine.client.sendControllerSignal(view.digitalOutputInchingPlusModel.port.value, Digital.Off)
        }
    }
}
