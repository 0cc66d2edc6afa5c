/*
 * Computes a string for an observable value, preferring the converter, then the format, then the
 * value's own toString.
 */
package dra.smartcontroller

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? =
        if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            // With neither a converter nor a format, a null value yields null.
            property.value?.toString()
        }
}
