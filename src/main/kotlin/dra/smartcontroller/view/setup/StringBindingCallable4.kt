package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * @class StringBindingCallable4
 *
 * Represents a Callable implementation for binding a string to a property value. It allows converting the property
 * to a string using a StringConverter, formatting it using a Format object, or simply converting it to a string
 * without any additional steps.
 *
 * @param converter The StringConverter used to convert the property value to a string.
 * @param property The property value to be converted to a string.
 * @param format The Format object used to format the property value to a string.
 */
class StringBindingCallable4<V>(
  private val converter: StringConverter<Any?>?,
  private val property: ObservableValue<*>,
  private val format: Format?
) : Callable<String?> {

  /**
   * Calls the method to convert the property value to a string based on the provided converter, format, or simple toString() conversion.
   * @return The converted string value.
   */
  override fun call() = when {
    // Priority is converter, then format, then toString; swapping the first two branches would
    // change the output whenever both are supplied.
    converter != null -> converter.toString(this.property.value)
    // Null values are not filtered before formatting, unlike the fallback branch below.
    format != null -> format.format(this.property.value)
    else -> property.value?.toString()
  }
}
