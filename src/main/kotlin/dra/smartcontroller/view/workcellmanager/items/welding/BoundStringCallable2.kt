/*
 * Builds a string from whatever value the observable holds at the moment it is called.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable2<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {
    /**
     * Only one formatting route is used per call: converter first, then format, then toString. A
     * null value with neither converter nor format returns null, not "null".
     */
    override fun call(): String? =
            if (converter != null) {
                converter.toString(property.value)
            } else if (format != null) {
                format.format(property.value)
            } else {
                property.value?.toString()
            }
}
