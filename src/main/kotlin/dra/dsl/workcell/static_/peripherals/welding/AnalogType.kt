package dra.dsl.workcell.static_.peripherals.welding

/**
 * Kind of signal on an analog port of a welding machine.
 */
enum class AnalogType {
    VOLTAGE,
    CURRENT
}
