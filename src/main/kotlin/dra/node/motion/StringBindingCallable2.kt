/*
 * Builds the text for an observable value, giving a StringConverter priority over a
 * java.text.Format and falling back to toString.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable2<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?) : Callable<String?> {

    override fun call(): String? {
        // The value is read on every call, so the result tracks the property's current value; with
        // no converter or format, null gives null.
        return if (converter != null) converter.toString(property.value) else if (format != null) format.format(property.value) else property.value?.toString()
    }
}
