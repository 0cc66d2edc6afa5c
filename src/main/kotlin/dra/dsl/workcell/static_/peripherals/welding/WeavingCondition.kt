package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * The one weaving condition list of a workcell. Every instance has the same id and name, so a fresh
 * WeavingCondition() finds the stored one and the conditions kept under its name. isStartCondition
 * tells whether weaving is applied from the welding start rather than with the motion.
 */
data class WeavingCondition(
    override val id: UUID = UUID.fromString("bb5ba0e8-1dac-4100-bf6f-1e9e7c515ddd"),
    override val name: String = "WeavingCondition",
    override val enable: Boolean = true,
    val isStartCondition: Boolean = false
) : WorkcellItem()
