/*
 * Turns an observable's current value into text on each call, so it can serve as the computation
 * behind a string binding.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class StringValueCallable<V : Any?>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {

    /**
     * The converter takes precedence over the format. With neither, a null value yields null; the
     * converter and the format both receive the raw value, including null.
     */
    override fun call(): String? {
        return if (null != converter) {
            converter.toString(property.value)
        } else if (null != format) {
            format.format(property.value)
        } else {
            property.value?.toString()
        }
    }
}
