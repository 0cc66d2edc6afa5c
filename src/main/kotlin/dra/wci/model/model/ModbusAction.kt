/*
 * Data record for a named signal with a value, order and group, each defaulting to empty or zero.
 */
package dra.wci.model.model

data class ModbusAction(
    val signalName: String = "",
    val signalValue: Int = 0,
    val signalOrder: Int = 0,
    val signalGroup: Int = 0
) {}
