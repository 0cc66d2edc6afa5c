/*
 * Callable turning an observable's current value into text, preferring the converter, then the
 * Format, then toString; it returns null only when neither is set and the value is null.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable<out V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String> {

    override fun call(): String? {
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
