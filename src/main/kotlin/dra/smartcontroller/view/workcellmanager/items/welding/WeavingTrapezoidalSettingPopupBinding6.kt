/*
 * Turns an observable property's current value into text whenever call runs, reading the value
 * again on each call.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class WeavingTrapezoidalSettingPopupBinding6<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<*>, private val format: Format?)
    : Callable<String?> {
    override fun call(): String? {
        // If a converter is set it decides the text, otherwise the format does; toString is the
        // last resort, where null stays null.
        return if (converter != null) converter.toString(property.value) else if (format != null) format.format(property.value) else property.value?.toString()
    }
}
