/*
 * Handles a mouse event by turning the INCHING_MINUS control signal ON through the view's engine
 * client. When the view reports no connection, it shows a warning and sends nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingMinusOnHandler14(private val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // When disconnected, warn from the template text and return from the fx block.
            if (view.isConnected.value == false) {
                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
                // Skips the send below, so ON is only sent while connected.
                return@fx
            }
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.INCHING_MINUS,
                SetOnOff.ON
            )
        }
    }
}
