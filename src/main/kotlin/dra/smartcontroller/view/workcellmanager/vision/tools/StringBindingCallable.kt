package dra.smartcontroller.view.workcellmanager.vision.tools

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Wandelt den Wert der Property in einen String um: über den Converter, sonst über das Format,
 * sonst per toString().
 */
internal class StringBindingCallable<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String?>
{
    override fun call(): String?
    {
        // Precedence is fixed: converter, then format. Both receive the raw value even when it is
        // null.
        val result: String? = if (converter != null) {
            converter.toString(property.value)
        }
        else if (format != null) {
            format.format(property.value)
        }
        else {
            // A null value yields a null result rather than the text "null".
            property.value?.toString()
        }

        return result
    }
}
