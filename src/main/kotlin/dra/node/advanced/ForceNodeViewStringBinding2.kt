/*
 * Formats the observable's present value as a string whenever call is invoked, so callers see
 * updates.
 */
package dra.node.advanced

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ForceNodeViewStringBinding2<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?) : Callable<String> {
  
  override fun call(): String? {
    // The converter is used first, then format; otherwise toString, returning null for a null
    // value.
    return if (converter != null) converter.toString(property.value)
    else if (format != null) format.format(property.value)
    else property.value?.toString()
  }
  
}
