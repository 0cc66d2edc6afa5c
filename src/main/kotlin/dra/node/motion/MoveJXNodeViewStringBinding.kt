/*
 * Computes the display text for an observable value so it can back a string binding, reading the
 * property's current value at each call.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MoveJXNodeViewStringBinding<V>(
    private val converter: StringConverter<in V>?,
    private val property: ObservableValue<out V>,
    private val format: Format?
) : Callable<String?> {

    /**
     * The branches are checked in order, so a converter wins over a format when both are given;
     * with neither, a null value gives null.
     */
    override fun call(): String? {
        return when {
            converter != null -> {
                @Suppress("UNCHECKED_CAST")
                (converter as StringConverter<V>).toString(property.value)
            }
            format != null -> {
                format.format(property.value)
            }
            else -> property.value?.toString()
        }
    }
}
