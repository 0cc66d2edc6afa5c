/*
 * Turns the current value of an observable property into text each time call runs. A
 * StringConverter is tried first, then a java.text.Format, and plain toString is used last.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MediaFragmentBind1<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?
) : Callable<String> {
    override fun call(): String? =
            if (converter != null) {
                converter.toString(property.value)
            } else if (format != null) {
                format.format(property.value)
            } else {
                // With neither converter nor format present, a null property value yields null
                // text.
                property.value?.toString()
            }
}
