/*
 * Appends a default-pose segment child to the view's node, warning instead at 50 children,
 * unhiding existing children first, then confirming the view.
 */
package dra.node.motion

import dra.common.template
import dra.node.Pose
import javafx.event.ActionEvent

class AddSegmentAction(private val view: MoveSXNodeView)
{
    suspend fun handle(event: ActionEvent)
    {
        if (view.node.children().size >= 50)
        {
            view.popupView.warningMessage(template["MSG_PROG_VAL_107", 50.toString()])
            return
        }

        // Only the first child's flag is tested; when hidden, every descendant is shown and the
        // node selected.
        if (view.node.hasChildren() && view.node.children()[0].isHidden)
        {
            view.node.childrenRecursive(view.node.children()).forEach { key -> key.isHidden = false }
            view.node.treeSelected = true
        }

        val segment = MoveSXSegmentNode()
        // Nodes without a position fall back to ABSOLUTE.
        segment.pose = Pose.defaultPose(view.node.position ?: Position.ABSOLUTE)
        view.node.appendNode(segment)

        view.onConfirm()
    }
}
