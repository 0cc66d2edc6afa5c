/*
 * Mouse handler that drops the inching-minus digital output by sending Digital.Off, so it is
 * paired with InchingMinusOnHandler to end inching.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingMinusOffHandler<T : Event> (val view : AnalogWeldingMachineEditView) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent) {
        fx {
            // The send goes inside the fx block, and the port value is taken from the view at that
            // moment.
            view.io.engine.client.sendControllerSignal(view.digitalOutputInchingMinusModel.port.value, Digital.Off)
        }
    }
}
