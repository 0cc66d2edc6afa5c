/*
 * Hands each TouchEvent, with the button fixed at construction, to touchEventToMouseEvent for
 * forwarding.
 */
package dra.smartcontroller.view.jog

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

/**
 * [EventHandler] for [TouchEvent] to [MouseEvent] forwarding
 */
internal class TouchMouseForwarder<T: Event>(
    private val button: Button
): EventHandler<TouchEvent> {
    /**
     * No check on touch state or count is made here, so every delivered event is passed on.
     */
    override fun handle(event: TouchEvent) {
        event.touchEventToMouseEvent(button)
    }
}
