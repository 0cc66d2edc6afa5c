/*
 * Sends an OFF gas-test control signal to the digital welding machine through the view's engine
 * client on each mouse event.
 */
package dra.node.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class GasTestOffHandler<T: Event>(private val view: StartWeldingView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            val client = view.io.engine.client
            // No connection check runs before this send, unlike the ON handler.
            client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.GAS_TEST, SetOnOff.OFF)
        }
    }
}
