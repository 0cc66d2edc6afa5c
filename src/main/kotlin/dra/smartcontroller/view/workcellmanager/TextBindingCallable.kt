/*
 * Turns the current value of an observable property into display text, and serves as the Callable
 * behind a string binding.
 */
package dra.smartcontroller.view.workcellmanager

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TextBindingCallable(val converter: StringConverter<Any>?, val property: ObservableValue<Any>, val format: Format?) : Callable<String?>
{
    /**
     * A converter takes precedence over a format; with neither, a null value yields null rather
     * than the text "null".
     */
    override fun call(): String? = when
    {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
