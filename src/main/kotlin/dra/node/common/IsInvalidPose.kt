/*
 * Reports a pose as invalid when its converted Pose fails validEmpty.
 */
package dra.node.common

internal object IsInvalidPose : (PoseModel) -> Boolean {
    override fun invoke(pose: PoseModel): Boolean =
        !pose.toPose().validEmpty()
}
