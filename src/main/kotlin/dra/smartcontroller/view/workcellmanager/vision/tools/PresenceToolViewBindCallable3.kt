/*
 * Each call formats whatever value the observable property holds at that moment and returns it as
 * text for a Callable<String?>.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PresenceToolViewBindCallable3<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V?>, private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // The precedence is converter, then format, then plain toString, and a null value with
        // neither gives null.
        return if (converter != null) converter.toString(property.value) else if (format != null) format.format(
                property.value
        ) else if (property.value != null) property.value.toString() else null
    }

}
