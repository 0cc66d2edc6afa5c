/*
 * Predicate that accepts digital and tool digital inputs plus the listed Modbus digital and analog
 * types, in both directions.
 */
package dra.node

object WaitSignalFilter : (Signal) -> Boolean {
    override fun invoke(signal: Signal): Boolean {
        // The signal type is compared against these eight enum values, and any type not listed
        // returns false.
        return arrayOf(
                SignalType.DIGITAL_IN,
                SignalType.TOOL_DIGITAL_IN,
                SignalType.MODBUS_DIGITAL_IN,
                SignalType.MODBUS_DIGITAL_OUT,
                SignalType.MODBUS_ANALOG_IN,
                SignalType.MODBUS_ANALOG_OUT,
                SignalType.MODBUS_MULTIPLE_DIGITAL_OUT,
                SignalType.MODBUS_MULTIPLE_ANALOG_OUT
        ).contains(signal.type)
    }
}
