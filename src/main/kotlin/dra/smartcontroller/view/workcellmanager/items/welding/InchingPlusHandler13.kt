/*
 * Handles a mouse event by switching the INCHING_PLUS control signal OFF through the view's engine
 * client, without reading the event or any connection state.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusHandler13(private val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // This OFF send has no isConnected check guarding it.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.INCHING_PLUS,
                SetOnOff.OFF
            )
        }
    }
}
