/*
 * Renders an observable's current value as text on each call, using the converter if given, else
 * the format, else toString.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable<V>(private val converter: StringConverter<Any>?, private val property: ObservableValue<Any>, private val format: Format?) : Callable<String> {

    /**
     * With neither converter nor format, a null value yields a null string.
     */
    override fun call(): String? = when(this.converter) {
        null -> this.format?.format(this.property.value) ?: this.property.value?.toString()
        else -> this.converter.toString(this.property.value)
    }
}
