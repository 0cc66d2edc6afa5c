package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.ChildWorkCellItem
import java.util.UUID

/**
 * A welding condition for an analog welding machine: target and range of voltage, wire feed
 * speed and travel speed, the expected current and calculated heat input, and the start/end
 * values and times. Values are kept as the text entered. Read-only items are the built-in ones.
 */
data class AnalogWeldingConditionItem(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val isReadOnly: Boolean = false,
    override val weldingMachineId: UUID? = null,
    override var hasError: Boolean = false,
    val voltageTarget: String = "",
    val voltageMin: String = "",
    val voltageMax: String = "",
    val wfSpeedTarget: String = "",
    val wfSpeedMin: String = "",
    val wfSpeedMax: String = "",
    val expCurrentTarget: String = "",
    val moveSpeedTarget: String = "",
    val moveSpeedMin: String = "",
    val moveSpeedMax: String = "",
    val heatInputCalculation: String = "",
    val wfSpeedStart: String = "",
    val wfSpeedEnd: String = "",
    val voltageStart: String = "",
    val voltageEnd: String = "",
    val gasFlowTimeStart: String = "",
    val gasFlowTimeEnd: String = "",
    val conditionTimeStart: String = "",
    val conditionTimeEnd: String = "",
    val conditionChangeTimeStart: String = "",
    val description: String = ""
) : ChildWorkCellItem(), WeldingConditionItem, HasWeldingType
