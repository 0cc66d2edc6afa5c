/*
 * Appends a new MoveCSegmentNode as a child of the view's node and then calls the view's
 * onConfirm. If the node already has 50 or more children, it shows a templated warning and adds
 * nothing.
 */
package dra.node.motion

import dra.common.template
import dra.node.Pose

import javafx.event.ActionEvent

class AddCSegmentAction(private val view: MoveBNodeView) {
    suspend operator fun invoke(event: ActionEvent) {
        // no more than 50 children per node
        if (view.node.children().size >= 50) {
            view.popupView.warningMessage(
                template.get(
                    "MSG_PROG_VAL_107",
                    50.toString()
                )
            )
            return
        }

        // Only the first child's isHidden flag is checked. When it is set, every descendant is
        // unhidden and the node is marked tree-selected before the append.
        if (view.node.hasChildren() && view.node.children()[0].isHidden) { // 자식이 있고, 첫번째 자식이 hidden이면
            view.node.childrenRecursive(view.node.children()).forEach {
                it.isHidden = false
            }
            view.node.treeSelected = true
        }

        val child = MoveCSegmentNode().apply {
            // Both poses use the node's position, falling back to ABSOLUTE when it is null.
            pose1 = Pose.defaultPose(view.node.position ?: Position.ABSOLUTE)
            pose2 = Pose.defaultPose(view.node.position ?: Position.ABSOLUTE)
            radius = 0.0
        }
        view.node.appendNode(child)
        view.onConfirm()
    }
}
