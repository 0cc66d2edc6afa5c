/*
 * Mouse handler that sends Digital.On to the blow-out torch output port selected in the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class BlowOutTorchOnHandler<T : Event>(private val view: AnalogWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent?) {
        fx {
            // The port value is converted with toInt when the click happens, so the current
            // blow-out torch port selection is used.
            sendControllerSignal(
                    view.io.engine.client,
                    view.digitalOutputBlowOutTorchModel.port.value.toInt(),
                    Digital.On)
        }
    }
}
