/*
 * Action handler that expands the first plane-pose pane, then fills that pose with the robot's
 * coordinate pose for the workspace's current task coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class Plane0Pose1FromWorkspaceHandler(
    private val view: ToolOrientationLimitedZonePolygonPrismEditView
) : Function1<ActionEvent, Unit> {
    override fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.plane0pose1pane
        // The task coordinate is converted to a workcell coordinate before it is passed to
        // getCoordinatePose.
        view.plane0pose1.setValues(
            view.robotInfo.getCoordinatePose(
                taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
            )
        )
    }
}
