/*
 * Action handler that opens pose 1's pane, then fills pose 1 with the robot pose for the
 * workspace's current task coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.TaskCoordinate
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

internal class SetPose1FromWorkspaceHandler(private val view: CollisionDetectionMuteZoneCylinderEditView): suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        // The coordinate is cast to TaskCoordinate, converted to workcell coordinates, then turned
        // into a pose by robotInfo.
        view.pose1.setValues(
            view.robotInfo.getCoordinatePose(
                taskToWorkcellCoordinate(
                    view.workspaceController.workspaceTaskCoordinate.value as TaskCoordinate
                )
            )
        )
    }
}
