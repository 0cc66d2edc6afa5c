/*
 * Resets a pose model, then makes the given pane the expanded pane of the view's accordion.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun resetPoseAndExpand(view: WorkcellRhombusPalletPositionEditView, pose: PoseModel, pane: TitledPane) {
    pose.reset()
    view.fxViewAccordion.expandedPane = pane
}
