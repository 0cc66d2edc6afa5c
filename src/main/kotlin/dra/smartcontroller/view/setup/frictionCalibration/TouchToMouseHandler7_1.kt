/*
 * Adapts touch input on one button by handing each touch event, together with that button, to a
 * shared touch-to-mouse conversion helper.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

/**
 * The button is fixed at construction, so one instance serves exactly one button.
 */
private class TouchToMouseHandler7_1<T : Event> (private val button : Button) : EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event,button)
    }
}
