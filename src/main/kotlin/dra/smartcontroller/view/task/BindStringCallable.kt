/*
 * Picks one way to turn an observable value into text, for use as a computation that is run on
 * demand.
 */
package dra.smartcontroller.view.task

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BindStringCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {

    /**
     * A converter takes precedence over a format; with neither, a null value gives null, while a
     * value of 5 gives "5".
     */
    override fun call() = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
