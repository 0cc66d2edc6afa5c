/*
 * Robot item with only id, name and enable. Unlike SystemVariables, it is disabled by default.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.WorkcellItem

import java.util.UUID

data class General(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "General",
    override val enable: Boolean = false
) : WorkcellItem()
