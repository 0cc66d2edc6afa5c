/*
 * Click handler that expands the second pose pane and fills pose2 with a pose read from robotInfo.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class SetPose2Action (private val view: ProtectedZoneCuboidEditView) {
    operator fun invoke(actionEvent: ActionEvent) {
        view.viewAccordion.setExpandedPane(view.pose2pane)
        // Maps the current workspace task coordinate to a workcell coordinate, then asks robotInfo
        // for the pose in that frame.
        view.pose2.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }
}
