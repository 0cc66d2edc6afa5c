/*
 * Pose actions for the edit view: load the model from the selected coordinate's pose, or reset the
 * model, then expand the given accordion pane.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.components.getPose
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun applyCoordinatePose(view: WorkcellBasicPalletAdvancedPositionEditView, model: PoseModel, pane: TitledPane) {
    // The coordinate selection is read when the action runs, so the current choice is used.
    model.setValues(
        getPose(view.coordinate.value)
    )
    view.fxViewAccordion.expandedPane = pane
}

internal fun resetPose(view: WorkcellBasicPalletAdvancedPositionEditView, model: PoseModel, pane: TitledPane) {
    model.reset()
    view.fxViewAccordion.expandedPane = pane
}
