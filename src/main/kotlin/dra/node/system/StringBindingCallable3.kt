package dra.node.system

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Turns the property's value into text, using the converter if given, else the format, else toString().
 */
class StringBindingCallable3<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String> {

    override fun call(): String? {

        // The converter takes priority and the format is used only without one. The value is read
        // on every call, so the text follows the current value.
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            // A null value with no converter or format gives null, not the text "null".
            property.value?.toString()
        }
    }
}
