/*
 * Touch handler that passes each touch event, together with its button, to touchEventToMouseEvent.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.fx.touchEventToMouseEvent
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseHandler(private val button: Button): EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) = touchEventToMouseEvent(event, button)
}
