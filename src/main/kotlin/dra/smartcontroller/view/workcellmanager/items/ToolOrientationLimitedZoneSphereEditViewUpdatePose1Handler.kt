/*
 * On an action, expands the pose 1 pane and fills pose 1 with a pose read from robotInfo.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class ToolOrientationLimitedZoneSphereEditViewUpdatePose1Handler(
    private val view: ToolOrientationLimitedZoneSphereEditView
) {

    operator fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        // The workspace task coordinate is converted with taskToWorkcellCoordinate before it is
        // passed to getCoordinatePose.
        view.pose1.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }
}
