package dra.smartcontroller.view.test

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * A [Callable] that renders the current value of an [ObservableValue] as a
 * string, using the converter if given, otherwise the format if given,
 * otherwise the value's own `toString`.
 */
class PropertyStringCallable<V>(
		private val converter: StringConverter<V>?,
		private val property: ObservableValue<V>,
		private val format: Format?
) : Callable<String> {
	/**
	 * The converter takes precedence over the format. With neither given, a null value returns
	 * null rather than the text "null".
	 */
	override fun call(): String? {
		if (converter != null) {
			return converter.toString(property.value);
		} else if (format != null) {
			return format.format(property.value);
		} else {
			return property.value?.toString();
		}
	}
}
