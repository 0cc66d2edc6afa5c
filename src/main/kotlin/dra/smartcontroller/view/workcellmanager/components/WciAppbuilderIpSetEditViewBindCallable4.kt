/*
 * Turns an observable value into its current display string each time call() runs, so the text
 * follows the value.
 */
package dra.smartcontroller.view.workcellmanager.components

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class WciAppbuilderIpSetEditViewBindCallable4<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    /**
     * A converter takes precedence over a format; with neither, a null value gives null rather
     * than "null".
     */
    override fun call(): String? = if (converter != null) converter.toString(this.property.value)
    else if (format != null) format.format(this.property.value)
    else this.property.value?.toString()
}
