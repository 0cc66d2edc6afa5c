/*
 * Produces the text for a string binding from an observable value: a StringConverter is tried
 * first, then a java.text.Format, then plain toString.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Custom Text Binding class
 */
class CoordinateTextBinding1<V>(private val converter: StringConverter<V>?,
                       private val property: ObservableValue<V>,
                       private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // When both converter and format are set, only the converter is used.
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> {
                // With neither converter nor format, a null value yields a null string rather than
                // the text "null".
                val value = property.value
                value?.toString()
            }
        }
    }
}
