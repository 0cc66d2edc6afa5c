package dra.smartcontroller.view.jog

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent

/**
 * [EventHandler] for [MouseEvent] to handle the release of a JogButton
 */
internal class ButtonReleaseFallbackHandler<T: Event>(
    private val button: Button,
    private val popup: JogPopup
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // Same isPressed guard as ButtonReleaseHandler, so a mouse release outside an active press
        // never reaches onButtonReleaseAction.
        if(button.isPressed) {
            popup.onButtonReleaseAction.invoke()
        }
    }
}
