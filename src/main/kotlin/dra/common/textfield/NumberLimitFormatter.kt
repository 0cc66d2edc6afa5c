/*
 * Vets each TextField edit as a whole. The new text is rejected unless it matches the regex and
 * parses to a number. Blank text is allowed, and a number above the maximum is replaced by the
 * maximum.
 */
package dra.common.textfield

import java.util.function.UnaryOperator
import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter

/**
 * 数値に関するテキストフォーマッタです。
 * 数値入力後に自動で最大値を超えた場合、最大値へ変換します。
 *
 * @property textField 数値のテキストフィールド
 * @property numberParser 数値のデータ型の変換処理
 * @property regex 許可する文字の正規表現
 * @property typedMaxNumber 変更する最大値
 */
class NumberLimitFormatter<T : Comparable<T>>(
    private val textField: TextField,
    private val numberParser: (String) -> T?,
    private val regex: Regex,
    private val typedMaxNumber: T?
) : UnaryOperator<TextFormatter.Change?> {
    override fun apply(change: TextFormatter.Change?): TextFormatter.Change? {
        // A null change counts as empty text, so the regex alone decides it.
        val text = change?.controlNewText ?: ""
        val number = numberParser(text)

        return if (!regex.matches(text)) {
            null
        } else if (text.isBlank()) {
            change
        } else if (number == null) {
            null
        } else if (typedMaxNumber != null && number > typedMaxNumber) {
            // The edit is refused and the maximum is written directly instead. With a maximum of
            // 100, typing 150 leaves 100.
            textField.text = typedMaxNumber.toString()
            textField.positionCaret(text.length)
            null
        } else {
            change
        }
    }
}
