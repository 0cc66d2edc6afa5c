package dra.keyboard

import javafx.scene.input.KeyCode

internal class LowerRow(val keyboard: EnglishKeyboard) : (KeyGroup) -> Unit {
    /**
     * Calls follow the physical row from left Shift to right Shift, each with its own handler.
     */
    override fun invoke(it: KeyGroup) {
        it.key(ModifierKey("Shift"), LowerRowKey1(this))
        // Each CodeKey holds a KeyCode and its plain and shifted text, e.g. COMMA with "," and
        // "<".
        it.key(CodeKey(KeyCode.Z, "z", "Z"), LowerRowKey2(this))
        it.key(CodeKey(KeyCode.X, "x", "X"), LowerRowKey3(this))
        it.key(CodeKey(KeyCode.C, "c", "C"), LowerRowKey4(this))
        it.key(CodeKey(KeyCode.V, "v", "V"), LowerRowKey5(this))
        it.key(CodeKey(KeyCode.B, "b", "B"), LowerRowKey6(this))
        it.key(CodeKey(KeyCode.N, "n", "N"), LowerRowKey7(this))
        it.key(CodeKey(KeyCode.M, "m", "M"), LowerRowKey8(this))
        it.key(CodeKey(KeyCode.COMMA, ",", "<"), LowerRowKey9(this))
        it.key(CodeKey(KeyCode.PERIOD, ".", ">"), LowerRowKey10(this))
        it.key(CodeKey(KeyCode.SLASH, "/", "?"), LowerRowKey11(this))
        it.key(ModifierKey("Shift"), LowerRowKey12(this))
    }
}
