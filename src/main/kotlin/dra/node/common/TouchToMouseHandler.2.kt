/*
 * Handles touch events on a button by passing each event, together with the button, to
 * touchEventToMouseEvent.
 */
package dra.node.common

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseHandler<T : Event>(private val button: Button) : EventHandler<TouchEvent> {
	override fun handle(event: TouchEvent) {
		event.touchEventToMouseEvent(button)
	}
}
