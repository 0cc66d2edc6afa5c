/*
 * On a mouse event, sends Digital.On to the popup model's gas test port and then sets isGasTest to
 * true, both inside an fx block.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class GasTestPressHandler<T : Event> (private val popup: WeldingControlPopup) : EventHandler<MouseEvent> {
  override fun handle(event: MouseEvent) {
    fx {
      popup.io.engine.client.sendControllerSignal(popup.model.gasTestPort.value, Digital.On)
      popup.model.isGasTest.value = true
    }
  }
}
