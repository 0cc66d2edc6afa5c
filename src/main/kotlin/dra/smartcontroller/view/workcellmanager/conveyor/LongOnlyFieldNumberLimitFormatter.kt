/*
 * Filters each edit of a text field. Changes whose new text fails the regex are rejected and blank
 * text passes. A Long above the optional maximum is rejected, and the field is set to the maximum
 * instead.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import java.util.function.UnaryOperator

import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter

import kotlin.text.Regex

class LongOnlyFieldNumberLimitFormatter<T : Comparable<*>>(
    private val textField: TextField,
    private val regex: Regex,
    private val typedMaxNumber: T?
) : UnaryOperator<TextFormatter.Change?> {
    override fun apply(change: TextFormatter.Change?): TextFormatter.Change? {
        val text = change?.controlNewText ?: ""
        // Text that the regex accepts but toLongOrNull cannot parse falls to the last branch and
        // is rejected. Examples are a lone "-", if the regex allows it, or a value beyond the Long
        // range.
        val number = text.toLongOrNull()
        return when {
            !regex.matches(text) -> null
            text.isBlank() -> change
            // Input above the maximum is replaced by the maximum itself
            number != null -> if (typedMaxNumber != null && (number as Comparable<Any>) > typedMaxNumber) {
                textField.text = typedMaxNumber.toString()
                textField.positionCaret(text.length)
                null
            } else change
            else -> null
        }
    }
}
