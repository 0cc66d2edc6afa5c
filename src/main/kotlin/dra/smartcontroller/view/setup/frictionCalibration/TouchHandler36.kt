/*
 * Forwards touch events to a button by turning them into mouse events, so touch presses act like
 * clicks.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

class TouchHandler36<T: Event>(private val button: Button): EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, button)
    }
}
