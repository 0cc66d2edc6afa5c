/*
 * Produces the display string for an observable value. A converter takes priority over a format,
 * and with neither, the value's own toString is used.
 */
package dra.node.skill

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MoveJSkillNodeViewBindCallable(private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>, private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            val value = property.value
            // A null value yields null, not the text "null".
            if (value != null) value.toString() else null
        }
    }
}
