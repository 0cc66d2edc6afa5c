/*
 * Callable that turns the current value of an observable into a string, reading the value afresh
 * on every call.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ObservableStringCallable<V>(
  private val converter: StringConverter<V>?,
  private val property: ObservableValue<V>,
  private val format: Format?
): Callable<String?> {
  /**
   * A converter takes precedence over a format; with neither, a null value gives null rather than
   * the text "null".
   */
  override fun call(): String? = when {
      converter != null -> converter.toString(property.value)
      format != null -> format.format(property.value)
      else -> property.value?.toString()
    }
}
