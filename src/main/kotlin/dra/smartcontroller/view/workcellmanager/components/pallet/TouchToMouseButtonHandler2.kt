/*
 * Handles touch events by handing each one, together with the button supplied at construction, to
 * touchEventToMouseEvent.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.fx.touchEventToMouseEvent

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

internal class TouchToMouseButtonHandler2<T : Event>(private val button: Button) :
    EventHandler<TouchEvent> {
  override fun handle(event: TouchEvent) {
    touchEventToMouseEvent(event, button)
  }

}
