/*
 * Counterpart of the gas test press handler: on a mouse event, sends Digital.Off to the gas test
 * port and sets isGasTest back to false.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class GasTestReleaseHandler<T : Event> (private val popup: WeldingControlPopup) : EventHandler<MouseEvent> {
  override fun handle(event: MouseEvent) {
    fx {
      popup.io.engine.client.sendControllerSignal(popup.model.gasTestPort.value, Digital.Off)
      popup.model.isGasTest.value = false
    }
  }
}
