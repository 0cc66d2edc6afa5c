/*
 * Computes a binding's text from an observed value, preferring converter, then format, then
 * toString.
 */
package dra.smartcontroller.view.home

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class HomeViewStringBinding3<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>, private val format: Format?) : Callable<String?> {
    /**
     * If converter and format are both non-null, format is never used; value 7 with neither set
     * yields "7".
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
