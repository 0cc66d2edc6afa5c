/*
 * Turns the observable's current value into text on each call, using the converter first, then the
 * format, and otherwise the value's own toString.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BindStringCallable<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?) : Callable<String?> {

    override fun call(): String? {
        val s: String?
        s = when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
        return s
    }
}
