/*
 * On a mouse event, sends Digital.On to the model's inching-minus port and sets isInchingMinus to
 * true; the port is read fresh at each event.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingMinusPressHandler<T : Event> (private val popup: WeldingControlPopup) : EventHandler<MouseEvent> {
  override fun handle(event: MouseEvent) {
    fx {
      popup.io.engine.client.sendControllerSignal(popup.model.inchingMinusPort.value, Digital.On)
      popup.model.isInchingMinus.value = true
    }
  }
}
