package dra.smartcontroller.view.jog

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent

/**
 * [EventHandler] for [MouseEvent] to handle the release of a JogButton
 */
internal class ButtonReleaseHandler<T: Event>(
    private val button: Button,
    private val popup: JogPopup
): EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // Runs the release action only while the button is still pressed, so a release without an
        // active press is ignored.
        if(button.isPressed) {
            popup.onButtonReleaseAction.invoke()
        }
    }
}
