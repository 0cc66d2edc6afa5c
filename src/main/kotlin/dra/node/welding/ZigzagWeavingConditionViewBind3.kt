/*
 * Turns the property's current value into a string each time it is called: the converter wins if
 * set, then the format, else toString.
 */
package dra.node.welding

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ZigzagWeavingConditionViewBind3<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {
    override fun call(): String? {
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }

}
