/*
 * Mouse handler that turns the blow-out torch digital output off by sending Digital.Off to the
 * controller through the edit view's engine client.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class BlowOutTorchOffHandler<T : Event> (val view : AnalogWeldingMachineEditView) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent) {
        fx {
            // The port is read from the model on each click, so a port changed in the view applies
            // without rebuilding the handler.
            view.io.engine.client.sendControllerSignal(view.digitalOutputBlowOutTorchModel.port.value, Digital.Off)
        }
    }
}
