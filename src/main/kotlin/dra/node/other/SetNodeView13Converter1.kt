/*
 * Maps each AnalogType to a fixed label; fromString always throws UnsupportedOperationException.
 */
package dra.node.other

import javafx.util.StringConverter

class SetNodeView13Converter1 : StringConverter<AnalogType>() {

    override fun fromString(string: String?): AnalogType {
        throw UnsupportedOperationException()
    }

    /**
     * Exhaustive without else: a new AnalogType constant won't compile until it gets a label here.
     */
    override fun toString(value: AnalogType) = when (value) {
        AnalogType.VOLTAGE1 -> "Voltage_Out[1]"
        AnalogType.VOLTAGE2 -> "Voltage_Out[2]"
        AnalogType.CURRENT1 -> "Current_Out[1]"
        AnalogType.CURRENT2 -> "Current_Out[2]"
    }
}
