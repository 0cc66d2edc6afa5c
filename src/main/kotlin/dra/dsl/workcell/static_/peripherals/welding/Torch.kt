package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import java.util.UUID

/**
 * A welding torch: its tool center point, wire stick-out, and the four reference poses used when
 * its orientation is calculated (enableOC).
 */
data class Torch(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    val stickOut: String = "0.000",
    val enableOC: Boolean = false,
    val ocPose1: PosePoint = PosePoint(),
    val ocPose2: PosePoint = PosePoint(),
    val ocPose3: PosePoint = PosePoint(),
    val ocPose4: PosePoint = PosePoint()
) : WorkcellItem(), HasToolCenterPosition
