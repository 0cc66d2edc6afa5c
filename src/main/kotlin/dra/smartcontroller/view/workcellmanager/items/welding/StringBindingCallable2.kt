/*
 * Computes the text of an observable value for a string binding, where a non-null converter wins
 * over a format and toString is the fallback.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable2<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // The converter is checked first, so a supplied format is ignored whenever a converter is
        // also present; the format is read only when converter is null.
        return when {
            converter != null -> {
                converter.toString(property.value)
            }
            format != null -> {
                format.format(property.value)
            }
            else -> {
                // The safe call returns null, not the text "null", when the value is null.
                property.value?.toString()
            }
        }
    }
}
