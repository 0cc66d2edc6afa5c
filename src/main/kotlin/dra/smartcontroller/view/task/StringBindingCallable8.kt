/*
 * Callable that works out a string binding's text each time it is called: it uses the converter if
 * given, else the format, else the value's toString, with a null value yielding null.
 */
package dra.smartcontroller.view.task

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable8<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?) : Callable<String?> {
    override fun call() =
            when {
                converter != null -> converter.toString(property.value)
                format != null -> format.format(property.value)
                else -> property.value?.toString()
            }
}
