/*
 * Adds a pose on each call: it builds a TASK-type pose on the BASE coordinate, records it in the
 * shared poses list, shows a PoseControlView for it in the view's posePane, and then resets the
 * cockpit state.
 */
package dra.node.common

import dra.common.template
import dra.fx.fx
import dra.node.Node
import dra.node.PoseType
import dra.node.other.DefineNode
import dra.node.system.GlobalNode
import tornadofx.View
import tornadofx.plusAssign

internal class AddPoseAction(
    private val view: VariableAndPoseView,
    private val poses: MutableList<PoseModel>,
    private val removePose: (View, PoseModel) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The ten-entry cap applies only to define and global nodes, so other node types can
        // always add poses.
        if ((view.node is DefineNode || view.node is GlobalNode) && (poses.size >= 10))
            fx { view.popupView.warningMessage(template["MSG_COM_VAL_POSE_COUNT_10"]) }
        else {
            PoseWithType(type = PoseType.TASK)
                .apply { taskCoordinate = "BASE" }
                .let {
                    PoseModel(type = it)
                }
                .let { pose: PoseModel ->
                    poses.add(pose)
                    // single follows the new pose's isMoveTo, and view.node must be a Node, or the
                    // cast used for definition throws ClassCastException.
                    PoseControlView(
                        prefix = view.node.prefix,
                        pose = pose,
                        removePose = removePose,
                        confirm = view.isConfirm,
                        single = pose.isMoveTo,
                        definition = (view.node as Node).definition()
                    )
                }
                .let { replacer -> view.posePane += replacer }
            // Runs only on the add branch, after the new control is attached.
            view.resetCockpitState(view.cockpit.type, true)
        }
    }
}
