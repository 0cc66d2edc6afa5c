/*
 * Reads the observable afresh on every call and renders it with the converter if one is set,
 * otherwise the format, otherwise plain toString.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable2<V>(
    private val converter: StringConverter<Any?>?,
    private val property: ObservableValue<*>,
    private val format: Format?
) : Callable<String?> {

    /**
     * When both a converter and a format are set, the format is ignored.
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
