/*
 * Predicate that accepts a signal only when its type is one of four input kinds.
 */
package dra.node

internal object InputSignalFilter : (Signal) -> Boolean {
    override fun invoke(signal: Signal): Boolean = signal.type in listOf(
        SignalType.DIGITAL_IN,
        SignalType.TOOL_DIGITAL_IN,
        SignalType.MODBUS_DIGITAL_IN,
        SignalType.MODBUS_ANALOG_IN
    )
}
