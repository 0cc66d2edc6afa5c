/*
 * Turns the property's current value into text when called, trying the converter first, then the
 * format, and otherwise toString.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ValueBindCallable(private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>, private val format: Format?) : Callable<String?> {

    override fun call(): String? {
        // If both converter and format are given, only the converter is used. With neither, a null
        // value yields null rather than text.
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            property.value?.toString()
        }
    }
}
