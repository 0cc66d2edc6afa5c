package dra.dsl.workcell.static_

import dra.dsl.workcell.Pose
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * The robot's home joint pose. Enabled means a custom home is in use; disabled means the default
 * (all joints at zero).
 */
data class HomePosition(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "HomePosition",
    override val enable: Boolean = false,
    val pose: Pose = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
) : WorkcellItem()
