/*
 * Fills plane1pose2 from the workspace's current task coordinate when the action fires, first
 * expanding plane1pose2pane in view1Accordion.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class SetPlane1Pose2FromWorkspace(
    private val view: OperatingSpacePolyhedronEditView
): suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.view1Accordion.expandedPane = view.plane1pose2pane
        // The task coordinate is converted to a workcell coordinate, and
        // robotInfo.getCoordinatePose turns that into the pose given to setValues.
        view.plane1pose2.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }
}
