/*
 * Converts the observable's value to text on every call, reflecting whatever value it holds when
 * called.
 */
package dra.node.advanced

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class VisionNodeViewTextBinding5<V>(private val converter: StringConverter<V>?,
                                   private val property: ObservableValue<V>,
                                   private val format: Format?) : Callable<String?> {

    /**
     * Order of choice is converter, then format, then plain toString. In that last case a null
     * value returns null instead of throwing.
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
