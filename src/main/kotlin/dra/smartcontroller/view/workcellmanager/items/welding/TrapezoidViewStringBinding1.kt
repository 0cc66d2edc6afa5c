/*
 * Supplies the text for a string binding over one observable value, formatted by whichever of a
 * converter or a Format was given.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TrapezoidViewStringBinding1<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String?> {

    override fun call() : String? {
        // The converter wins over the format when both are set. With neither, a null value gives
        // null rather than the string "null".
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
