/*
 * Loads the pose for the locator selected in the view's coordinate box into the model, then
 * expands the given pane.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.components.getPose
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun setPoseFromCoordinate(view: WorkcellCirclePalletPositionEditView, model: PoseModel, pane: TitledPane) {
    // The cast fails if the selection is empty or not a String.
    val locator = view.coordinate.value as String
    model.setValues(getPose(locator))
    view.fxViewAccordion.setExpandedPane(pane)
}
