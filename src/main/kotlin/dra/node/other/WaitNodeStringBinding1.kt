/*
 * Builds the text of a string binding by turning an observed value into a string, using a
 * converter, a Format or toString.
 */
package dra.node.other

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class WaitNodeStringBinding1<V>(private val converter: StringConverter<V>?,
                                private val property: ObservableValue<V>,
                                private val format: Format?): Callable<String> {
    override fun call(): String? {
        // A converter takes priority over a format. With neither set, a null value gives a null
        // result instead of the text "null".
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
