/*
 * Turns an observable value into text for a string binding, reading the value afresh each time
 * call runs.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SystemVariablesViewBinding6<V> (
    val converter: StringConverter<V>?,
    val property: ObservableValue<V>,
    val format: Format?) : Callable<String> {

    override fun call(): String? {
        // A set converter overrides format; with neither, a null value returns null, not text.
        return if (converter != null)
            converter.toString(property.value)
        else if (format != null)
            format.format(property.value)
        else
            property.value?.toString()
    }
}
