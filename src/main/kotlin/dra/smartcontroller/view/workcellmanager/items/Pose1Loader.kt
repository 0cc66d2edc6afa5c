/*
 * Action handler that expands the first pose pane and fills pose1 with the robot's pose for the
 * workcell coordinate mapped from the current workspace task coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class Pose1Loader(private val view: ToolOrientationLimitedZoneCuboidEditView) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        // The task coordinate is read when the action fires, so the pose matches the coordinate
        // selected at that moment.
        view.pose1.setValues(
            view.robotInfo.getCoordinatePose(
                taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
            )
        )
    }
}
