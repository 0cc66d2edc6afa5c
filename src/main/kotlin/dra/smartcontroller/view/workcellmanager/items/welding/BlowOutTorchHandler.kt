/*
 * Sends the blow-out-torch control signal with the OFF value to the digital welding machine
 * through the view's engine client on each handled mouse event. The event itself is never read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class BlowOutTorchHandler<T: Event>(private val view: DigitalWeldingMachineView): EventHandler<MouseEvent> {
    override fun handle(ev: MouseEvent) {
        fx {
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.BLOW_OUT_TORCH, SetOnOff.OFF)
        }
    }
}
