/*
 * Turns the observable's current value into text each time it is called, trying the converter,
 * then the format, then toString.
 */
package dra.node.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

internal class BoundStringCallable1<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String?> {

    override fun call(): String? {
        // Null comes back only when converter, format and value are all null.
        return if (converter != null) converter.toString(property.value) else if (format != null) format.format(property.value) else if (property.value != null) property.value!!.toString() else null
    }
}
