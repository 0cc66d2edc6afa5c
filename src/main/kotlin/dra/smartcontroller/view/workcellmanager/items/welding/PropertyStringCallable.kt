/*
 * Turns the current value of an observable property into text on demand. It uses the converter if
 * present, else the format, else toString, and gives null for a null value on that last path.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Each call reads property.value afresh, so the text follows later changes to the property.
 */
class PropertyStringCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {

    // The converter wins over the format, even when it yields null
    override fun call(): String? = if (converter != null) converter.toString(property.value)
        else if (format != null) format.format(property.value)
        else property.value?.toString()

}
