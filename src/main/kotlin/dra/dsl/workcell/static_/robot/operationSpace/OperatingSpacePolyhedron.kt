/*
 * Polyhedral operating space with two poses each for plane0 and plane1, then planesPoint entries
 * that pair an Int with two poses.
 */
package dra.dsl.workcell.static_.robot.operationSpace

import dra.dsl.workcell.IsOperating
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * Its plane fields override nothing, unlike the HasPolygon fields of the prisms. planesPoint
 * defaults to empty.
 */
data class OperatingSpacePolyhedron(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "OperatingSpacePolyhedron",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    val plane0pose1: PosePoint = PosePoint(),
    val plane0pose2: PosePoint = PosePoint(),
    val plane1pose1: PosePoint = PosePoint(),
    val plane1pose2: PosePoint = PosePoint(),
    val planesPoint: List<Pair<Int, Pair<PosePoint, PosePoint>>> = listOf()
) : WorkcellItem(), IsOperating
