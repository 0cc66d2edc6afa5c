/*
 * Reads the observable property and converts it to a string on each call. The StringConverter wins
 * when set, the Format is next, and otherwise the value's toString applies.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class MediaFragmentBind5<V>(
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
                // With no converter or format, a missing value comes back as null.
                property.value?.toString()
            }
}
