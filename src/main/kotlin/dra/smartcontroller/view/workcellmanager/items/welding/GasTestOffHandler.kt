/*
 * Mouse handler that sends Digital.Off to the gas test output port chosen in the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class GasTestOffHandler<T : Event>(private val view: AnalogWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent?) {
        fx {
            // Uses the view's engine client and the port value current at click time; the event
            // argument is ignored.
            sendControllerSignal(
                    view.io.engine.client,
                    view.digitalOutputGasTestModel.port.value.toInt(),
                    Digital.Off)
        }
    }
}
