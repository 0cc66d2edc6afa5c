/*
 * Handles touch events by passing each one, together with the button fixed at construction, to
 * touchEventToMouseEvent, and it keeps no other state.
 */
package dra.smartcontroller.view.status

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseHandler4<T : Event>(private val button: Button) : EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event,button)
    }
}
