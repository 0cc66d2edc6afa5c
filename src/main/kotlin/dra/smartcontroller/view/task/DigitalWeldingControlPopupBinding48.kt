/*
 * Turns the current value of an observed property into display text and returns it from call(), so
 * it can be used wherever a Callable<String?> is expected.
 */
package dra.smartcontroller.view.task

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class DigitalWeldingControlPopupBinding48<V>(private val converter: StringConverter<V>?,
                                                private val property: ObservableValue<out V>,
                                                private val format: Format?) : Callable<String?> {
    /**
     * Checked in order: a non-null converter wins, then a non-null format, then plain toString; a
     * null value with neither of them gives null.
     */
    override fun call(): String? = if (converter != null) {
        converter.toString(property.value)
    } else if (format != null) {
        format.format(property.value)
    } else {
        property.value?.toString()
    }
}
