/*
 * Handles a mouse event on the welding view by sending the digital welding machine's INCHING_PLUS
 * control signal with ON, all inside an fx block.
 */
package dra.node.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusHandler<T : javafx.event.Event>(private val view: StartWeldingView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // When the connection check fails, no signal is sent and a warning popup shows the
            // template text for MSG_WORKCELL_VAL_226.
            if(!view.checkDigitalWeldingMachineConnect()) {
                view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_226"))
            }
            else {
                view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.INCHING_PLUS, SetOnOff.ON)
            }
        }
    }
}
