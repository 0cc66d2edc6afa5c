/*
 * Renders the property's current value as text, trying the converter first, then the format, then
 * toString.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

class AnalogWeldingMachineEditViewBind4<V>(private val converter: javafx.util.StringConverter<Any>?, private val property: javafx.beans.value.ObservableValue<Any?>, private val format: java.text.Format?) : java.util.concurrent.Callable<String> {
    override fun call(): String? = if (converter != null) {
        converter.toString(property.value)
    } else if (format != null) {
        format.format(property.value)
    } else {
        // A null value returns null, not the string null.
        property.value?.toString()
    }
}
