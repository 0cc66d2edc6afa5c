/*
 * Opens the pose3 pane and fills pose3 with the pose robotInfo reports for the workcell coordinate
 * mapped from the workspace's task coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

suspend fun ToolOrientationLimitedZoneCylinderEditView.pose3UpdateAction(event: ActionEvent) {
    viewAccordion.expandedPane = pose3pane
    pose3.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
}
