/*
 * One-way converter for display. toString shortens the flange-only option to "Flange", which is
 * the short form FlangeSerialListener accepts, and leaves other values as they are. fromString
 * always throws NotSupportedConverterException.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.NotSupportedConverterException
import javafx.util.StringConverter

class SerialPortStringConverter : StringConverter<String>() {
    override fun toString(value: String): String {
        return when (value) {
            "Use Flange Serial Only" -> "Flange"
            else -> value
        }
    }

    override fun fromString(value: String?): String {
        throw NotSupportedConverterException
    }
}
