/*
 * Loads the robot's current position into the popup's pose fields. It uses joint values for JOINT
 * poses, and for TASK poses it uses the values of the chosen coordinate frame. It then sets the
 * solution space, expands the first accordion pane and recomputes isMoveTo.
 */
package dra.node.common

import dra.extenstion.getCoordinateName
import dra.node.PoseType
import javafx.event.ActionEvent
import javafx.scene.control.TitledPane

internal data class SystemVariablePopupPoseRefreshHandler(private val popup: SystemVariablePopup) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") event: ActionEvent) {

    when (popup.pose.type.value) {
      PoseType.JOINT -> popup.pose.setPose(popup.robotInfo.getJointPose())
      PoseType.TASK  -> {
        // A null or unrecognised coordinate name falls back to the base task pose.
        popup.pose.setPose(when (popup.pose.taskCoordinate.value?.getCoordinateName()) {
          "BASE"  -> popup.robotInfo.getTaskPose()
          "USER"  -> popup.robotInfo.getUserTaskPose()
          "WORLD" -> popup.robotInfo.getWorldTaskPose()
          else  -> popup.robotInfo.getTaskPose()
        })
      }
      else  -> {
        // Any other pose type throws before the solution space, accordion and isMoveTo are
        // touched.
        throw UnsupportedOperationException("Undefined Condition")
      }
    }
    // This becomes null when there is no device operation or figure position.
    popup.pose.solutionSpace.value = popup.robotInfo.deviceOperation.value?.second?.robotFigurePos?.toInt()
    popup.accordion.setExpandedPane(popup.accordion.panes[0] as TitledPane)
    popup.isMoveTo.value = popup.pose.validEmpty() && popup.pose.isNotDirty()
  }
}
