/*
 * Reads the observable property's current value on each call and returns it as text via the
 * supplied converter or format.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TrapezoidEditViewBind5<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?): Callable<String> {
    @Suppress("USELESS_CAST")
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value) as String?
        else -> property.value?.toString()
    }
}
