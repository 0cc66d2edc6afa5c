/*
 * Produces text from an observable's current value for a string binding, trying the converter
 * first, then the Format, then toString.
 */
package dra.smartcontroller.view.home

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringValueCallable5<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<Any?>,
    private val format: Format?
) : Callable<String?> {

    /**
     * Reads property.value on every call; without converter or format, a null value yields null
     * instead of the text null.
     */
    override fun call(): String? {
        var s: String?
        if (converter != null) {
            s = converter.toString(property.value)
        } else if (format != null) {
            s = format.format(property.value)
        } else {
            s = property.value?.toString()
        }
        return s
    }
}
