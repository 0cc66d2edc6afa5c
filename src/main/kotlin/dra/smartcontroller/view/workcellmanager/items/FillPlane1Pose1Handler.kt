/*
 * Action handler that opens the plane 1 pose 1 pane of the edit view's accordion and fills that
 * pane's fields with a pose taken from the view's robot info.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class FillPlane1Pose1Handler(private val view: CollaborativeWorkspaceEditView) : (suspend (ActionEvent) -> Unit) {
    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.setExpandedPane(view.plane1pose1pane)
        // The view's current workspace task coordinate is converted to a workcell coordinate
        // before getCoordinatePose looks up the pose for it.
        view.plane1pose1.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }
}
