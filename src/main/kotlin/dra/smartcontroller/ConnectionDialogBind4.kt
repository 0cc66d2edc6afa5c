/*
 * Renders the current value of an observable as text whenever called, preferring the converter,
 * falling back to the format, and last to the value's toString.
 */
package dra.smartcontroller

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

@Suppress("UNCHECKED_CAST")
class ConnectionDialogBind4 <V> (
    private val converter:StringConverter<Any?>?,
    private val property:ObservableValue<*>,
    private val format:Format?,
):Callable<String?> {

    override fun call(): String? {
        val v:V? = property.value as? V

        // The converter and format always receive the uncast property value; the cast value v is
        // read only by the final fallback.
        return when {
            converter != null -> converter.toString(property.value)
            format != null-> format.format(property.value)
            else -> v?.toString()
        }
    }
}
