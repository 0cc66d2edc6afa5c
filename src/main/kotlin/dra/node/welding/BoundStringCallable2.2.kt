/*
 * Reads the observable value on every call and converts it then, rather than storing a string
 * once.
 */
package dra.node.welding

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable2<V>(
        private val converter: StringConverter<Any?>?,
        private val property: ObservableValue<*>,
        private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        // Order of use is converter, then format, then the value's own toString; a null value
        // without either gives null.
        return if (converter != null) {
            converter.toString(property.value)

        } else if (format != null) {
            format.format(property.value)

        } else {
            property.value?.toString()
        }
    }
}
