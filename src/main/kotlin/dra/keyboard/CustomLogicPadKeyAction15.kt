/*
 * On action, calls addListenerKeyAction two times for this button and the formula field, passing
 * upper-case "O" then "N" with the letter key codes O and N.
 */
package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

private class CustomLogicPadKeyAction15<T: Event>(
    private val button: Button,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<ActionEvent> {

    override fun handle(actionEvent: ActionEvent) {
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "O", KeyCode.O)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "N", KeyCode.N)
    }

}
