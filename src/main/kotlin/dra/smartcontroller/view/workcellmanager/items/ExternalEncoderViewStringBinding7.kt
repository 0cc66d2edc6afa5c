/*
 * Turns an observable value into binding text, using the converter first, then the format, then
 * toString.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ExternalEncoderViewStringBinding7<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) :
    Callable<String?> {
    override fun call(): String? {
        // The elvis sits inside the else branch, so a converter's result stands; for example, with
        // no converter or format, the value 5 gives "5".
        return if (converter != null) converter.toString(property.getValue()) else format?.format(
            property.getValue()
        ) ?: property.getValue()?.toString()

    }
}
