/*
 * On a mouse event, checks that the view reports the digital welding machine connected and, if so,
 * sends it an ON gas-test control signal.
 */
package dra.node.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class GasTestOnHandler<T: Event>(private val view: StartWeldingView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            if (!view.checkDigitalWeldingMachineConnect()) {
                view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_226"))

                // Returns only from the fx block, so no ON signal is sent while the machine is
                // unconnected.
                return@fx
            }
            val client = view.io.engine.client
            client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.GAS_TEST, SetOnOff.ON)
        }
    }
}
