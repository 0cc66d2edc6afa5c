/*
 * Callable that turns the current value of an observable property into text, reading the value
 * again on every call it receives.
 */
package dra.node.common

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable3<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // Converter first, then format, then toString; a null value without either yields null.
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else
            property.value?.toString()
    }
}
