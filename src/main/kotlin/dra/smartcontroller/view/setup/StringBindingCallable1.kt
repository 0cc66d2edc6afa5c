package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Represents a Callable for string binding with a converter, an observable value and a format.
 *
 * @param converter the string converter to convert the value to string
 * @param property the observable value to get the value from
 * @param format the format to format the value to string
 */
class StringBindingCallable1<V>(
  private val converter: StringConverter<Any?>?,
  private val property: ObservableValue<*>,
  private val format: Format?
) : Callable<String?> {

  /**
   * Calls the callable for string binding.
   *
   * @return the converted or formatted value of the property, or null if the property value is null
   */
  override fun call() = when {
    // Checked first: when both a converter and a format are set, the format is ignored. A null
    // property value is passed to the converter unchanged.
    converter != null -> converter.toString(property.value)  // Convert the property value to string using the converter
    // Reached only without a converter; a null value gives null without reaching the format.
    format != null -> property.value?.let { format.format(it) }  // Format the property value to string using the format
    else -> property.value?.toString()  // Convert the property value to string using the default toString() method
  }
}
