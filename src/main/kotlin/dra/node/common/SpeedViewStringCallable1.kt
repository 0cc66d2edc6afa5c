/*
 * Callable that produces the display text for an observable value, choosing the converter first,
 * then the format, then plain toString.
 */
package dra.node.common

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SpeedViewStringCallable1<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<Any?>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        // With neither converter nor format, a null value gives null instead of the text "null".
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
