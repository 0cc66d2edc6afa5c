/*
 * Turns the observable's current value into text each time it is called, trying the
 * StringConverter first, then the Format, then the value's own toString.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class KTSmartFactoryViewBind1<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    override fun call(): String? {
        // If both converter and format are given, the converter wins and format is ignored.
        return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            property.value?.toString()
        }
    }
}
