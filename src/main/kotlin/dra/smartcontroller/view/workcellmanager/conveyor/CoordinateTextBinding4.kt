/*
 * Turns an observable value into binding text, preferring the StringConverter, falling back to the
 * Format, and finally to toString.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Custom Text Binding class
 */
class CoordinateTextBinding4<V>(private val converter: StringConverter<V>?,
                                private val property: ObservableValue<V>,
                                private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // Each call rereads property.value, so repeated calls track the latest value.
        return when {
            // The format is ignored whenever a converter exists.
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> {
                // A null value yields null here rather than the literal text "null".
                val value = property.value
                value?.toString()
            }
        }
    }
}
