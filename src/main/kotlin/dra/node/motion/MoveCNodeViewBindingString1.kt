/*
 * Builds display text from the observable property's current value on every call, caching nothing
 * between calls.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MoveCNodeViewBindingString1<V: Any?>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String?>
{
    override fun call(): String? {
        return when {
            // Converter wins over format when both are set; with neither set, a null value yields
            // null.
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
