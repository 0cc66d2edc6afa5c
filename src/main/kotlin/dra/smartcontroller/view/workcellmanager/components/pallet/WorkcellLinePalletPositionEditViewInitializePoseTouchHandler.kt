/*
 * Touch handler that hands every touch event, together with its bound button, to
 * touchEventToMouseEvent.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.fx.touchEventToMouseEvent
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

/**
 * One instance serves one button.
 */
internal class WorkcellLinePalletPositionEditViewInitializePoseTouchHandler(private val button: Button) : EventHandler<TouchEvent> {
  override fun handle(event: TouchEvent) {
    touchEventToMouseEvent(event, button)
  }
}
