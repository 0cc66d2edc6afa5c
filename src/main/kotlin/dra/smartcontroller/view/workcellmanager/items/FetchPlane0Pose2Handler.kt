/*
 * Opens the second base plane pane and fills its pose with what robotInfo reports for the
 * workspace task coordinate, converted by taskToWorkcellCoordinate.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

internal class FetchPlane0Pose2Handler(private val view: CollisionDetectionMuteZonePolygonPrismEditView) {
    fun handle() {
        with(view) {
            viewAccordion.expandedPane = plane0pose2pane
            plane0pose2.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
        }
    }
}
