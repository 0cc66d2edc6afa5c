/*
 * Produces the observable's current value as text on each call, using the converter first, then
 * the format, then toString.
 */
package dra.node.other

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable1<in V>(
        private val converter: StringConverter<in V>?,
        private val property: ObservableValue<out V>,
        private val format: Format?
) : Callable<String> {
    override fun call(): String? {
        return when {
            // When a converter is set, the format is never consulted.
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
