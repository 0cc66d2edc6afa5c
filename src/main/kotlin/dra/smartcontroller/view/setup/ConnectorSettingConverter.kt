/*
 * Maps connector output functions to display labels and back through one lookup map.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import javafx.util.StringConverter

class ConnectorSettingConverter(private val functionsConnectorSetting: Map<CSDigitalOutputtypeFunction, String>) : StringConverter<CSDigitalOutputtypeFunction>(){
    override fun toString(value: CSDigitalOutputtypeFunction?): String{
        return value?.let {
            // Null input throws NotSupportedConverterException, and a function missing from the
            // map fails at !!.
            this.functionsConnectorSetting.get(it)!!
        } ?: throw NotSupportedConverterException
    }

    override fun fromString(string: String?): CSDigitalOutputtypeFunction {
        return string?.let {
            // Searches the map values, so duplicate labels give the first key in map order and an
            // unknown label makes first() throw.
            this.functionsConnectorSetting.filterValues { it == string }.keys.first()
        } ?: throw NotSupportedConverterException
    }
}
