/*
 * Touch handler bound to one button that hands every TouchEvent, together with that button, to
 * touchEventToMouseEvent and returns its result.
 */
package dra.smartcontroller.view

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

private class FooterView9Handler1<T : Event>(private val button: Button) : EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) = touchEventToMouseEvent(event, button)
}
