/*
 * Callable that renders the observable's current value as text each time it is called.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable2<V>(private val converter: StringConverter<V>?,
		private val property: ObservableValue<V>,
		private val format: Format?) : Callable<String> {

	override fun call(): String? {
		// The converter wins over the format when both are given; only the final toString branch
		// turns a null value into null.
		return when {
			converter != null -> converter.toString(property.value)
			format != null -> format.format(property.value)
			else -> property.value?.toString()
		}
	}

}
