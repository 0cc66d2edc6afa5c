/*
 * Renders an observable's current value as text, preferring the converter, then the format, then
 * its toString.
 */
package dra.node.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BindStringCallable8<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? = if (converter != null) {
        converter.toString(property.value)
    } else if (format != null) {
        format.format(property.value)
    } else {
        // A null value yields null rather than the text "null".
        property.value?.toString()
    }
}
