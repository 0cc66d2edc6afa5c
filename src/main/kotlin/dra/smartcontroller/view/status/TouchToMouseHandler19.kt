/*
 * Works like the other touch handler: each touch event goes to touchEventToMouseEvent along with
 * the button stored at construction.
 */
package dra.smartcontroller.view.status

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseHandler19<out T : Event>(private val button: Button) : EventHandler<TouchEvent> {
    /**
     * The button passed on is always the one given to the constructor, whichever node fired the
     * event.
     */
    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, button)
    }
}
