/*
 * Fills the pose editor with the robot's current joint or task pose and sets its solution space.
 * It then opens the first accordion pane and recomputes whether the move action is allowed.
 */
package dra.node.common

import dra.extenstion.getCoordinateName
import dra.node.PoseType
import javafx.event.ActionEvent

internal fun GlobalVariablePopup.loadCurrentPose(event : ActionEvent) {
    when (pose.type.value) {
        PoseType.JOINT -> pose.setPose(robotInfo.jointPose)
        PoseType.TASK -> {
            // A null task coordinate or an unrecognised name falls back to the base taskPose.
            val coordinateName = pose.taskCoordinate.value?.getCoordinateName()
            pose.setPose(robotInfo.run {
                when (coordinateName) {
                    "BASE" -> taskPose
                    "USER" -> userTaskPose
                    "WORLD" -> worldTaskPose
                    else -> taskPose
                }
            })
        }
        else -> throw UnsupportedOperationException("Undefined Condition")
    }

    // A null anywhere in the device-operation chain leaves solutionSpace null.
    pose.solutionSpace.value = robotInfo.deviceOperation.value?.second?.robotFigurePos?.toInt()

    accordion.expandedPane = accordion.panes[0]

    isMoveTo.value = pose.validEmpty() && pose.isNotDirty()
}
