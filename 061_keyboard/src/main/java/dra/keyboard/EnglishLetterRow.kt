package dra.keyboard

import javafx.scene.input.KeyCode

/**
 * Invoked once per key group; adds CapsLock, the home-row letters and punctuation, then Enter, in
 * call order.
 */
class EnglishLetterRow(val keyboard: EnglishKeyboard) : (KeyGroup) -> Unit {
  override fun invoke(keyGroup: KeyGroup) {
    keyGroup.key(ModifierKey("CapsLock"), CapsLockDecoration(this))
    keyGroup.key(CodeKey(KeyCode.A, "a", "A"), AKeyDecoration(this))
    keyGroup.key(CodeKey(KeyCode.S, "s", "S"), SKeyDecoration(this))
    keyGroup.key(CodeKey(KeyCode.D, "d", "D")) {
      decorate {
        // Qualified this reaches the row's keyboard from inside the nested lambdas.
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
    keyGroup.key(CodeKey(KeyCode.L, "l", "L"), LKeyDecoration(this))
    keyGroup.key(CodeKey(KeyCode.SEMICOLON, ";", ":"), SemicolonKeyDecoration(this))
    keyGroup.key(CodeKey(KeyCode.QUOTE, "'", "\""), QuoteKeyDecoration(this))
    // Passed as a single instance rather than constructed, so it holds no row reference.
    keyGroup.key(CodeKey(KeyCode.ENTER, "Enter"), EnterKeyDecoration)
  }
}
