/*
 * A Callable that renders an observable's value as text each time it is invoked, so a binding that
 * re-evaluates it sees the latest value.
 */
package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class NewProcessButtonPopupBind7<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {

        override fun call(): String? {
            // The converter wins when both a converter and a format are supplied; the format is
            // used only when the converter is null.
            return if (converter != null) {
                converter!!.toString(property.value)
            } else if (format != null) {
                format.format(property.value)
            } else {
                property.value?.toString()
            }
        }
    }
