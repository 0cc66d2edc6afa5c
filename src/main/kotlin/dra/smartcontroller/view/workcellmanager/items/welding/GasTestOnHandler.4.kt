/*
 * Switches the gas-test control signal on through the view's client for a mouse event, guarded by
 * the view's connection flag.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalViewGasTestOnHandler<T : Event>(
        private val view: DigitalWeldingMachineView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // A false flag shows the warning text from the template, and return@fx ends the block
            // before the ON signal is sent.
            if (view.isConnected.value == false) {
                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
                return@fx
            }
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.GAS_TEST,
                    SetOnOff.ON)
        }
    }
}
