/*
 * Hands every touch event it receives to touchEventToMouseEvent, passing the stored button along.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

class TouchToMouseHandler<T : Event>(
    private val button: Button
): EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        event.touchEventToMouseEvent(button)
    }
}
