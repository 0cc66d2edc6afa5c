/*
 * A Callable that renders an observable's current value as text each time it is called.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>, private val format: Format?) : Callable<String?> {

    /**
     * The converter wins over the format, and the plain string is the last resort: with neither, a
     * value of 5 gives "5" and a null value gives null.
     */
    override fun call(): String? {
        return if (converter != null) {
            converter.toString(property.value)
        } else format?.let {
            it.format(property.value)
        } ?: property.value?.let {
            "" + it
        }
    }
}
