package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * A welding machine commanded by analog voltage and wire feed speed and read back by analog
 * voltage and current. outputPorts are voltage, WF speed, inching plus, inching minus, gas test,
 * arc and blow-out torch; inputPorts are voltage and current.
 */
data class AnalogWeldingMachine(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    val analogOutputVoltage: AnalogSignalValues = AnalogSignalValues(),
    val analogOutputWFSpeed: AnalogSignalValues = AnalogSignalValues(),
    val analogInputVoltage: AnalogSignalValues = AnalogSignalValues(),
    val analogInputCurrent: AnalogSignalValues = AnalogSignalValues(portType = AnalogType.CURRENT),
    val outputPorts: List<PortInfo> = List(7) {
        PortInfo(signalType = if (it < 2) SignalType.ANALOG else SignalType.DIGITAL, enable = it < 2 || it == 4 || it == 5)
    },
    val inputPorts: List<PortInfo> = List(2) { PortInfo(signalType = SignalType.ANALOG, enable = false) }
) : WorkcellItem(), HasWeldingMachine {
    override val signalType: SignalType
        get() = SignalType.ANALOG
}
