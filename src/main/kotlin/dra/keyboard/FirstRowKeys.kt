/*
 * Fills a KeyGroup with the top keyboard row, from backtick to equals and then Backspace. Each
 * CodeKey pairs a JavaFX KeyCode with its two printed characters, such as 1 and !, and is
 * registered with a per-key configurer built around this object. Those configurers read the shared
 * keyboard through this group when they decorate their key.
 */
package dra.keyboard

import javafx.scene.input.KeyCode.*

class FirstRowKeys(internal val keyboard: EnglishKeyboard) : Function1<KeyGroup, Unit> {

    override operator fun invoke(keyGroup: KeyGroup) {
        keyGroup.apply {
         key(CodeKey(BACK_QUOTE, "`", "~"), FirstRowKey1(this@FirstRowKeys))
         key(CodeKey(DIGIT1, "1", "!"), FirstRowKey2(this@FirstRowKeys))
         key(CodeKey(DIGIT2, "2", "@"), FirstRowKey3(this@FirstRowKeys))
         key(CodeKey(DIGIT3, "3", "#"), FirstRowKey4(this@FirstRowKeys))
         key(CodeKey(DIGIT4, "4", "$"), FirstRowKey5(this@FirstRowKeys))
         key(CodeKey(DIGIT5, "5", "%"), Digit5Key(this@FirstRowKeys))
         key(CodeKey(DIGIT6, "6", "^"), Digit6Key(this@FirstRowKeys))
         key(CodeKey(DIGIT7, "7", "&"), Digit7Key(this@FirstRowKeys))
         key(CodeKey(DIGIT8, "8", "*"), Digit8Key(this@FirstRowKeys))
         key(CodeKey(DIGIT9, "9", "("), FirstRowKey10(this@FirstRowKeys))
         key(CodeKey(DIGIT0, "0", ")"), FirstRowKey11(this@FirstRowKeys))
         key(CodeKey(SUBTRACT, "-", "_"), FirstRowKey12(this@FirstRowKeys))
         key(CodeKey(EQUALS, "=", "+"), FirstRowKey13(this@FirstRowKeys))

         // Backspace gets no characters and reuses the single FirstRowFuncKey object.
         key(CodeKey(BACK_SPACE, label = "Backspace"), FirstRowFuncKey)
        }
    }
}
