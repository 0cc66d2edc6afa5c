/*
 * Gives the string for a binding from an observable value: converter takes priority, then format,
 * then plain toString, where null input produces null.
 */
package dra.node.advanced

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable5<V>(private val converter: StringConverter<Any>?, private val property: ObservableValue<Any>, private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        return if (converter != null) converter.toString(property.value)
                else if (format != null) format.format(property.value) else property.value?.toString()
    }
}
