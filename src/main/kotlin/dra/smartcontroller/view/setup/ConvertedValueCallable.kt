/*
 * Turns the current value of an observable into text each time it is called, reading the value
 * fresh on every call.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ConvertedValueCallable<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // A converter wins over a format; with neither, a null value gives null rather than the
        // string "null".
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
