/*
 * Reads the observable's value afresh on every call and renders it as text, suitable for any
 * consumer that expects a Callable<String?>.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class FrictionCalibrationStringCallable9<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<Any?>, private val format: Format?):
    Callable<String?> {
    override fun call(): String? {
        // A non-null converter always wins, even when a format is also given; format applies only
        // without a converter, and a null value with neither yields null.
        return if (converter != null) converter.toString(property.value) else if (format != null) format.format(
            property.value
        ) else property.value?.toString()
    }
}
