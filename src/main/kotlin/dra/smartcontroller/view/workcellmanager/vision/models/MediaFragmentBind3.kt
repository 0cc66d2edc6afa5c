/*
 * Produces the text form of a JavaFX observable value on demand. The converter is preferred over
 * the Format, and when both are null the value's own toString is used.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MediaFragmentBind3<V>(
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
                // Neither formatter is set here, so a null value maps to a null result.
                property.value?.toString()
            }
}
