/*
 * Turns the observable's current value into text each time call runs, reading property.value anew
 * rather than caching it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class AnalogWeldingConditionSettingPopupBind3<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        // The converter takes priority over the format; when both are null, a null value yields
        // null, not the text "null".
        return when (converter) {
            null -> when (format) {
                null -> property.value?.toString()
                else -> format.format(property.value)
            }
            else -> converter.toString(property.value)
        }
    }
}
