/*
 * Builds the text for a property binding from the property's current value, which it reads again
 * on every call. A StringConverter takes precedence over a Format, which takes precedence over
 * plain toString.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * A Callable used for Property Binding
 *
 */
internal class PropertyStringCallable3<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    // ========================= IMPL - Callable<String?>
    override fun call(): String? = when {
        // When both are supplied, the Format is never used; with neither supplied, a null value
        // yields null.
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
