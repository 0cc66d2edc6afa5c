package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.PosePoint

/**
 * Prism bounded by vertical planes (each through startPose and endPose), floor lower and ceiling
 * upper; point marks the inner side.
 */
interface IsMultiPlane : Geometry {
    val upper: PosePoint
    val lower: PosePoint
    val planes: List<Plane>
    val point: PosePoint
}
