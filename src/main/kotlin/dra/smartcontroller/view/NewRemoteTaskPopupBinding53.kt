package dra.smartcontroller.view

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * Provides a loosely typed safe way to translate a Property<Object> to a String
 */
class NewRemoteTaskPopupBinding53<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V?>, private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        // Converter wins over format; with neither, the value's own toString is used, and a null
        // value yields null.
        return when {
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }

}
