/*
 * Turns an observable value into text each time it is called, fit for a Callable-based string
 * binding.
 */
package dra.smartcontroller.view.task.taskBuilder

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    /**
     * The converter wins over the format. With neither, toString is used, and a null value gives
     * null rather than the text "null".
     */
    override fun call(): String? {
        return if (converter != null) {
            converter!!.toString(property.getValue())
        } else if (format != null) {
            format!!.format(property.getValue())
        } else {
            val value = property.getValue()
            if (value != null) value.toString() else null
        }
    }
}
