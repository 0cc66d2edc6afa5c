/*
 * Adds a blank pose to the conveyor view's list and a matching panel to its pane.
 */
package dra.node.conveyor

import dra.common.template
import dra.node.Pose
import javafx.event.ActionEvent
import tornadofx.plusAssign

suspend fun ConveyorScopeNodeView.handleAddPose(event: ActionEvent) {
    // At 20 or more poses, the view shows a warning and adds nothing.
    if (poses.size >= 20) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_139"])
        return
    }
    val item = PoseModel(pose = Pose(), isNew = false)
    poses.add(item)
    posePane += PosePannelView(item, removePose, isConfirm, item.isMoveTo, readyPoseProperty, startPoseData)
}
