/*
 * Opens the pose4 pane and fills pose4 with the pose robotInfo reports for the workcell coordinate
 * mapped from the workspace's task coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

suspend fun ToolOrientationLimitedZoneCylinderEditView.pose4UpdateAction(event: ActionEvent) {
    viewAccordion.expandedPane = pose4pane
    pose4.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
}
