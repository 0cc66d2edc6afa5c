/*
 * Turns the blow-out-torch control signal on through the view's client when a mouse event arrives,
 * but only while the view reports a connection.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalViewBlowOutTorchOnHandler<T : Event>(
        private val view: DigitalWeldingMachineView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // return@fx leaves just the fx lambda, so the ON signal below is never sent after the
            // warning.
            if (view.isConnected.value == false) {
                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
                return@fx
            }
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.BLOW_OUT_TORCH,
                    SetOnOff.ON)
        }
    }
}
