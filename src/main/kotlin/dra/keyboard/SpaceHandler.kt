package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.KeyCode

/** Adds space to the text field when the space key is pressed. */
internal class SpaceHandler<T : Event>(private val pad: CustomLogicKeyboard.CustomLogicPad) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // Uses the pad's own space button, since this handler is built without one.
        pad.keyboard.addListenerKeyAction(pad.btnSpace, pad.keyboard.txtFormula, " ", KeyCode.SPACE)
    }
}
