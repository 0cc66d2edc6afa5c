/*
 * Same body as handler21: on a mouse event it sends BLOW_OUT_TORCH with OFF through the view's
 * engine client, inside an fx block.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalWeldingMachineEditViewHandler22<T: Event>(val view: DigitalWeldingMachineEditView) :EventHandler<MouseEvent> {
    override fun handle(e: MouseEvent) {
        fx {
            // Only the view supplies state here; the mouse event itself is not read, and
            // isConnected is not checked.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.BLOW_OUT_TORCH, SetOnOff.OFF)
        }
    }
}
