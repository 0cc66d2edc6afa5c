/*
 * Turns the inching-minus control signal on through the view's client when a mouse event arrives,
 * provided the view's connection flag is not false.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalViewInchingMinusOnHandler<T : Event>(
        private val view: DigitalWeldingMachineView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // On a false flag the warning popup is shown and return@fx skips the ON send below.
            if (view.isConnected.value == false) {
                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
                return@fx
            }
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.INCHING_MINUS,
                    SetOnOff.ON)
        }
    }
}
