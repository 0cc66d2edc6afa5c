/*
 * On an action, expands the pose 2 pane and fills pose 2 with a pose read from robotInfo.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class ToolOrientationLimitedZoneSphereEditViewUpdatePose2Handler(
    private val view: ToolOrientationLimitedZoneSphereEditView
) {

    operator fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose2pane
        // The workspace task coordinate is converted with taskToWorkcellCoordinate before it is
        // passed to getCoordinatePose.
        view.pose2.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }
}
