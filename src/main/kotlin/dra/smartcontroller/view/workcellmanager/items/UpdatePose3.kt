/*
 * Action handler that expands the third pose's pane and fills that pose from the robot's pose in
 * the current work cell coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

fun ToolOrientationLimitedZoneTiltedCuboidEditView.updatePose3(it: ActionEvent) {

    viewAccordion.expandedPane = pose3pane
    pose3.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))

}
