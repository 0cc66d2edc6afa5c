/*
 * Copies the robot's current position into the pose form. A joint pose takes jointPose, and a task
 * pose takes the pose for its coordinate name. It then sets the solution space, opens the first
 * accordion pane and recomputes isMoveTo.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.extenstion.getCoordinateName
import dra.node.PoseType
import javafx.event.ActionEvent

internal fun SystemVariablesView.loadPoseFromRobot(it: ActionEvent) {
    when (pose.type.value) {
        PoseType.JOINT -> pose.setPose(robotInfo.jointPose)
        PoseType.TASK -> {
            // A task pose needs a coordinate set, since a null value throws here.
            val taskCoordinate: String = pose.taskCoordinate.value!!
            val coordinateName = taskCoordinate.getCoordinateName()

            val taskPose = when (coordinateName) {
                "BASE" -> robotInfo.taskPose
                "USER" -> robotInfo.userTaskPose
                "WORLD" -> robotInfo.worldTaskPose
                else -> robotInfo.taskPose
            }

            pose.setPose(taskPose)
        }
        else -> throw UnsupportedOperationException("Undefined Condition")
    }

    // A null anywhere in the chain leaves solutionSpace null.
    pose.solutionSpace.value = robotInfo.deviceOperation.value?.second?.robotFigurePos?.toInt()

    accordion.expandedPane = accordion.panes[0]

    isMoveTo.value = pose.validEmpty() && pose.isNotDirty()
}
