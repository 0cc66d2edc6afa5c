package dra.dsl.workcell.static_.robot.toolShape

import dra.dsl.workcell.PosePoint

/**
 * One shape of a tool. A cuboid spans pose1 to pose2; a sphere is centred between them, or at
 * pose2 through pose1 when radiusSelected; a capsule joins pose1 and pose2 with the given radius.
 */
data class ToolShape(
    val enable: Boolean = true,
    val radiusSelected: Boolean = false,
    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint(),
    val radius: String = ""
)
