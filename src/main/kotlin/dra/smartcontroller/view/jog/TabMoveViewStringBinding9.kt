/*
 * Callable that yields the text of the observable's value on each call, using the first non-null
 * of converter and format, else toString.
 */
package dra.smartcontroller.view.jog

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TabMoveViewStringBinding9<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String> {
    override fun call(): String? =
            when {
                // Placing the converter check first means a supplied format is used only when no
                // converter was passed in.
                converter != null -> converter.toString(property.value)
                format != null -> format.format(property.value)
                else -> property.value?.toString()
            }
}
