/*
 * Mouse handler that sends the blow-out torch command with OFF to the digital welding machine,
 * through the client reached from the popup's io engine, inside an fx block.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class BlowOutTorchOffHandler<T : Event>(
    private val popup : DigitalWeldingControlPopup
) : EventHandler<MouseEvent> {
    override fun handle(event : MouseEvent) {
        fx {
            // No connection check is made here, so OFF is sent even while the model reports no
            // connection.
            popup.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.BLOW_OUT_TORCH, SetOnOff.OFF
            )
        }
    }
}
