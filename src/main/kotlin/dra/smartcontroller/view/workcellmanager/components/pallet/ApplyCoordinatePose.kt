/*
 * Fills a pose model from the view's selected coordinate, then, only for the test pose, calls the
 * view's save step, and finally expands the given pane.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.components.getPose
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.event.ActionEvent
import javafx.scene.control.TitledPane

internal suspend fun applyCoordinatePose(
  event: ActionEvent,
  view: WorkcellBasic4PointPalletEditView,
  isTestPose: Boolean,
  pose: PoseModel,
  poseTitledPane: TitledPane
) {
  // The pose is filled before the save call, so that call runs with the new values already in
  // place.
  pose.setValuesDirect(getPose(view.coordinate.value))
  if (isTestPose) {
    view.saveModifiedPosition()
  }
  view.fxViewAccordion.setExpandedPane(poseTitledPane)
}
