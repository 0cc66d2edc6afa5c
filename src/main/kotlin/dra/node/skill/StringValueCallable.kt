/*
 * Callable that returns the current text form of an observable value each time it is called.
 */
package dra.node.skill

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringValueCallable<V>(
        private val converter: StringConverter<V>?,
        private val value: ObservableValue<V>,
        private val format: Format?
) : Callable<String?> {

    /**
     * The converter takes precedence over the format. With neither, a null value yields null
     * rather than the text "null".
     */
    override fun call(): String? = if (converter != null) {
        converter.toString(value.value)
    } else if (format != null) {
        format.format(value.value)
    } else {
        value.value?.toString()
    }

}
