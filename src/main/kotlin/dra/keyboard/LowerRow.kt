/*
 * Fills a key group with the English bottom row. Each call adds twelve keys in order: Shift, Z
 * through M, comma, period, slash, then Shift again.
 */
package dra.keyboard

import javafx.scene.input.KeyCode

/**
 * EnglishShiftRow names the same type as LowerRow, not a subclass.
 */
typealias EnglishShiftRow = LowerRow

class LowerRow(val keyboard: EnglishKeyboard) : (KeyGroup) -> Unit {
    override fun invoke(group: KeyGroup) {
        // The two Shift keys are separate ModifierKey instances with different decorations, so
        // each needs its own call.
        group.key(ModifierKey("Shift"), LeftShiftDecoration(this))
        group.key(CodeKey(KeyCode.Z, "z", "Z"), ShiftRowKey2Decoration(this))
        group.key(CodeKey(KeyCode.X, "x", "X"), ShiftRowKey3Decoration(this))
        group.key(CodeKey(KeyCode.C, "c", "C"), ShiftRowKey4Decoration(this))
        group.key(CodeKey(KeyCode.V, "v", "V"), LowerRowKey5(this))
        group.key(CodeKey(KeyCode.B, "b", "B"), LowerRowKey6(this))
        group.key(CodeKey(KeyCode.N, "n", "N"), LowerRowKey7(this))
        group.key(CodeKey(KeyCode.M, "m", "M"), LowerRowKey8(this))
        // Each CodeKey pairs a KeyCode with two strings, e.g. COMMA with "," and "<".
        group.key(CodeKey(KeyCode.COMMA, ",", "<"), LowerRowKey9(this))
        group.key(CodeKey(KeyCode.PERIOD, ".", ">"), ShiftRowKey10Decoration(this))
        group.key(CodeKey(KeyCode.SLASH, "/", "?"), ShiftRowKey11Decoration(this))
        group.key(ModifierKey("Shift"), RightShiftDecoration(this))
    }
}
