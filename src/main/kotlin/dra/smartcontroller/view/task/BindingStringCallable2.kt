/*
 * Turns the observable's current value into a string each time it is called, choosing a
 * StringConverter, else a Format, else toString.
 */
package dra.smartcontroller.view.task

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BindingStringCallable2<V : Any?>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        // A converter takes precedence over a format; without either, a null value gives null
        // instead of "null".
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
