/*
 * True only when the pose's current type value is PoseType.JOINT.
 */
package dra.node.common

import dra.node.PoseType

internal object IsJointPose : (PoseModel) -> Boolean {
    override fun invoke(pose: PoseModel): Boolean =
        pose.type.value == PoseType.JOINT
}
