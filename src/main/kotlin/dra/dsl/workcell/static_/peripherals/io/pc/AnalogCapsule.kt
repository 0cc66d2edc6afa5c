package dra.dsl.workcell.static_.peripherals.io.pc

/**
 * An analog port of the controller as offered to the welding machine setup, known by its name.
 */
data class AnalogCapsule(val name: String)
