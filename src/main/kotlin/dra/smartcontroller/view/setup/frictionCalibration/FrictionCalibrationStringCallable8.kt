/*
 * Turns an observable's current value into text each time call runs, so it fits wherever a
 * Callable<String?> is needed, such as a string binding.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class FrictionCalibrationStringCallable8<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<Any?>, private val format: Format?):
    Callable<String?> {
    override fun call(): String? {
        // Precedence runs converter, then format, then toString; with neither of the first two, a
        // value of 3 gives "3" and a null value gives null.
        return if (converter != null) converter.toString(property.value) else if (format != null) format.format(
            property.value
        ) else property.value?.toString()
    }
}
