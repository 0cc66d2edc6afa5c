/*
 * Handles touch events by passing each one, together with the button fixed at construction, to
 * touchEventToMouseEvent.
 */
package dra.node.common

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class JogPlusPopupTouchHandler<T : Event>(private val button: Button) :
		EventHandler<TouchEvent>
{
	override fun handle(event: TouchEvent) {
		touchEventToMouseEvent(event, button)
	}
}
