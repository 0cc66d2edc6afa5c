/*
 * On a mouse event, sends Digital.Off to the inching-plus port and sets isInchingPlus to false,
 * doing for the plus direction what the inching-minus release handler does.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusReleaseHandler<T : Event> (private val popup: WeldingControlPopup) : EventHandler<MouseEvent> {
  override fun handle(event: MouseEvent) {
    fx {
      popup.io.engine.client.sendControllerSignal(popup.model.inchingPlusPort.value, Digital.Off)
      popup.model.isInchingPlus.value = false
    }
  }
}
