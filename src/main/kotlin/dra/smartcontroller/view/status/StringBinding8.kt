/*
 * Turns the current value of an observable into text, as a Callable that a string binding can
 * evaluate again whenever it needs the text.
 */
package dra.smartcontroller.view.status

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBinding8<V>(private val converter: StringConverter<Any>?, private val property: ObservableValue<Any>, private val format: Format?) : Callable<String> {
    override fun call(): String? {
        // The converter takes priority over the format. With neither set, a null value returns
        // null rather than the text "null", since toString is reached through a safe call.
        return when {
            null != converter -> converter.toString(property.value)
            null != format -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
