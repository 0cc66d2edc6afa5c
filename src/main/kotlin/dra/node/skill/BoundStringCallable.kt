/*
 * Renders the observable's current value as text on each call, reading the property fresh every
 * time.
 */
package dra.node.skill

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BoundStringCallable<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {
  /**
   * A converter wins over a format, which wins over toString; with neither, a null value yields
   * null instead of text.
   */
  override fun call(): String? = if (converter != null) converter.toString(property.value)
                                 else if (format != null) format.format(property.value)
                                 else property.value?.toString()
}
