/*
 * Action handler that opens the point 1 pane of the selection accordion and fills the point 1 data
 * with a pose taken from the view's robot info.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class FillPoint1Handler(private val view: CollaborativeWorkspaceEditView) : (suspend (ActionEvent) -> Unit) {
    override suspend fun invoke(event: ActionEvent) {
        view.selectionViewAccordion.setExpandedPane(view.point1pane)
        // The current workspace task coordinate is converted to a workcell coordinate before the
        // pose lookup.
        view.selectionPoint1Data.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }
}
