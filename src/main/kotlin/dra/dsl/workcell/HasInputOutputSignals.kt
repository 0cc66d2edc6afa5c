package dra.dsl.workcell

/**
 * An item driven through Modbus signals.
 */
interface HasInputOutputSignals {
    val inputOutputSignals: InputOutputSignals
}
