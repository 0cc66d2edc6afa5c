/*
 * Turns an observable's current value into a string each time it is called, for use as a string
 * binding's computation.
 */
package dra.smartcontroller.view.task

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class WeldingControlPopupBind7<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    /**
     * Converter is tried first, then format, then toString; when neither of the first two is set,
     * a null value returns null.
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
