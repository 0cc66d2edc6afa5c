/*
 * Each call turns the observable's present value into text, so the result always follows the
 * latest value.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SafetyStopModesViewBind7<V>(val converter: StringConverter<V>?, val property: ObservableValue<V>, val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // The converter takes precedence over the format; without either, a null value returns
        // null, not "null".
        return if (converter != null) converter.toString(property.value)
        else {
            if (format != null) format.format(property.value)
            else property.value?.toString()
        }
    }
}
