/*
 * Renders the observed value as text each time call runs, for use behind a string binding. It uses
 * the converter if one is set, otherwise the format, otherwise toString.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Generates a `callable` used to transform value to a string.
 */
class BindingStringCallable1<V>(val converter: StringConverter<V?>?, val property: ObservableValue<V>, val format: Format?)
    : Callable<String?> {
    override fun call(): String? {
        return when {
            // The converter wins even when a format is also supplied.
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
