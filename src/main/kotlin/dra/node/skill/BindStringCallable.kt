/*
 * Builds the display string for an observable's current value, using the converter if present,
 * then the format, then toString, and gives null otherwise.
 */
package dra.node.skill

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BindStringCallable<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        return if (converter != null) converter.toString(property.value)
        else format?.format(property.value) ?: property.value?.toString()
    }
}
