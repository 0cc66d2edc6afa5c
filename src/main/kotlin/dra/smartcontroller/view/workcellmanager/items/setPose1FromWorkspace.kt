/*
 * Action handler that opens the pose 1 pane and fills it from the workspace.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal fun ToolOrientationLimitedZoneCylinderEditView.setPose1FromWorkspace(event: ActionEvent) {
    viewAccordion.expandedPane = pose1pane
    // The task coordinate goes through taskToWorkcellCoordinate before robotInfo returns its pose.
    pose1.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
}
