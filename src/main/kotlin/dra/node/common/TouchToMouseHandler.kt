package dra.node.common

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

// Forwards touch events on the button as mouse events.
private class TouchToMouseHandler<T : Event>(private val button: Button) : EventHandler<TouchEvent> {

    /**
     * Every converted event targets the button passed at construction.
     */
    override fun handle(event: TouchEvent) = event.touchEventToMouseEvent(button)
}
