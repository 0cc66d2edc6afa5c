/*
 * Predicate that accepts a signal only when its type is one of six output kinds, including the
 * Modbus multiple-register outputs.
 */
package dra.node

internal object OutputSignalFilter : (Signal) -> Boolean {
    override fun invoke(signal: Signal): Boolean = signal.type in listOf(
        SignalType.DIGITAL_OUT,
        SignalType.TOOL_DIGITAL_OUT,
        SignalType.MODBUS_DIGITAL_OUT,
        SignalType.MODBUS_ANALOG_OUT,
        SignalType.MODBUS_MULTIPLE_DIGITAL_OUT,
        SignalType.MODBUS_MULTIPLE_ANALOG_OUT
    )
}
