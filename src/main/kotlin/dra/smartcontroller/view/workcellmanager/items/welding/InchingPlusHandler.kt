/*
 * Turns a mouse event on the welding machine edit view into an INCHING_PLUS ON command to the
 * machine's control client. It first checks the view's connection state and shows a warning popup
 * instead when it is disconnected.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class InchingPlusHandler<T : Event>(
    private val editView: DigitalWeldingMachineEditView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // When disconnected, return@fx leaves the fx block after the warning, so no command is
            // sent.
            if (!editView.isConnected.value) {
                editView.popupView.warningMessage(
                    message = template["MSG_WORKCELL_VAL_226"]
                )
                return@fx
            }

            // Sends only ON. Every mouse event that gets past the connection check sends the same
            // INCHING_PLUS ON command.
            editView.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                type = DigitalWeldingMachineCommandType.INCHING_PLUS,
                value = SetOnOff.ON
            )
        }
    }
}
