/*
 * Fills a KeyGroup with the home letter row: CapsLock, A through L, semicolon, quote and Enter,
 * each added through keyGroup.key. CapsLock, A, S, L, semicolon and quote get separate action
 * objects built with this row, while D through K decorate inline with the keyboard's default
 * decoration.
 */
package dra.keyboard

import javafx.scene.input.KeyCode

/**
 * ModifierRowBuilder is just another name for EnglishLetterRow, so both refer to one class.
 */
typealias ModifierRowBuilder = EnglishLetterRow

class EnglishLetterRow(val keyboard: EnglishKeyboard) : (KeyGroup) -> Unit {
  override fun invoke(keyGroup: KeyGroup) {
    keyGroup.key(ModifierKey("CapsLock"), ModifierRowKeyAction1(this))
    keyGroup.key(CodeKey(KeyCode.A, "a", "A"), ModifierRowKeyAction2(this))
    keyGroup.key(CodeKey(KeyCode.S, "s", "S"), ModifierRowKeyAction3(this))
    keyGroup.key(CodeKey(KeyCode.D, "d", "D")) {
      decorate {
        // The qualified this reaches the row, because inside these key lambdas a plain this would
        // be the lambda's receiver.
        this@EnglishLetterRow.keyboard.defaultDecoration(it)
      }
    }
    keyGroup.key(CodeKey(KeyCode.F, "f", "F")) { decorate {
        this@EnglishLetterRow.keyboard.defaultDecoration(it) } }
    keyGroup.key(CodeKey(KeyCode.G, "g", "G")) { decorate {
        this@EnglishLetterRow.keyboard.defaultDecoration(it) } }
    keyGroup.key(CodeKey(KeyCode.H, "h", "H")) { decorate {
        this@EnglishLetterRow.keyboard.defaultDecoration(it) } }
    keyGroup.key(CodeKey(KeyCode.J, "j", "J")) { decorate {
        this@EnglishLetterRow.keyboard.defaultDecoration(it) } }
    keyGroup.key(CodeKey(KeyCode.K, "k", "K")) { decorate {
        this@EnglishLetterRow.keyboard.defaultDecoration(it) } }
    keyGroup.key(CodeKey(KeyCode.L, "l", "L"), ModifierRowKeyAction10(this))
    keyGroup.key(CodeKey(KeyCode.SEMICOLON, ";", ":"), ModifierRowKeyAction11(this))
    keyGroup.key(CodeKey(KeyCode.QUOTE, "'", "\""), ModifierRowKeyAction12(this))
    // Unlike the other keys, Enter's action is passed without this row.
    keyGroup.key(CodeKey(KeyCode.ENTER, "Enter"), ModifierRowKeyAction13)
  }
}
