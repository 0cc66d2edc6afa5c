/*
 * Nudge settings kept as text, defaulting to inputForce 10.0 and delayTime 2.0, and disabled until
 * enabled.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.WorkcellItem

import java.util.UUID

data class Nudge(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Nudge",
    override val enable: Boolean = false,
    val inputForce: String = "10.0",
    val delayTime: String = "2.0"
) : WorkcellItem()
