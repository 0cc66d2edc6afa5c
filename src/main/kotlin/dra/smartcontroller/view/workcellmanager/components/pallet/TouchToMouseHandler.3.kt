package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

/**
 * This is a simple [EventHandler] for handling touch to mouse events for a given [Button].
 */
internal class TouchToMouseHandler<T : Event>(private val button: Button) : EventHandler<TouchEvent> {
    /**
     * Converts the supplied [touchEvent] to a mouse event using
     * [touchEventToMouseEvent].
     */
    override fun handle(touchEvent: TouchEvent?) {
        // A null event fails here with NullPointerException before touchEventToMouseEvent runs,
        // and every event is paired with the same button.
        touchEventToMouseEvent(touchEvent!!, button)
    }
}
