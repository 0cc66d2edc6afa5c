/*
 * Computes the display text of an observable value on each call, so it can serve as the function
 * behind a string binding.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SetupSystemLogViewBind2<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        // A converter takes priority over a format, and with neither, a null value gives null
        // rather than the text "null".
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            val value: V = property.value
            value?.toString()
        }
    }

}
