package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.PosePoint

/**
 * Box given by an origin corner pose1 and the three corners pose2, pose3 and pose4 next to it.
 */
interface IsTiltedCuboid : Geometry {
    val pose1: PosePoint
    val pose2: PosePoint
    val pose3: PosePoint
    val pose4: PosePoint
}
