/*
 * Computes the displayed string of an observable value, trying the converter, then the format,
 * then the value's own toString.
 */
package dra.smartcontroller.view.task

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable3<V>(val converter: StringConverter<Any?>?, val property: ObservableValue<Any?>, val format: Format?): Callable<String?> {
    /**
     * A null value with no converter and no format returns null, not the word "null".
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
