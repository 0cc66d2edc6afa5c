/*
 * Builds the display text of an observable value on each call: a non-null converter wins,
 * otherwise the format, otherwise the value's toString, which can be null.
 */
package dra.smartcontroller.view.workcellmanager.components

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class WciAppbuilderCommonPortEditViewBind1<V>(val converter: StringConverter<Any?>?, val property: ObservableValue<Any?>, val format: Format?) : Callable<String> {
    override fun call(): String? {
      return if (converter != null) converter.toString(property.value) else format?.format(property.value) ?: property.value?.toString()
    }
}
