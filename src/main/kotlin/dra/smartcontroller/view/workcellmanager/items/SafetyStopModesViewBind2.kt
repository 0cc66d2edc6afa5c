/*
 * Renders the observable's current value as text, reading it afresh on every call instead of
 * caching it.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SafetyStopModesViewBind2<V>(val converter: StringConverter<V>?, val property: ObservableValue<V>, val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // A converter wins even when a format is also set; with neither, a null value stays null.
        return if (converter != null) converter.toString(property.value)
        else {
            if (format != null) format.format(property.value)
            else property.value?.toString()
        }
    }
}
