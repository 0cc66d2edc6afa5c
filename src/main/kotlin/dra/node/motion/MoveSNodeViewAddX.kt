/*
 * Appends a MoveSSegmentNodeX with a default pose to the node and then confirms, up to 50
 * children.
 */
package dra.node.motion

import dra.common.template
import dra.node.Pose

import javafx.event.ActionEvent

internal suspend fun MoveSNodeView.addX(event: ActionEvent) {
    if (node.children().size >= 50) {
        popupView.warningMessage(template["MSG_PROG_VAL_107", 50.toString()])
        return
    }
    val x = MoveSSegmentNodeX()
    // A null positionX falls back to ABSOLUTE.
    x.pose = Pose.defaultPose(node.positionX ?: Position.ABSOLUTE)
    node.appendNode(x)
    onConfirm()
}
