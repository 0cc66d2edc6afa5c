/*
 * Holds one side plane of a multi-plane zone, passing through startPose and endPose.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.PosePoint

data class Plane(
    val startPose: PosePoint = PosePoint(),
    val endPose: PosePoint = PosePoint()
)
