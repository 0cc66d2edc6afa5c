/*
 * Callable that renders an observable's current value as a string each time it is called.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * property.value の値をStringとして返すCallable
 *
 * @param <V> ObservableValue<V>のV
 */
class ValueStringCallable<V>(private val converter: StringConverter<V>?,
                             private val property: ObservableValue<V>,
                             private val format: Format?) : Callable<String> {

    override fun call(): String? {
        // A converter wins even when a format is also given; with neither, toString is used and a
        // null value gives null.
        return when {
            (converter != null) -> converter.toString(property.value)
            (format != null) -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
