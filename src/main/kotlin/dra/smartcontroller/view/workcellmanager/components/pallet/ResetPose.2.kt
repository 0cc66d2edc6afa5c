/*
 * Resets the pose model and expands the given accordion pane, like applyCoordinatePose but without
 * loading a coordinate pose.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun resetPose(view: WorkcellLinePalletPositionEditView, model: PoseModel, pane: TitledPane) {
  model.reset()
  view.fxViewAccordion.setExpandedPane(pane)
}
