package dra.smartcontroller.view.setup

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Renders the [ObservableValue.value] as text, using the converter, else the format, else toString().
 */
class BindStringCallable1<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?): Callable<String?> {
    /**
     * A converter's result is returned even when null; toString() is used only when there is
     * neither a converter nor a format.
     */
    override fun call(): String? =
        if (converter != null) converter.toString(property.value) else format?.run { format(property.value) } ?: property.value?.toString()
}
