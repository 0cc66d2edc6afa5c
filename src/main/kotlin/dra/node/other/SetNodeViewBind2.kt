/*
 * Reads the observable's current value on every call and turns it into text.
 */
package dra.node.other

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SetNodeViewBind2<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<out Any?>,
    private val format: Format?
) :
    Callable<String> {

    override fun call(): String? {
        // The converter wins over the format; with neither, 42 gives "42" and null gives null.
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
