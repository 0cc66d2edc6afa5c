package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.PosePoint

/**
 * Upright cylinder: origin is the centre (x, y), radius a point on the circle, lower and upper the
 * floor and ceiling (z).
 */
interface IsCylinder : Geometry {
    val upper: PosePoint
    val lower: PosePoint
    val origin: PosePoint
    val radius: PosePoint
}
