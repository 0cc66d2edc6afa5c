/*
 * Predicate that is true when the pose built by toPose fails validEmpty.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.PoseModel

internal object InvalidPoseFilter : (PoseModel) -> Boolean {
    override fun invoke(value: PoseModel): Boolean = !value.toPose().validEmpty()
}
