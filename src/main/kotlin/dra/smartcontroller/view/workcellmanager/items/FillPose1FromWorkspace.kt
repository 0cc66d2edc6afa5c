/*
 * Suspending click handler that converts the workspace task coordinate to a workcell coordinate
 * and copies the pose robotInfo gives for it into pose1.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.TaskCoordinate
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

internal class FillPose1FromWorkspace(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Expanding pose1pane first shows the fields this handler then overwrites.
        view.viewAccordion.expandedPane = view.pose1pane
        val taskCoordinate: TaskCoordinate = view.workspaceController.workspaceTaskCoordinate.value
        view.pose1.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(taskCoordinate)))
    }
}
