/*
 * Click handler that expands the pose1 pane and fills pose1 with the robot's coordinate pose for
 * the workspace's current task coordinate, converted to a workcell coordinate first.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class SetPose1FromWorkspaceAction(
    private val view: CollisionDetectionMuteZoneSphereEditView
) : suspend (ActionEvent) -> Unit {

    override suspend operator fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        view.pose1.setValues(
            view.robotInfo.getCoordinatePose(
                taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
            )
        )
    }
}
