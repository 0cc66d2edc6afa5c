/*
 * Handles touch events for one button by passing each event, together with that button, to
 * touchEventToMouseEvent.
 */
package dra.smartcontroller.view.status

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseHandler18<out T : Event>(
    private val button: Button
) : EventHandler<TouchEvent> {
    /**
     * Called once for each TouchEvent this handler receives; it keeps no state other than the
     * button.
     */
    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, button)
    }
}
