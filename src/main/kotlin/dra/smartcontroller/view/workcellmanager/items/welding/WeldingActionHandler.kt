/*
 * Responds to a mouse event by constructing a WeldingActionBlock inside an fx block, handing it
 * this handler instance rather than the view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class WeldingActionHandler<T : Event>(
        private val view: DigitalWeldingMachineView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            WeldingActionBlock(this@WeldingActionHandler)
        }
    }
}
