/*
 * Opens the pose 4 pane and fills it with the robot's pose at the workspace's task coordinate,
 * converted to a workcell coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

fun CollisionDetectionMuteZoneCylinderEditView.setPose4FromWorkspace(event: ActionEvent) {
    viewAccordion.expandedPane = pose4pane
    pose4.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
}
