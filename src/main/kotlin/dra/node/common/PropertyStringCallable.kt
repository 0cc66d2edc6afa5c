/*
 * Builds a string from an observable value each time it is called, so it can serve as a binding's
 * computation.
 */
package dra.node.common

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String?> {

    override fun call(): String? {
        // The converter takes precedence over the format. With neither, a null value yields null
        // rather than "null".
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            property.value?.toString()
        }
    }

}
