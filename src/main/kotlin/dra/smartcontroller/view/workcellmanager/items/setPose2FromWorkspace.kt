/*
 * Action handler that opens the pose 2 pane and fills it from the workspace.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal fun ToolOrientationLimitedZoneCylinderEditView.setPose2FromWorkspace(event: ActionEvent) {
    viewAccordion.expandedPane = pose2pane
    // The task coordinate goes through taskToWorkcellCoordinate before robotInfo returns its pose.
    pose2.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
}
