/*
 * Sends the error-reset control signal with the ON value to the digital welding machine through
 * the view's engine client when a mouse event is handled, but only while the view's isConnected
 * value is true.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class ErrorResetHandler<T: Event>(private val view: DigitalWeldingMachineView): EventHandler<MouseEvent> {
    override fun handle(ev: MouseEvent) {
        fx {
            // Warn instead of sending the reset when the machine is not connected
            if (!view.isConnected.value) {
                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
                // This leaves only the fx lambda, so the send below is skipped and nothing reaches
                // the client while disconnected.
                return@fx
            }
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.ERROR_RESET, SetOnOff.ON)
        }
    }
}
