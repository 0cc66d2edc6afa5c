/*
 * On action, calls the keyboard's addListenerKeyAction for this button and the formula field two
 * times, first with "!" and EXCLAMATION_MARK, then with "=" and EQUALS, in that order.
 */
package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.KeyCode

private class CustomLogicPadKeyAction10<T: Event>(
    private val button: Button,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<ActionEvent> {

    override fun handle(actionEvent: ActionEvent) {
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "!", KeyCode.EXCLAMATION_MARK)
        pad.keyboard.addListenerKeyAction(button, pad.keyboard.txtFormula, "=", KeyCode.EQUALS)
    }

}
