/*
 * Computes a string from an observable property whenever called, so it can back a string binding.
 * The order of preference is converter, then Format, then the value's toString.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class DigitalWeldingMachineSettingFragmentBind4<V>(private val converter: StringConverter<V>?, private val property: ObservableValue<V>, private val format: Format?) : Callable<String> {

    override fun call(): String? {
        // Passing a converter makes any format ignored; with no formatter, null values pass
        // through as null.
        if (converter != null) {
            return converter!!.toString(property.value)
        }
        if (format != null) {
            return format!!.format(property.value)
        }
        return property.value?.toString()
    }

}
