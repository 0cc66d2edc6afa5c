/*
 * Produces text from the observable's value whenever called, trying the converter first, then the
 * format; with neither set, a null value gives null rather than a string.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundTextCallable2<V> (
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {

    override fun call(): String? {
        return if (converter != null)
            converter.toString(property.value)
        else if (format != null)
            format.format(property.value)
        else
            property.value?.toString()
    }
}
