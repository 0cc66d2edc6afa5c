package dra.node.welding

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Turns the value of the given property into a string. In order of precedence:
 *
 * 1. If converter is specified, use this converter to transform property to string.
 * 2. If format is specified, use this format to transform property to string.
 * 3. Otherwise, use [Any.toString]
 */
class ZigzagWeavingConditionViewBind2<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {
    /**
     * A null property value goes to the converter or format unchanged. Only the fallback branch
     * turns it into a null result.
     */
    override fun call(): String? {
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }

}
