/*
 * On a mouse event, switches the digital welding machine's minus-inching signal ON inside an fx
 * block. The signal is sent only when the view reports the machine connected; otherwise a warning
 * popup is shown.
 */
package dra.node.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

/** インチング（-）信号をONにするハンドラ。デジタル溶接機が未接続なら警告する。 */
class StartWeldingInchingMinusOnHandler<T : Event>(private val weldingView: StartWeldingView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // The connection is checked on every event, so a disconnected machine never receives
            // an ON request.
            if (weldingView.checkDigitalWeldingMachineConnect()) {
                weldingView.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                    DigitalWeldingMachineCommandType.INCHING_MINUS, SetOnOff.ON
                )
            } else {
                // Nothing is sent on this path; the user sees only the warning.
                weldingView.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
            }

        }
    }
}
