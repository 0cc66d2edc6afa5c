/*
 * On a mouse event, sends the OFF value for the digital welding machine's minus-inching control
 * signal through the view's engine client, inside an fx block.
 */
package dra.node.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

/** インチング（-）信号をOFFにするハンドラ。 */
class StartWeldingInchingMinusOffHandler<T : Event>(private val weldingView: StartWeldingView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // No connection check runs before this call, so the OFF request is sent whatever the
            // machine's state.
            weldingView.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.INCHING_MINUS, SetOnOff.OFF
            )
        }
    }
}
