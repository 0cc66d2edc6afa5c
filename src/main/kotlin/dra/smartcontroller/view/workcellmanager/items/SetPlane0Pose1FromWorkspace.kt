/*
 * Fills plane0pose1 from the workspace's current task coordinate when the action fires, first
 * expanding plane0pose1pane in view0Accordion.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class SetPlane0Pose1FromWorkspace(
    private val view: OperatingSpacePolyhedronEditView
): suspend (ActionEvent)-> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.view0Accordion.expandedPane = view.plane0pose1pane
        // The task coordinate is converted to a workcell coordinate, and
        // robotInfo.getCoordinatePose turns that into the pose given to setValues.
        view.plane0pose1.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }
}
