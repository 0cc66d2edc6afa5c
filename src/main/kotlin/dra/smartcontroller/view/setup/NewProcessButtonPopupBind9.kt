/*
 * Supplies text for a binding by reading the property on every call and passing it through the
 * converter or the format, whichever is non-null first.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class NewProcessButtonPopupBind9<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {

        override fun call(): String? {
            return if (converter != null) {
                converter!!.toString(property.value)
            } else if (format != null) {
                // Reached only with a null converter and a non-null format; the value goes to
                // format unchanged, null included.
                format.format(property.value)
            } else {
                property.value?.toString()
            }
        }
    }
