/*
 * Sends the inching-minus control signal OFF through the view's client each time a mouse event is
 * handled.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalViewInchingMinusOffHandler<T : Event>(
        private val view: DigitalWeldingMachineView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // No connection check precedes this send, so the OFF value goes out whatever
            // isConnected holds.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.INCHING_MINUS,
                    SetOnOff.OFF)
        }
    }
}
