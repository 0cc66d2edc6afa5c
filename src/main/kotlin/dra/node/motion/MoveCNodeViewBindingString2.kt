/*
 * Produces a string from the property's present value each time call runs, so the value is never
 * stale.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MoveCNodeViewBindingString2<V: Any?>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String?>
{
    override fun call(): String? {
        return when {
            // The checks run in order: converter, then format, then plain toString, which gives
            // null for a null value.
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
