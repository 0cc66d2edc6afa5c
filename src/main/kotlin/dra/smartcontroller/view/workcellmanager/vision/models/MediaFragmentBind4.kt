/*
 * Renders an observable property's present value as a string whenever it is called. The precedence
 * is fixed: converter first, then Format, then toString on the value itself.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MediaFragmentBind4<V>(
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
                // This is the last resort; the safe call makes a null value return null.
                property.value?.toString()
            }
}
