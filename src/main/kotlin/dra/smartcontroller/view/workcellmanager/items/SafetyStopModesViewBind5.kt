/*
 * Converts the observable's current value to text on every call, never holding an earlier result.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SafetyStopModesViewBind5<V>(val converter: StringConverter<V>?, val property: ObservableValue<V>, val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // A set converter is used even if a format exists; lacking both, null maps to null.
        return if (converter != null) converter.toString(property.value)
        else {
            if (format != null) format.format(property.value)
            else property.value?.toString()
        }
    }
}
