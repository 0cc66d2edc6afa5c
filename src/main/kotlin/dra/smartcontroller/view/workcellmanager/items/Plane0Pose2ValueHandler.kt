/*
 * Fills plane 0's second pose with the pose robotInfo reports for the workspace task coordinate,
 * after converting that coordinate to workcell coordinates.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class Plane0Pose2ValueHandler(
  private val view: ProtectedZonePolygonPrismEditView,
) : suspend (ActionEvent) -> Unit {
  override suspend fun invoke(event: ActionEvent) {
    view.viewAccordion.expandedPane = view.plane0pose2pane
    // The task coordinate's value is read on every click rather than cached.
    view.plane0pose2.setValues(
      view.robotInfo.getCoordinatePose(
        taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
      )
    )
  }
}
