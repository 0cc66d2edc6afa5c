/*
 * Turns the observable's current value into text on each call, using the converter if present,
 * otherwise the format, otherwise toString.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable4<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    /**
     * With neither converter nor format, a null value returns null rather than the string "null".
     */
    override fun call(): String? = if (converter != null) converter.toString(property.value) else if (format != null) format.format(property.value) else property.value?.toString()
}
