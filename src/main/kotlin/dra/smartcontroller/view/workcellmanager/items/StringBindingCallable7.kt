/*
 * Produces binding text from an observable value, using the converter if given, else the Format,
 * else the value's own toString.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable7<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String?> {
    /**
     * The format is consulted only when no converter is set; with neither, a null value returns
     * null.
     */
    override fun call(): String? {
        return if (converter != null) {
            converter.toString(property.value)
        } else {
            if (format != null) format.format(property.value) else property.value?.toString()
        }
    }
}
