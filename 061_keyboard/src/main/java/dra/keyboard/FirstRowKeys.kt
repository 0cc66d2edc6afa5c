package dra.keyboard

import javafx.scene.input.KeyCode.*

class FirstRowKeys(internal val keyboard: EnglishKeyboard) : Function1<KeyGroup, Unit> {

    override operator fun invoke(keyGroup: KeyGroup) {
        keyGroup.apply {
         // Inside apply, plain this is the KeyGroup, so the labelled this is needed to hand each
         // key the row and its keyboard.
         key(CodeKey(BACK_QUOTE, "`", "~"), BackQuoteKey(this@FirstRowKeys))
         key(CodeKey(DIGIT1, "1", "!"), Digit1Key(this@FirstRowKeys))
         key(CodeKey(DIGIT2, "2", "@"), Digit2Key(this@FirstRowKeys))
         key(CodeKey(DIGIT3, "3", "#"), Digit3Key(this@FirstRowKeys))
         key(CodeKey(DIGIT4, "4", "$"), Digit4Key(this@FirstRowKeys))
         key(CodeKey(DIGIT5, "5", "%"), Digit5Key(this@FirstRowKeys))
         key(CodeKey(DIGIT6, "6", "^"), Digit6Key(this@FirstRowKeys))
         key(CodeKey(DIGIT7, "7", "&"), Digit7Key(this@FirstRowKeys))
         key(CodeKey(DIGIT8, "8", "*"), Digit8Key(this@FirstRowKeys))
         key(CodeKey(DIGIT9, "9", "("), Digit9Key(this@FirstRowKeys))
         key(CodeKey(DIGIT0, "0", ")"), Digit0Key(this@FirstRowKeys))
         key(CodeKey(SUBTRACT, "-", "_"), MinusKey(this@FirstRowKeys))
         key(CodeKey(EQUALS, "=", "+"), EqualsKey(this@FirstRowKeys))

         // Backspace gets no characters and reuses the single BackspaceKey object.
         key(CodeKey(BACK_SPACE), BackspaceKey)
        }
    }
}
