/*
 * Cuboid operating space given by two poses in a coordinate frame, BASE by default. Unlike the
 * mute zones, it has no sensitivity or safety I/O fields.
 */
package dra.dsl.workcell.static_.robot.operationSpace

import dra.dsl.workcell.HasTwoPose
import dra.dsl.workcell.IsOperating
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * It is also marked IsOperating, which the protected-zone cuboid is not.
 */
data class OperatingSpaceCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "OperatingSpaceCuboid",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint()
) : WorkcellItem(), HasTwoPose, IsOperating
