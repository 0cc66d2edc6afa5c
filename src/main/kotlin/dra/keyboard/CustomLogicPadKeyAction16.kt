/*
 * On action, calls addListenerKeyAction three times for this button and the formula field, with
 * upper-case "O", then "F" twice, each paired with its letter key code.
 */
package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

private class CustomLogicPadKeyAction16<T: Event>(
    private val button: Button,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<ActionEvent> {

    override fun handle(actionEvent: ActionEvent) {
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "O", KeyCode.O)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "F", KeyCode.F)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "F", KeyCode.F)
    }

}
