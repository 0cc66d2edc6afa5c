/*
 * An event handler that passes each touch event, along with the button it was built with, to
 * touchEventToMouseEvent.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseHandler<T : Event>(val button: Button) : EventHandler<TouchEvent> {

    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, button)
    }
}
