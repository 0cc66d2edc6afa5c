/*
 * Mouse handler that sends ERROR_RESET with ON to the digital welding machine through the popup's
 * io engine client, inside an fx block.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class ErrorResetOnHandler<T : Event>(
    private val popup : DigitalWeldingControlPopup
) : EventHandler<MouseEvent> {
    override fun handle(event : MouseEvent) {
        fx {
            // While the model reports no connection, a warning from template key
            // MSG_WORKCELL_VAL_226 is shown, and return@fx exits without sending.
            if (!popup.model.isConnected.value)
                return@fx popup.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])

            popup.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.ERROR_RESET, SetOnOff.ON
            )
        }
    }
}
