/*
 * Each call reads the observable and returns its text form, chosen from the converter, then the
 * format, then the value's toString.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable6<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String?> {

    /**
     * Only one branch runs, so a set converter makes the format irrelevant.
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
