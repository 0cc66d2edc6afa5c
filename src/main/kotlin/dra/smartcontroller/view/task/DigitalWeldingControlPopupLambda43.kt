/*
 * Mouse handler that ignores the event and runs the popup's handling for a card dropped on an
 * empty spot inside an fx block.
 */
package dra.smartcontroller.view.task

import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class DigitalWeldingControlPopupLambda43<T : Event>(private val popup: DigitalWeldingControlPopup) :
    EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx { popup.handleCardDroppedOnEmpty() }
    }
}
