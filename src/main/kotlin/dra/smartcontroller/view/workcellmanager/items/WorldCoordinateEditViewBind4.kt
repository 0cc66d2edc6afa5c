/*
 * Renders an observable's value as a string on demand, rereading the property every time call() is
 * invoked.
 */
package dra.smartcontroller.view.workcellmanager.items

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

internal class WorldCoordinateEditViewBind4<V>(private val converter: StringConverter<V>?,
                                               private val property: ObservableValue<V>,
                                               private val format: Format?): Callable<String?> {
    /**
     * When both converter and format are set, only the converter is used; with neither, null stays
     * null.
     */
    override fun call() = if (converter != null) converter.toString(property.value) else if (format != null) format.format(property.value) else property.value?.toString()
}
