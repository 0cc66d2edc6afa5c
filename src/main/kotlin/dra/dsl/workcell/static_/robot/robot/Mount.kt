package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * Mounting angles of the robot base: lean (tilt) and rotation, in degrees.
 */
data class Mount(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Mount",
    override val enable: Boolean = false,
    val lean: Double = 0.0,
    val rotation: Double = 0.0
) : WorkcellItem()
