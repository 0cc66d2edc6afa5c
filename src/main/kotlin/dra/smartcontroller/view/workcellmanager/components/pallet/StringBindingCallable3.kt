/*
 * Produces the display text for an observable value, for use wherever a Callable<String> computes
 * a string.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable3<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>, private val format: Format?) : Callable<String> {
    /**
     * A converter takes precedence over a format; with neither, a null value gives null rather
     * than the text "null".
     */
    override fun call(): String? = if (converter != null) {
        converter.toString(property.value)
    } else if (format != null) {
        format.format(property.value)
    } else {
        property.value?.toString()
    }
}
