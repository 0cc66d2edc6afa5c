/*
 * Click handler that opens the second pose pane and fills pose 2 with the robot's current pose,
 * taken in the workcell coordinate derived from the workspace's task coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class Pose2LoadHandler(private val view: ToolOrientationLimitedZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose2pane
        // The task coordinate is read at click time, so pose 2 reflects the selection current at
        // that moment.
        view.pose2.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }

}
