/*
 * Action handler that expands the fourth pose's pane and fills that pose from the robot's pose in
 * the current work cell coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

fun ToolOrientationLimitedZoneTiltedCuboidEditView.updatePose4(it: ActionEvent) {

    viewAccordion.expandedPane = pose4pane
    pose4.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))

}
