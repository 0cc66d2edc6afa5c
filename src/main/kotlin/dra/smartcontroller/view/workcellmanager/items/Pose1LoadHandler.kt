/*
 * Click handler that opens the first pose pane and fills pose 1 with the robot's current pose,
 * taken in the workcell coordinate derived from the workspace's task coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class Pose1LoadHandler(private val view: ToolOrientationLimitedZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        // The task coordinate is read when the click happens, so the loaded values follow its
        // current selection.
        view.pose1.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }

}
