package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

/** Adds "." to the text field when the key is pressed. */
internal class PeriodHandler<T : Event>(private val button: Button, private val pad: CustomLogicKeyboard.CustomLogicPad) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // Ignores the event; always writes to the keyboard's formula field, passing PERIOD as key
        // code.
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, ".", KeyCode.PERIOD)
    }
}
