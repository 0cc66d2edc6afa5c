/*
 * Resets the pose form model, then expands the pose pane in the view's accordion so the cleared
 * values show.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun WorkcellBasicPalletPositionEditView.resetPose(
    model: PoseModel,
    poseTitledPane: TitledPane
) {

    model.reset()

    fxViewAccordion.expandedPane = poseTitledPane
}
