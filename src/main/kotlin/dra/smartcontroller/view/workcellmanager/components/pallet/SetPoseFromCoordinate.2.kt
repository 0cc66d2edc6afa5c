/*
 * Fills a pose model from the pose derived from the view's current coordinate value, then makes
 * the given pane the expanded pane of the view's accordion.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.components.getPose
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun setPoseFromCoordinate(view: WorkcellRhombusPalletPositionEditView, model: PoseModel, pane: TitledPane) {
    model.setValues(getPose(view.coordinate.value))
    view.fxViewAccordion.expandedPane = pane
}
