/*
 * Handles a mouse event on the digital welding machine edit view by switching the blow-out-torch
 * control signal on through the engine client; when the view reports no connection, it shows a
 * warning popup instead.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalBlowOutTorchOnHandler<T: Event> (private val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) { fx {

        // The connection flag is checked first, so no command is sent while the view is
        // disconnected.
        if (!view.isConnected.value) {
            view.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
        } else {
            // 토치청소 동작 ON
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.BLOW_OUT_TORCH, SetOnOff.ON)
        }
    } }
}
