/*
 * Creates a touch handler that forwards each touch event to the given button through
 * touchEventToMouseEvent.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.touchEventToMouseEvent

import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal fun TouchToMouseHandler(button: Button) = EventHandler<TouchEvent> {
    touchEventToMouseEvent(it, button)
}
