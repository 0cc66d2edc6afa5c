/*
 * Handles a mouse event by sending the INCHING_MINUS control signal as OFF to the welding machine
 * through the view's engine client, with no other effect.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingMinusHandler15(private val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // No isConnected check here, unlike the ON handler, so OFF is sent regardless.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.INCHING_MINUS,
                SetOnOff.OFF
            )
        }
    }
}
