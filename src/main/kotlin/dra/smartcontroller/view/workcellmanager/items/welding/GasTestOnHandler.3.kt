/*
 * Handles a mouse event on the digital welding machine edit view by switching the gas-test control
 * signal on through the engine client; when the view reports no connection, it shows a warning
 * popup instead.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalGasTestOnHandler<T: Event> (private val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) { fx {

        // The check comes first, so a disconnected view gets a warning and no signal.
        if (!view.isConnected.value) {
            view.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
        } else {
            // 가스테스트 동작 ON
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.GAS_TEST, SetOnOff.ON)
        }
    } }
}
