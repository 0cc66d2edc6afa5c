/*
 * Passes each touch event it receives, together with the button given at construction, to
 * touchEventToMouseEvent.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class WorkcellBasic4PointPalletEditViewInitializePoseTouchHandler<T : Event>(private val button: Button) :
    EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        touchEventToMouseEvent(event, button)
    }
}
