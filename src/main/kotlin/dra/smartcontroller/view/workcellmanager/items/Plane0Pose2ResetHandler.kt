/*
 * Clears plane 0's second pose in the edit view after expanding that pose's accordion pane.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class Plane0Pose2ResetHandler(
  private val view: ProtectedZonePolygonPrismEditView,
) : suspend (ActionEvent) -> Unit {
  override suspend fun invoke(event: ActionEvent) {
    view.viewAccordion.expandedPane = view.plane0pose2pane
    view.plane0pose2.reset()
  }
}
