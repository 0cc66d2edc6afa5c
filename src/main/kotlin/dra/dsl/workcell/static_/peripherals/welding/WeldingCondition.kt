package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * The one welding condition list of a workcell. Every instance has the same id and name, so a fresh
 * WeldingCondition() finds the stored one and the conditions kept under its name.
 */
data class WeldingCondition(
    override val id: UUID = UUID.fromString("4fd03334-7503-4645-b694-ad8b18c2184d"),
    override val name: String = "WeldingCondition",
    override val enable: Boolean = true
) : WorkcellItem()
