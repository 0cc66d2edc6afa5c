/*
 * On a mouse event, checks the view's isConnected flag and either shows a warning popup or sends
 * ERROR_RESET with ON to the welding machine, all inside an fx block.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class DigitalWeldingMachineEditViewHandler23<T: Event>(val view: DigitalWeldingMachineEditView) : EventHandler<MouseEvent> {
    override fun handle(e: MouseEvent) {
        fx {
            // Error reset is only sent while the welding machine is connected
            if(!view.isConnected.value) {
                // The warning text comes from a template lookup by key, and no signal is sent in
                // this branch.
                view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_226"))
            }else {
                // Handlers 24 and 25 send this same command with OFF and without a connection
                // check.
                view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.ERROR_RESET, SetOnOff.ON)
            }
        }
    }
}
