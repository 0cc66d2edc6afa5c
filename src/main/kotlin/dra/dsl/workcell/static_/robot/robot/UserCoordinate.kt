package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * A user coordinate system given as a pose in the reference coordinate. coordinateId -1 means the
 * controller has not assigned an id yet.
 */
data class UserCoordinate(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "UserCoordinate",
    override val enable: Boolean = false,
    val reference: WorkcellCoordinate = WorkcellCoordinate.BASE,
    val coordinateId: Short = -1,
    val userCoordinate: PosePoint = PosePoint()
) : WorkcellItem()
