/*
 * Suspendable action handler that expands the plane0pose1 pane, then fills plane0pose1 with the
 * robot's pose. The pose comes from robotInfo for the workspace's current task coordinate, after
 * taskToWorkcellCoordinate converts it.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.event.ActionEvent

internal class Plane0Pose1ValueHandler(
  private val view: ProtectedZonePolygonPrismEditView,
) : suspend (ActionEvent) -> Unit {
  override suspend fun invoke(event: ActionEvent) {
    view.viewAccordion.expandedPane = view.plane0pose1pane
    view.plane0pose1.setValues(
      view.robotInfo.getCoordinatePose(
        taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
      )
    )
  }
}
