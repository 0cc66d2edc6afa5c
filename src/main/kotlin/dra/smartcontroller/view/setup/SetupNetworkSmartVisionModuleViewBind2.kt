/*
 * Renders the observed property's current value as a string on each call, reading it fresh every
 * time.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class SetupNetworkSmartVisionModuleViewBind2<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?): Callable<String?> {
    override fun call(): String? {
        // Converter is tried before format; without either, a value of 3.5 gives "3.5" and null
        // gives null.
        return if (converter != null) converter.toString(property.getValue()) else if (format != null) format.format(property.getValue()) else property.getValue()?.toString()
    }
}
