package dra.dsl.workcell.static_.robot.toolOrientationLimitedZone

import dra.dsl.workcell.HasFourPose
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * Name, enable and the zone data come before the id in the constructor.
 */
data class ToolOrientationLimitedZoneCylinder(
    override val name: String = "",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    val direction: PosePoint = PosePoint(),
    val angle: String = "",
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val pose3: PosePoint = PosePoint(),
    override val pose4: PosePoint = PosePoint(),
    override val id: UUID = UUID.randomUUID()
) : WorkcellItem(), HasFourPose
