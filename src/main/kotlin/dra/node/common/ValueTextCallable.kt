/*
 * Renders an observable's current value as text for a Callable-based binding: the converter wins
 * over the format, and without both, toString is used, giving null for null.
 */
package dra.node.common

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ValueTextCallable<V>(
    private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String?> {

    override fun call() = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
