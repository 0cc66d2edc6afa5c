/*
 * Predicate that accepts analog input signals, and also tool analog inputs when the flange version
 * flag is true.
 */
package dra.node

import dra.furcation.Furcation

object WaitInputSignalFilter : (Signal) -> Boolean {
    override fun invoke(signal: Signal): Boolean {
        // tool analog inputs are only offered with the newer flange version
        return when (Furcation.flange_version.value) {
            true -> {
                arrayOf(
                        SignalType.ANALOG_IN,
                        SignalType.TOOL_ANALOG_IN
                ).contains(signal.type)
            }
            false -> {
                arrayOf(
                        SignalType.ANALOG_IN
                ).contains(signal.type)
            }
        }

    }
}
