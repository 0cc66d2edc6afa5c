package dra.smartcontroller.view.jog

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Turns the property value into text, using the converter first, then the format, then toString.
 */
class BindStringCallable<V>(
        private val converter: StringConverter<Any?>?,
        private val property: ObservableValue<*>,
        private val format: Format?) : Callable<String?> {
    /**
     * A non-null converter takes priority even when a format is also set; only the last branch
     * maps a null value to null.
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
