/*
 * Copies the pose of the view's selected coordinate into the model and expands the given pane.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.components.getPose
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun applyCoordinatePose(view: WorkcellLinePalletPositionEditView, model: PoseModel, pane: TitledPane) {
  // Requires a selection: the non-null cast throws otherwise.
  val coordinateName = view.coordinate.value as String
  val pose = getPose(coordinateName)
  model.setValues(pose)
  view.fxViewAccordion.setExpandedPane(pane)
}
