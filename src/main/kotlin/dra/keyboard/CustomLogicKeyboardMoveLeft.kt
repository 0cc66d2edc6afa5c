/*
 * Moves left when invoked: in QWERTY mode it passes the button to the pad's onMoveLeft, otherwise
 * it sets the formula caret one place back.
 */
package dra.keyboard

import javafx.scene.control.Button

private class CustomLogicKeyboardMoveLeft(
    private val button: Button,
    private val keyboard: CustomLogicKeyboard
) : () -> Unit{

    override fun invoke() {
        if (keyboard.isQwertyMode.value) {
            keyboard.qwertyPad.onMoveLeft(button)
        } else {
            keyboard.txtFormula.positionCaret(keyboard.txtFormula.caretPosition - 1)
        }
    }

}
