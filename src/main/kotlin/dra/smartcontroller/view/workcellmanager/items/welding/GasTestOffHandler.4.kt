/*
 * Sends the gas-test control signal OFF through the view's client on each mouse event handled.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalViewGasTestOffHandler<T : Event>(
        private val view: DigitalWeldingMachineView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // No connection check precedes this send, so the OFF value goes to the client whatever
            // isConnected holds.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.GAS_TEST,
                    SetOnOff.OFF)
        }
    }
}
