/*
 * Builds the display string for an observable's current value, which is read again on every call,
 * by using a converter, else a Format, else the value's own toString.
 */
package dra.smartcontroller.view.status

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyStringCallable(
            private val converter: StringConverter<Any>?,
            private val property: ObservableValue<Any>,
            private val format: Format?
        ) : Callable<String?> {
            override fun call(): String? {
                // A converter takes priority even when a format is also supplied; the format is
                // used only when there is no converter.
                return if (converter != null) {
                    converter.toString(property.value)
                } else if (format != null) {
                    format.format(property.value)
                } else {
                    // With neither converter nor format, a null value yields null rather than the
                    // text "null".
                    property.value?.toString()
                }
            }
        }
