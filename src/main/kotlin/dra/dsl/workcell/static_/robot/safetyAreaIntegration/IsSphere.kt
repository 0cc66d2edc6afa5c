package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.PosePoint

/**
 * Sphere through pose1: centred at pose2 when radius is set, else centred between pose1 and pose2.
 */
interface IsSphere : Geometry {
    val radius: Boolean
    val pose1: PosePoint
    val pose2: PosePoint
}
