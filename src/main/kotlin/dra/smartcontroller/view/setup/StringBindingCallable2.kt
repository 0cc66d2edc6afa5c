package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * The StringBindingCallable2 class represents a Callable that converts an ObservableValue<*> into a String
 * by using a StringConverter or Format if provided.
 *
 * @property converter the converter used to convert the ObservableValue<*> into a String (nullable)
 * @property property the ObservableValue<*> to be converted
 * @property format the format used to convert the ObservableValue<*> into a String (nullable)
 */
class StringBindingCallable2<V>(
  private val converter: StringConverter<Any?>?,
  private val property: ObservableValue<*>,
  private val format: Format?
) : Callable<String?> {

  /**
   * Calls the callable and returns the string representation of the property.
   *
   * @return the string representation of the property
   */
  override fun call() = when {
    // The converter wins over the format, and it alone decides what a null value becomes.
    converter != null -> converter.toString(property.value)
    // Only the last branch maps a null value to a null string; here null is handed to the format.
    format != null -> format.format(property.value)
    else -> property.value?.toString()
  }
}
