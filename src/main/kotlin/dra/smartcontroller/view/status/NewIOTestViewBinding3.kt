/*
 * Produces text from the property's current value on each call(), reading it fresh every time
 * rather than caching it.
 */
package dra.smartcontroller.view.status

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class NewIOTestViewBinding3<V> (
    private val converter: StringConverter<V>?, 
    private val property: ObservableValue<V>, 
    private val format: Format?): Callable<String> {
    @Suppress("UNCHECKED_CAST")
	override fun call(): String? {
    	// The converter wins over the format; with neither, a null value gives null, not "null".
    	return if (converter != null) {
    		converter.toString(property.value)
    	} else if (format != null) {
    		format.format(property.value)
    	} else property.value?.toString()
    }
}
