/*
 * Appends a MoveSSegmentNodeJ with a default pose to the node and then confirms, up to 50
 * children.
 */
package dra.node.motion

import dra.common.template
import dra.node.Pose

import javafx.event.ActionEvent

internal suspend fun MoveSNodeView.addJ(event: ActionEvent) {
    if (node.children().size >= 50) {
        popupView.warningMessage(template["MSG_PROG_VAL_107", 50.toString()])
        return
    }
    val j = MoveSSegmentNodeJ()
    // A null positionJ falls back to ABSOLUTE.
    j.pose = Pose.defaultPose(node.positionJ ?: Position.ABSOLUTE)
    node.appendNode(j)
    onConfirm()
}
