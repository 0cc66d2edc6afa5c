/*
 * Computes the text of an observable value for a string binding, using the converter if present,
 * else the format, else plain toString.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable(
        private val converter: StringConverter<Any>?,
        private val property: ObservableValue<Any?>,
        private val format: Format?): Callable<String?> {
    override fun call(): String? {
        // The converter wins even when a format is also given.
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            // With neither converter nor format, a null value yields null rather than the text
            // "null".
            property.value?.toString()
        }
    }
}
