package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Returns the [String] representation of a property, using the converter or the format when one
 * is given
 */
class PropertyStringCallable4<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    /**
     * Converter wins over format when both are given; the value is read afresh on each call.
     */
    override fun call(): String? =
        if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            // A null value yields null here.
            property.value?.toString()
        }
}
