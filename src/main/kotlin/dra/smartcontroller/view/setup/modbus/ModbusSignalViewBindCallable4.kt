/*
 * Each call reads the observable value and renders it with the converter if present, otherwise the
 * format, otherwise toString.
 */
package dra.smartcontroller.view.setup.modbus

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class ModbusSignalViewBindCallable4<V>(val converter: StringConverter<Any?>?,val property : ObservableValue<Any?>,val format : Format?) : Callable<String> {


    override fun call(): String? {

       return if (converter != null) {
            converter.toString(property.value)
        } else if (format != null) {
            format.format(property.value)
        } else {
            // Reaching this branch with a null value returns null instead of text.
            property.value?.toString()

        }

    }

}
