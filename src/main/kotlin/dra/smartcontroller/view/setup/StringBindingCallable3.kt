package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * StringBindingCallable3 class
 *
 * This class is used as a Callable to bind a string property to a specific value.
 * It checks if a converter or format is provided, and if not, returns the string representation of the property value.
 *
 * @param converter The converter used to convert the property value to a string (optional).
 * @param property The observable value representing the property.
 * @param format The format used to format the property value (optional).
 */
class StringBindingCallable3<V>(
  private val converter: StringConverter<Any?>?,
  private val property: ObservableValue<*>,
  private val format: Format?
) : Callable<String?> {

  /**
   * Returns the string representation of the property value.
   * If a converter or format is provided, the property value will be converted using the converter or formatted using the format respectively.
   * If no converter or format is provided, the string representation of the property value is returned.
   */
  override fun call(): String? {
    // The value is read again on every call, so each evaluation reflects the property's current
    // value.
    return when {
      // A converter takes precedence; any format given alongside it is never consulted.
      converter != null -> converter.toString(property.value)
      // Used only when the converter is null; the property value is passed even if it is null.
      format != null -> format.format(property.value)
      else -> property.value?.toString()
    }
  }
}
