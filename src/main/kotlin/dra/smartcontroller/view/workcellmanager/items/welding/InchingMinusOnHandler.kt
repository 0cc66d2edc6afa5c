/*
 * Mouse handler that raises the inching-minus digital output with Digital.On, so inching minus
 * stays active until InchingMinusOffHandler sends Off.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingMinusOnHandler<T : Event> (val view : AnalogWeldingMachineEditView) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent) {
        fx {
            // The same digitalOutputInchingMinusModel port is used by the Off handler, so both
            // handlers act on one output.
            view.io.engine.client.sendControllerSignal(view.digitalOutputInchingMinusModel.port.value, Digital.On)
        }
    }
}
