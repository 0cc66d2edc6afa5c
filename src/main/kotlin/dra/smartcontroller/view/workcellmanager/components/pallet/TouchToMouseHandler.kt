/*
 * Touch handler that hands each TouchEvent to touchEventToMouseEvent along with the Button
 * supplied at construction.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.fx.touchEventToMouseEvent
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

class TouchToMouseHandler(private val button: Button) : EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, this.button)
    }
}
