/*
 * Clears the pose model back to its reset values, then opens the given pane in the view's
 * accordion.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun resetPoseAndExpand(view: WorkcellCirclePalletPositionEditView, model: PoseModel, pane: TitledPane) {
    model.reset()
    view.fxViewAccordion.setExpandedPane(pane)
}
