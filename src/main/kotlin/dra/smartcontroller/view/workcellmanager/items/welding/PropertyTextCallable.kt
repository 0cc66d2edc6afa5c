/*
 * Produces display text for an observable value, reading the value afresh on every call.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyTextCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {

    /**
     * A converter wins even when a format is also given; with neither, a null value yields null
     * text.
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }

}
