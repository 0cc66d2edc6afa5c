/*
 * Cylindrical operating space given by four poses through HasFourPose, in a frame that defaults to
 * BASE, and marked IsOperating.
 */
package dra.dsl.workcell.static_.robot.operationSpace

import dra.dsl.workcell.HasFourPose
import dra.dsl.workcell.IsOperating
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * It is disabled by default, with every pose left at PosePoint() defaults. Each new instance gets
 * its own random id.
 */
data class OperatingSpaceCylinder(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "OperatingSpaceCylinder",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val pose3: PosePoint = PosePoint(),
    override val pose4: PosePoint = PosePoint()
) : WorkcellItem(), HasFourPose, IsOperating
