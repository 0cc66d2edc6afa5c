/*
 * Sends the error-reset control signal with the OFF value through the view's engine client on each
 * handled mouse event. Unlike ErrorResetHandler, it sends without checking the connection state.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class ErrorResetOffHandler<T: Event>(private val view: DigitalWeldingMachineView): EventHandler<MouseEvent> {
    override fun handle(ev: MouseEvent) {
        fx {
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.ERROR_RESET, SetOnOff.OFF)
        }
    }
}
