/*
 * Turns an observable's current value into text for a string binding, preferring the converter,
 * then the format, else toString; a null value with neither yields null.
 */
package dra.node.common

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ItemTextCallable<V>(
    private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String?> {

    override fun call() = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
