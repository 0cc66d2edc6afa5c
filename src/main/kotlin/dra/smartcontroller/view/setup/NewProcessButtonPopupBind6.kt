/*
 * Turns the current value of one observable into display text. It prefers the StringConverter,
 * then the Format, then toString, and reads the value afresh on every call.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class NewProcessButtonPopupBind6<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {

        override fun call(): String? {
            return if (converter != null) {
                converter!!.toString(property.value)
            } else if (format != null) {
                format.format(property.value)
            } else {
                // A null value gives a null result here, not the text "null".
                property.value?.toString()
            }
        }
    }
