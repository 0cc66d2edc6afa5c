/*
 * Supplies the text for a bound value, recomputed on each call.
 */
package dra.smartcontroller.view.jog

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class JogPopupBindingCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) :
    Callable<String> {
    override fun call(): String? {
        // A converter takes priority, then a format; with neither, a null value gives null rather
        // than the text "null".
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) format.format(property.value) else property.value?.toString()
    }
}
