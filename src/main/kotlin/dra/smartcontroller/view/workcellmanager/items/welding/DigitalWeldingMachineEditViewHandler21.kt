/*
 * Mouse event handler that, inside an fx block, asks the view's engine client to set the digital
 * welding machine's BLOW_OUT_TORCH control signal to OFF.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalWeldingMachineEditViewHandler21<T: Event>(val view: DigitalWeldingMachineEditView) :EventHandler<MouseEvent> {
    override fun handle(e: MouseEvent) {
        fx {
            // The event argument is not read, and no connection check comes first, unlike
            // handler23.
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.BLOW_OUT_TORCH, SetOnOff.OFF)
        }
    }
}
