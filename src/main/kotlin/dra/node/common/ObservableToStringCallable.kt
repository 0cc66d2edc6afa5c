package dra.node.common

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

// Formats the property's value with the converter, else the format, else toString().
class ObservableToStringCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V?>,
    private val format: Format?
) : Callable<String?> {

    override fun call(): String? = when {
        // Converter wins over format when both are set; either one receives the value even when
        // null.
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
