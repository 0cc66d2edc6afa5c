/*
 * Handles a mouse event by sending the INCHING_PLUS control signal as OFF to the welding machine
 * through the view's engine client, ignoring the event.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusHandler12(private val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // No isConnected check guards this OFF send, so it always goes out.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.INCHING_PLUS,
                SetOnOff.OFF
            )
        }
    }
}
