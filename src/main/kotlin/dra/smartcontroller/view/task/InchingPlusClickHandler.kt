/*
 * Handles a mouse event by sending a Digital.On controller signal through the engine client to the
 * port in the model's inchingPlusPort, then setting isInchingPlus to true; both steps run inside
 * fx.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class InchingPlusClickHandler<T:Event>(private val popup: WeldingControlPopup): EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent?) {
        fx {
            /**
             * Inching Plus 신호
             */
            sendControllerSignal(popup.io.engine.client, popup.model.inchingPlusPort.value, Digital.On)
            popup.model.isInchingPlus.value = true
        }
    }
}
