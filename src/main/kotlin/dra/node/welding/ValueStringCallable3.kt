/*
 * Converts the observable's present value to a string on every call: the converter is tried first,
 * then the format, else toString, with null returned for a null value.
 */
package dra.node.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ValueStringCallable3<V>(private val converter: StringConverter<V>?,
                              private val property: ObservableValue<V>,
                              private val format: Format?) : Callable<String> {
  override fun call(): String? {
    return if (converter != null) {
      // Having a converter makes the format irrelevant, since this branch comes first.
      converter.toString(property.value)
    } else if (format != null) {
      format.format(property.value)
    } else {
      property.value?.toString()
    }
  }
}
