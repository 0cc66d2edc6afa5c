/*
 * Moves right when invoked: in QWERTY mode it passes the button to the pad's onMoveRight,
 * otherwise it sets the formula caret one place forward.
 */
package dra.keyboard

import javafx.scene.control.Button

private class CustomLogicKeyboardMoveRight(
    private val button: Button,
    private val keyboard: CustomLogicKeyboard
) : () -> Unit{

    override fun invoke() {
        if (keyboard.isQwertyMode.value) {
            keyboard.qwertyPad.onMoveRight(button)
        } else {
            keyboard.txtFormula.positionCaret(keyboard.txtFormula.caretPosition + 1)
        }
    }

}
