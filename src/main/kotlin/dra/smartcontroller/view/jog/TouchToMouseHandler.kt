/*
 * Passes each touch event and its bound button to touchEventToMouseEvent; its body matches the alt
 * handler's.
 */
package dra.smartcontroller.view.jog

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseHandler<T : Event>(private val button: Button) : EventHandler<TouchEvent> {

    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, button)
    }
}
