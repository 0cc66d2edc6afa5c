/*
 * Renders an observable's current value as text on each call, preferring the converter, then the
 * format, then toString.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class EditJobBaseBindCallable3<V>(
        private val converter: StringConverter<V>?,
        private  val property: ObservableValue<V?>,
        private  val format: Format?
) : Callable<String?> {
    
    override fun call(): String? {
        // A converter takes precedence even when a format is also given.
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            // With neither converter nor format, a value of 5 gives "5" and null gives null.
            property.value?.toString()
        }
    }
}
