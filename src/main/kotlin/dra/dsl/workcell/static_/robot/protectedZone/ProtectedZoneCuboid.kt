/*
 * Cuboid protected zone given by two poses in a coordinate frame, BASE by default.
 */
package dra.dsl.workcell.static_.robot.protectedZone

import dra.dsl.workcell.HasTwoPose
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * It has the same fields as OperatingSpaceCuboid but lacks the IsOperating marker.
 */
data class ProtectedZoneCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ProtectedZoneCuboid",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint()
) : WorkcellItem(), HasTwoPose
