/*
 * On action, calls the keyboard's addListenerKeyAction two times for this button and the formula
 * field, first with "o" and KeyCode.O, then "r" and KeyCode.R.
 */
package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

private class CustomLogicPadKeyAction13<T: Event>(
    private val button: Button,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<ActionEvent> {

    override fun handle(actionEvent: ActionEvent) {
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "o", KeyCode.O)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "r", KeyCode.R)
    }

}
