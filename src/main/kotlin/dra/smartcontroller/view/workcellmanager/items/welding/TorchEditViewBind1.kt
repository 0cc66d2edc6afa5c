/*
 * Turns an observable value into display text each time it is called, as the computation behind a
 * string binding.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TorchEditViewBind1<V : Any?>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String?> {
    /**
     * A converter wins over a format when both are set. With neither, a null value yields null.
     */
    override fun call(): String? = if (converter != null) converter.toString(property.value) else if (format != null) format.format(property.value) else property.value?.toString()
}
