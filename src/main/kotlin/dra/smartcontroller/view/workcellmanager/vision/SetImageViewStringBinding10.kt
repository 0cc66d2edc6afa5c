/*
 * Acts as a Callable that turns the property's current value into a display string, using the
 * converter, the format or toString in that order.
 */
package dra.smartcontroller.view.workcellmanager.vision

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SetImageViewStringBinding10<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?
) : Callable<String?> {
    /**
     * The value is read at each call, and with neither converter nor format a null value yields
     * null.
     */
    override fun call() = when {
        converter != null -> converter.toString(property.value)

        format != null -> format.format(property.value)

        else -> property.value?.toString()
    }
}
