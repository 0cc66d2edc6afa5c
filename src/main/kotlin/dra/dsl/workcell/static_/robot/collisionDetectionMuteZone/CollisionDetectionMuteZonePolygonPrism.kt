/*
 * Polygon-prism mute zone built from plane0pose1 and plane0pose2, plus planesPoint entries that
 * each pair an Int with one pose.
 */
package dra.dsl.workcell.static_.robot.collisionDetectionMuteZone

import dra.dsl.workcell.HasPolygon
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * planesPoint defaults to empty, so a new zone holds only the two plane0 poses until entries are
 * added through copy().
 */
data class CollisionDetectionMuteZonePolygonPrism(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CollisionDetectionMuteZonePolygonPrism",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    val sensitivityUse: Boolean = false,
    val sensitivityValue: String = "",
    val safetyIo: Int = 0,
    val safetyIoName: String = "",
    override val plane0pose1: PosePoint = PosePoint(),
    override val plane0pose2: PosePoint = PosePoint(),
    override val planesPoint: List<Pair<Int, PosePoint>> = listOf()
) : WorkcellItem(), HasPolygon
