package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * A class that implements the Callable interface and represents a binding between a StringConverter, ObservableValue, and Format.
 *
 * @param converter the StringConverter used to convert the property value to a string
 * @param property the ObservableValue representing the property to be converted to a string
 * @param format the Format used to format the property value
 */
class StringBindingCallable6<V>(
  private val converter: StringConverter<Any?>?,
  private val property: ObservableValue<*>,
  private val format: Format?
) : Callable<String?> {

  /**
   * Call method of the Callable interface.
   * Returns a String by converting the value of the property using the provided converter, if available.
   * If no converter is provided, the value of the property will be formatted using the format, if available.
   * If neither converter nor format is provided, the value of the property will be returned as a string.
   *
   * @return The string representation of the property value.
   */
  override fun call(): String? {
    // Each call reads the property afresh rather than caching, so repeated calls follow changes to
    // the observable value.
    return when {
      // Because this branch is first, a non-null converter hides the format entirely.
      converter != null -> converter.toString(property.value)
      // Without a converter the format gets the raw value; null is not replaced first.
      format != null -> format.format(property.value)
      else -> property.value?.toString()
    }
  }
}
