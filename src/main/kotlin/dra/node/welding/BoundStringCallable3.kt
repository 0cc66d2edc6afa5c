/*
 * Produces text for the observable's present value whenever called, reading it fresh each time.
 */
package dra.node.welding

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable3<V>(
        private val converter: StringConverter<Any?>?,
        private val property: ObservableValue<*>,
        private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        // When both converter and format are supplied, the format is ignored; lacking both, null
        // stays null instead of becoming text.
        return if (converter != null) {
            converter.toString(property.value)

        } else if (format != null) {
            format.format(property.value)

        } else {
            property.value?.toString()
        }
    }
}
