package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * A welding machine driven through the controller's analog and digital ports. Each analog signal
 * keeps its port, signal kind and scaling (inclination, offset, range) as entered. outputPorts are
 * voltage, current, feed forward, feed backward, gas and arc; inputPorts are voltage and current.
 */
data class WeldingMachine(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    val outputVoltagePort: String = "",
    val outputVoltagePortType: AnalogType = AnalogType.VOLTAGE,
    val outputVoltageInclination: String = "",
    val outputVoltageOffset: String = "",
    val outputVoltageMin: String = "",
    val outputVoltageMax: String = "",
    val outputCurrentPort: String = "",
    val outputCurrentPortType: AnalogType = AnalogType.VOLTAGE,
    val outputCurrentInclination: String = "",
    val outputCurrentOffset: String = "",
    val outputCurrentMin: String = "",
    val outputCurrentMax: String = "",
    val inputVoltagePort: String = "",
    val inputVoltagePortType: AnalogType = AnalogType.VOLTAGE,
    val inputVoltageInclination: String = "",
    val inputVoltageOffset: String = "",
    val inputVoltageMin: String = "",
    val inputVoltageMax: String = "",
    val inputCurrentPort: String = "",
    val inputCurrentPortType: AnalogType = AnalogType.VOLTAGE,
    val inputCurrentInclination: String = "",
    val inputCurrentOffset: String = "",
    val inputCurrentMin: String = "",
    val inputCurrentMax: String = "",
    val inputPorts: List<PortInfo> = List(2) { PortInfo(signalType = SignalType.ANALOG, enable = false) },
    val outputPorts: List<PortInfo> = List(6) {
        PortInfo(signalType = if (it < 2) SignalType.ANALOG else SignalType.DIGITAL, enable = it < 2 || it == 5)
    }
) : WorkcellItem()
