/*
 * Undoes the inching-minus press: on a mouse event it sends Digital.Off to the same inching-minus
 * port and clears isInchingMinus, keeping the signal and the model flag in step.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingMinusReleaseHandler<T : Event> (private val popup: WeldingControlPopup) : EventHandler<MouseEvent> {
  override fun handle(event: MouseEvent) {
    fx {
      popup.io.engine.client.sendControllerSignal(popup.model.inchingMinusPort.value, Digital.Off)
      popup.model.isInchingMinus.value = false
    }
  }
}
