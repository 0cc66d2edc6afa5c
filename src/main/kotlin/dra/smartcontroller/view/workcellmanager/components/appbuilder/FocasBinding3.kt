/*
 * Turns the observable's current value into text each time call() runs, trying the converter
 * first, then the format, then plain toString.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class FocasBinding3<V>(private val converter: StringConverter<*>?, private val property: ObservableValue<*>, private val format: Format?) : Callable<String> {
    override fun call(): String? {
        // The converter wins even when a format is also supplied, and the unchecked cast lets it
        // take the value whatever its type.
        return if (converter != null) {
            (converter as StringConverter<Any?>).toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            property.value?.toString()
        }
    }
}
