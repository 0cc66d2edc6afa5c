/*
 * Forwards each touch event to touchEventToMouseEvent together with the button given at
 * construction.
 */
package dra.smartcontroller.view.setup

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

class TouchToMouseHandler<T : Event>(private val button: Button) : EventHandler<TouchEvent> {

    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, button)
    }
}
