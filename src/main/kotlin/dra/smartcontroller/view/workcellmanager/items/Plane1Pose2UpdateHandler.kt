/*
 * Fills the plane 1 pose 2 fields with a pose read from the robot, after expanding their accordion
 * pane.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent
import javafx.event.EventHandler

internal class Plane1Pose2UpdateHandler(private val view: CollaborativeWorkspaceEditView) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // expand pane if hidden
        view.viewAccordion.expandedPane = view.plane1pose2pane
        // Converts the controller's current task coordinate to a workcell coordinate, asks
        // robotInfo for the matching pose, and writes it into the fields.
        view.plane1pose2.setValues(view.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)))
    }

}
