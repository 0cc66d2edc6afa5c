/*
 * Renders the observable's current value as text on each call, trying the converter first, then
 * the format, then the value's toString.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SetupLicenseViewBinding1<out V : Any?> (private val converter: StringConverter<Any?>?, private val property: ObservableValue<Any?>, private val format: Format?): Callable<String> {
  override fun call(): String? {
    // Without a converter or format, a null value returns null.
    return when {
      converter != null -> converter.toString(property.value)
      format != null -> format.format(property.value)
      else -> property.value?.toString()
    }
  }
}
