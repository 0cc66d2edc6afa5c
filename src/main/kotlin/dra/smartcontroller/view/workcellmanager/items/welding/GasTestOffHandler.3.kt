/*
 * Sends the gas-test OFF control signal through the view's engine client whenever a mouse event
 * arrives.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class GasTestOffHandler<T: Event> (private val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {

    /**
     * No connection check happens here, so the OFF signal is sent whatever the view's connected
     * state.
     */
    override fun handle(event: MouseEvent) = fx {

            // 가스테스트 동작 OFF
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                DigitalWeldingMachineCommandType.GAS_TEST, SetOnOff.OFF)
    }
}
