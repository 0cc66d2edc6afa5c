/*
 * Turns the current value of an observable into a string each time call runs.
 */
package dra.node.advanced

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ForceNodeViewStringBinding1<V>(private val converter: StringConverter<V>?,
                                     private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {
  override fun call(): String? {
    // A converter takes priority over format; with neither, a null value gives null rather than
    // the text "null".
    return if (converter != null) converter.toString(property.value)
    else if (format != null) format.format(property.value)
    else property.value?.toString()
  }
  
}
