/*
 * Normalises a numeric text field when it loses focus. Text that is not a Long becomes 0, then the
 * value is clamped to max and afterwards to min, so min wins if the bounds cross. A null bound is
 * skipped.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import javafx.beans.property.Property
import javafx.scene.control.TextField

class LongOnlyFieldFocusLostHandler(
    private val textField: TextField,
    private val max: Property<*>,
    private val min: Property<*>
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (!focused) {
            val text = textField.text
            // Example: with max 100 and min 10, the text "250" gives 100, and "abc" gives 0, which
            // then becomes 10.
            var value = text.toLongOrNull() ?: 0L
            max.value?.let {
                if (value > (it as Number).toLong()) {
                    value = it.toLong()
                }
            }
            min.value?.let {
                if (value < (it as Number).toLong()) {
                    value = it.toLong()
                }
            }
            textField.text = value.toString()
            textField.positionCaret(textField.text.length)
        }
    }
}
