/*
 * On action, calls the keyboard's addListenerKeyAction three times for this button and the formula
 * field, with "n", "o" and "t" and their matching key codes, in that order.
 */
package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

private class CustomLogicPadKeyAction14<T: Event>(
    private val button: Button,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<ActionEvent> {

    override fun handle(actionEvent: ActionEvent) {
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "n", KeyCode.N)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "o", KeyCode.O)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "t", KeyCode.T)
    }

}
