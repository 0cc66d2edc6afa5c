package dra.dsl.workcell

/**
 * A welding machine; at most one is enabled in a workcell. signalType tells analog from digital
 * control.
 */
interface HasWeldingMachine {
    val signalType: SignalType
}
