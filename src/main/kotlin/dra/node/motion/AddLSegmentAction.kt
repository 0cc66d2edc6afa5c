/*
 * Follows the same flow as AddCSegmentAction, but the appended MoveLSegmentNode carries a single
 * default pose and a zero radius.
 */
package dra.node.motion

import dra.common.template
import dra.node.Pose

import javafx.event.ActionEvent

class AddLSegmentAction(private val view: MoveBNodeView) {
    suspend operator fun invoke(event: ActionEvent) {
        // no more than 50 children per node
        if (view.node.children().size >= 50) {
            // The limit of 50 is also passed into the MSG_PROG_VAL_107 template so that the
            // warning can show it.
            view.popupView.warningMessage(
                template.get(
                    "MSG_PROG_VAL_107",
                    50.toString()
                )
            )
            return
        }

        if (view.node.hasChildren() && view.node.children()[0].isHidden) {
            view.node.childrenRecursive(view.node.children()).forEach {
                it.isHidden = false
            }
            view.node.treeSelected = true
        }

        val child = MoveLSegmentNode().apply {
            // Falls back to ABSOLUTE when the node has no position.
            pose = Pose.defaultPose(view.node.position ?: Position.ABSOLUTE)
            radius = 0.0
        }
        view.node.appendNode(child)
        view.onConfirm()
    }
}
