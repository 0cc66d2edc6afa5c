/*
 * Callable that turns an observable's current value into a binding string, using the converter
 * first, then the format, then toString.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class BindingStringCallable2<V>(val converter: StringConverter<Any?>?, val property: ObservableValue<Any?>, val format : Format?) : Callable<String?> {

	override fun call(): String? {
		// If both converter and format are set, the converter is used and the format is ignored.
		if(converter != null) {
			return converter.toString(property.value)
		} else if(format != null) {
			// Format.format throws IllegalArgumentException for values it cannot handle, such as a
			// String given to a NumberFormat.
			return format.format(property.value)
		} else {
			val value = property.value
			return if (value != null) {
				value.toString()
			} else {
				// With no converter or format, a null value yields null rather than the text
				// "null".
				null
			}
		}
	}


}
