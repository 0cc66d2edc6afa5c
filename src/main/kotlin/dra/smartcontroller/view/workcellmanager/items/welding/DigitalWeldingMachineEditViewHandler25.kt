/*
 * Same body as handler24: a mouse event sends ERROR_RESET with OFF through the view's engine
 * client inside an fx block.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalWeldingMachineEditViewHandler25<T: Event>(val view: DigitalWeldingMachineEditView) :EventHandler<MouseEvent> {
    override fun handle(e: MouseEvent) {
        fx {
            // No isConnected check precedes this call, so the signal is sent regardless of the
            // view's connection flag.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.ERROR_RESET, SetOnOff.OFF)
        }
    }
}
