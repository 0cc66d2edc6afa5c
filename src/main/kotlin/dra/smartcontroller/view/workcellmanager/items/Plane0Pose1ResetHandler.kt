/*
 * Suspendable action handler that first expands the plane0pose1 pane in the view's accordion, then
 * calls reset on plane0pose1.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class Plane0Pose1ResetHandler(
  private val view: ProtectedZonePolygonPrismEditView,
) : suspend (ActionEvent) -> Unit {
  override suspend fun invoke(event: ActionEvent) {
    view.viewAccordion.expandedPane = view.plane0pose1pane
    view.plane0pose1.reset()
  }
}
