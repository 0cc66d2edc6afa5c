/*
 * True only for poses whose current type value equals PoseType.JOINT, so a filter using it keeps
 * joint poses.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.PoseType
import dra.node.common.PoseModel

internal object SystemVariablesEditViewOnBeforeConfirmJointPoses1 : (PoseModel) -> Boolean {
    override fun invoke(pose: PoseModel): Boolean = pose.type.value == PoseType.JOINT
}
