/*
 * Handles a mouse event by sending the INCHING_PLUS control signal with OFF through the view's
 * engine client.
 */
package dra.node.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusReleaseHandler<T : Event>(private val view: StartWeldingView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // Unlike the ON handler, this sends OFF without any connection check.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.INCHING_PLUS, SetOnOff.OFF)
        }
    }
}
