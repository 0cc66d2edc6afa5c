package dra.dsl.workcell.static_.robot.collaborativeWorkspace

import dra.dsl.workcell.HasCollaborativeWorkspace
import dra.dsl.workcell.NudgeData
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * Workspace shared with people: up to two planes (point1-point2, point3-point4) and three
 * selection points mark the side where speed is reduced by speedReductionRatio.
 */
data class CollaborativeWorkspace(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CollaborativeWorkspace",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val speedReductionRatio: Double = 0.0,
    override val plane1Use: Boolean = false,
    override val point1: PosePoint = PosePoint(),
    override val point2: PosePoint = PosePoint(),
    override val plane2Use: Boolean = false,
    override val point3: PosePoint = PosePoint(),
    override val point4: PosePoint = PosePoint(),
    override val selection1Usable: Boolean = false,
    override val selectionPoint1: PosePoint = PosePoint(),
    override val selection2Usable: Boolean = false,
    override val selectionPoint2: PosePoint = PosePoint(),
    override val selection3Usable: Boolean = false,
    override val selectionPoint3: PosePoint = PosePoint(),
    val nudge: NudgeData = NudgeData()
) : WorkcellItem(), HasCollaborativeWorkspace
