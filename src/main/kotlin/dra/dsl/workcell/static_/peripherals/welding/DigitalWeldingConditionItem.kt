package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.ChildWorkCellItem
import java.util.UUID

/**
 * A welding condition for a digital welding machine: the chosen value of each mode, condition,
 * test signal and option setting of the machine, and the travel speed. Read-only items are the
 * built-in ones.
 */
data class DigitalWeldingConditionItem(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val isReadOnly: Boolean = false,
    override val weldingMachineId: UUID? = null,
    override var hasError: Boolean = false,
    val weldingMode: List<WeldingOptions> = listOf(),
    val weldingCondition: List<WeldingOptions> = listOf(),
    val testSignal: List<WeldingOptions> = listOf(),
    val moveSpeedMin: String = "",
    val moveSpeedMax: String = "",
    var moveSpeedValue: String = "",
    val weldingOptions: List<WeldingOptions> = listOf(),
    val description: String = "",
    /** Set on the items the condition editor saves (false) and on the built-in default (true); nothing reads it yet. */
    val digitalWeldingTest: Boolean = false
) : ChildWorkCellItem(), WeldingConditionItem, HasWeldingType
