/*
 * Turns an observable's current value into text when called, for example to back a string binding.
 */
package dra.smartcontroller.view.workcellmanager.components

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class PropertyTextCallable1<V>(
    private val converter: StringConverter<Any>?,
    private val property: ObservableValue<Any>,
    private val format: Format?
) : Callable<String?> {
    /**
     * A converter takes precedence over a format. With neither, the value's toString is used, and
     * a null value yields null.
     */
    override fun call():String? {
        return if (converter != null) converter.toString(property.getValue())
            else if (format != null) format.format(property.getValue())
            else property.getValue()
                ?.toString()
    }
}
