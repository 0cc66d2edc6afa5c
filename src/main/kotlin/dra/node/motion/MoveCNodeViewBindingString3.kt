/*
 * Formats the observed property's current value into a string on every invocation, keeping no
 * cached result.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MoveCNodeViewBindingString3<V: Any?>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String?>
{
    override fun call(): String? {
        return when {
            // If a converter is given, format is never consulted; if neither is given, toString is
            // used and null stays null.
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
