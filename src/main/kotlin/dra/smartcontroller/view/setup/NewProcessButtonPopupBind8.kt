/*
 * Converts one observable value to a String on demand, using the first available of three
 * strategies: StringConverter, Format, or the value's own toString.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class NewProcessButtonPopupBind8<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {

        override fun call(): String? {
            return if (converter != null) {
                converter!!.toString(property.value)
            } else if (format != null) {
                format.format(property.value)
            } else {
                // This fallback runs when neither strategy is set; a null value returns null.
                property.value?.toString()
            }
        }
    }
