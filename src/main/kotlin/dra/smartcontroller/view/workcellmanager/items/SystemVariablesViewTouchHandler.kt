/*
 * Turns touch input on a button into its mouse handling by passing each TouchEvent, with the
 * button, to touchEventToMouseEvent.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class SystemVariablesViewTouchHandler<in T : Event>(private val button: Button) : EventHandler<TouchEvent> {
	override fun handle(event: TouchEvent) {
		event.touchEventToMouseEvent(button)
	}
}
