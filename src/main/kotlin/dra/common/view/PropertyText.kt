package dra.common.view

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Calculates a string representing the value of the property, using the
 * converter if available, then the format and finally falling back to toString.
 */
class PropertyText<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String?> {

    /**
     * Order is converter, then format, then toString. A null value reaches the converter or format
     * as is, and only the fallback returns null.
     */
    override fun call(): String? {
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            property.value?.toString()
        }
    }
}
