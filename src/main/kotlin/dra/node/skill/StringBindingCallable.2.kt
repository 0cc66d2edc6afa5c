/*
 * Callable for a string binding that renders the property's current value. It prefers the
 * converter, then the Format, then plain toString.
 */
package dra.node.skill

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringBindingCallable<V>(
  private val converter: StringConverter<V?>?,
  private val property: ObservableValue<V?>,
  private val format: Format?
) : Callable<String?> {
  override fun call(): String? {
    return if (converter != null) {
      converter.toString(property.value)
    } else if (format != null) {
      format.format(property.value)
    } else {
      // With neither a converter nor a format, a null value gives null instead of a string.
      property.value?.toString()
    }
  }

}
