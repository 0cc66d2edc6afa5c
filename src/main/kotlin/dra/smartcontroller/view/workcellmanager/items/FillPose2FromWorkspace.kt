/*
 * Suspending click handler that converts the workspace task coordinate to a workcell coordinate
 * and copies the pose robotInfo gives for it into pose2.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.TaskCoordinate
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

internal class FillPose2FromWorkspace(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Expanding pose2pane first shows the fields this handler then overwrites.
        view.viewAccordion.expandedPane = view.pose2pane
        val taskCoordinate: TaskCoordinate = view.workspaceController.workspaceTaskCoordinate.value
        view.pose2.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(taskCoordinate)))
    }
}
