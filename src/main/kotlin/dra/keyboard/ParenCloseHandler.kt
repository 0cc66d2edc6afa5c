/*
 * Picks ")" or "]" from the pad's shift toggle at the moment of the press and hands it to the
 * keyboard's addListenerKeyAction for txtFormula.
 */
package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

/** Adds ")" or "]" to the text field when the key is pressed. */
internal class ParenCloseHandler<T : Event>(private val button: Button, private val pad: CustomLogicKeyboard.CustomLogicPad) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // Shifted gives "]" with RIGHT_PARENTHESIS plus the extra true argument; unshifted gives
        // ")" with DIGIT0.
        if (pad.toggleShift.isSelected)
            pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "]", KeyCode.RIGHT_PARENTHESIS, true)
        else
            pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, ")", KeyCode.DIGIT0)
    }
}
