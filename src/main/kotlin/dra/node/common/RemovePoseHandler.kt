/*
 * Removes a pose by id from the list and from the view's pose pane, sets the confirm flag, then
 * resets the cockpit state.
 */
package dra.node.common

import java.util.UUID

import javafx.scene.Node

import tornadofx.getChildList

internal class RemovePoseHandler(private val view: VariableAndPoseView, private val poses: MutableList<PoseModel>) : (UUID, Node) -> Unit {
    override fun invoke(id: UUID, node: Node) {
        poses.removeIf { it.id == id }
        view.posePane.getChildList()?.remove(node)

        view.isConfirm.value = true
        // This runs last, after the pose is already gone from both the list and the pane.
        view.resetCockpitState(view.cockpit.type, true)
    }
}
