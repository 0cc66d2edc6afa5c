/*
 * Clears the edited pose and turns off moving to it.
 */
package dra.node.common

import javafx.event.ActionEvent

internal fun GlobalVariablePopup.resetPoseState(event : ActionEvent) {
    pose.resetPose()
    isMoveTo.value = false
}
