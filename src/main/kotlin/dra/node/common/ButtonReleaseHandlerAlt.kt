/*
 * Mouse handler that calls the popup's button-release action only if the given button is still
 * pressed when the event arrives.
 */
package dra.node.common

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent

class ButtonReleaseHandlerAlt<T : Event>(
    private val button: Button,
    private val popup: JogPlusPopup,
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        if (button.isPressed) {
            popup.onButtonReleaseAction()
        }
    }
}
