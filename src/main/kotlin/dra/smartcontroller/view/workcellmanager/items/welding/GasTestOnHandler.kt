/*
 * Mouse handler that switches the gas test digital output on, sending Digital.On to the controller
 * port chosen in the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class GasTestOnHandler<T : Event> (val view : AnalogWeldingMachineEditView) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent) {
        fx {
            // The target port comes from digitalOutputGasTestModel and is looked up anew every
            // time the handler fires.
            view.io.engine.client.sendControllerSignal(view.digitalOutputGasTestModel.port.value, Digital.On)
        }
    }
}
