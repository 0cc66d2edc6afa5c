package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.PosePoint

/**
 * Axis-aligned box with opposite corners pose1 and pose2.
 */
interface IsCuboid : Geometry {
    val pose1: PosePoint
    val pose2: PosePoint
}
