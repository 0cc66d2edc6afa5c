/*
 * On action, makes the same addListenerKeyAction call with "=" and EQUALS two times in a row, so
 * the keyboard's method runs twice for this button and the formula field.
 */
package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

private class CustomLogicPadKeyAction11<T: Event>(
    private val button: Button,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<ActionEvent> {

    override fun handle(actionEvent: ActionEvent) {
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "=", KeyCode.EQUALS)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "=", KeyCode.EQUALS)
    }

}
