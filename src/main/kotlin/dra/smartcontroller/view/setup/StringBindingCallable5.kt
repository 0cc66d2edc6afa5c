package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Class StringBindingCallable5 implements the Callable interface to bind a string value to an observable value.
 *
 * @param converter The StringConverter used to convert the observable value to a string.
 * @param property The observable value to be converted into a string.
 * @param format The format used to format the observable value to a string.
 */
class StringBindingCallable5<V>(
  private val converter: StringConverter<Any?>?,
  private val property: ObservableValue<*>,
  private val format: Format?
) : Callable<String?> {

  /**
   * Returns the string value of the property. If a converter is provided, it will be used to convert the property value to a string.
   * If a format is provided, it will be used to format the property value to a string. If neither a converter nor a format is provided,
   * the property value's own toString() is used.
   *
   * @return The string value of the property, or null if the property value is null and no converter or format is provided.
   */
  override fun call(): String? = when {
    // The converter is used whenever present, even if a format is also given, and it receives null
    // values unchanged.
    converter != null -> converter.toString(property.value)
    // The null result promised above comes only from the last branch; a format sees the raw value,
    // null included.
    format != null -> format.format(property.value)
    else -> property.value?.toString()
  }

}
