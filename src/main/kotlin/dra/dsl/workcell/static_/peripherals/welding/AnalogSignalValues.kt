package dra.dsl.workcell.static_.peripherals.welding

/**
 * One analog signal of a welding machine: its port, the signal kind, and the two points
 * (valueForMin to min, valueForMax to max) that scale it.
 */
data class AnalogSignalValues(
    val port: String = "",
    val portType: AnalogType = AnalogType.VOLTAGE,
    val valueForMin: String = "",
    val min: String = "",
    val valueForMax: String = "",
    val max: String = ""
)
