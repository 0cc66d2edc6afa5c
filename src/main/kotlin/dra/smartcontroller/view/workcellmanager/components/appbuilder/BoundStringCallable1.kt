/*
 * Renders an observable's current value as text on each call, preferring the converter, then the
 * format, then toString.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable1<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?,
) : Callable<String?> {

    override fun call(): String? {
        // Only the last branch returns null for a null value; the converter and format receive it
        // unchanged.
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
