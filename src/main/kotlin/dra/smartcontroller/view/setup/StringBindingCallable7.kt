package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * A Callable implementation used for binding a value to a string.
 *
 * @param converter The StringConverter used to convert the value to a string.
 * @param property The ObservableValue representing the property to be bound.
 * @param format The Format used to format the value.
 */
class StringBindingCallable7<V>(
  private val converter: StringConverter<Any?>?,
  private val property: ObservableValue<*>,
  private val format: Format?
) : Callable<String?> {

  /**
   * Calls the callable and returns the string value of the bound property.
   * @return the string value of the bound property
   */
  override fun call(): String? {
    // Branch order sets precedence: converter over format over toString.
    return when {
      // A null property value reaches the converter as is.
      converter != null -> converter.toString(property.value)
      // Only reached when no converter is set; null is passed to the format too.
      format != null -> format.format(property.value)
      else -> property.value?.toString()
    }
  }
}
