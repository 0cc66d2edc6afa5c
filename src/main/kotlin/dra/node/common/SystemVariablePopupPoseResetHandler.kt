/*
 * Clears the popup's pose fields and sets isMoveTo to false.
 */
package dra.node.common

import javafx.event.ActionEvent

internal data class SystemVariablePopupPoseResetHandler(private val popup: SystemVariablePopup) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") event: ActionEvent) {
    popup.pose.resetPose()
    popup.isMoveTo.value = false
  }
}
