/*
 * Immutable holder for a computed pose together with its origin pose, direction, distance and
 * reference and target coordinate types.
 */
package dra.node.skill

import dra.drcf.client.packet.CoordinateType
import dra.node.Pose

data class CalculatedPosition(
    val pose: Pose,
    val node: Any,
    val direction: String,
    val distance: Double,
    val originPose: Pose,
    val refCoordinate: CoordinateType,
    val targetCoordinate: CoordinateType
)
