/*
 * Tilted-cuboid mute zone with four poses and the usual sensitivity and safety I/O fields, in a
 * frame that defaults to BASE.
 */
package dra.dsl.workcell.static_.robot.collisionDetectionMuteZone

import dra.dsl.workcell.HasFourPose
import dra.dsl.workcell.HasTwoPose
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * It implements both HasTwoPose and HasFourPose, so pose1 and pose2 answer both interfaces. Code
 * that reads it as either type sees the same two values.
 */
data class CollisionDetectionMuteZoneTiltedCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CollisionDetectionMuteZoneTiltedCuboid",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    val sensitivityUse: Boolean = false,
    val sensitivityValue: String = "",
    val safetyIo: Int = 0,
    val safetyIoName: String = "",
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val pose3: PosePoint = PosePoint(),
    override val pose4: PosePoint = PosePoint()
) : WorkcellItem(), HasTwoPose, HasFourPose
