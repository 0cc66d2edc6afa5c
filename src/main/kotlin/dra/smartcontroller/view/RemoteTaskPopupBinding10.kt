/*
 * Turns an observable value into display text, so it can be used wherever a Callable<String?> is
 * expected.
 */
package dra.smartcontroller.view

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class RemoteTaskPopupBinding10<V>(
        private val converter: StringConverter<V>?,
        private val property: ObservableValue<V>,
        private val format: Format?
) : Callable<String?> {
    /**
     * The converter takes priority over the format. With neither one set, a null value yields null
     * rather than the text "null".
     */
    override fun call(): String? = when {
        converter != null -> converter.toString(property.value)
        format != null -> format.format(property.value)
        else -> property.value?.toString()
    }
}
