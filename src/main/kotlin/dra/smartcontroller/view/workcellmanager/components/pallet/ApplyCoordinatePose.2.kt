/*
 * Loads the pose of the currently selected coordinate into the pose form, then expands that form's
 * pane so the loaded values are visible.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.workcellmanager.components.getPose
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.TitledPane

internal fun WorkcellBasicPalletPositionEditView.applyCoordinatePose(
    model: PoseModel,
    poseTitledPane: TitledPane
) {
    // Throws if the selected coordinate value is null or not a String.
    val pose = getPose(coordinate.value as String)
    model.setValues(pose)

    fxViewAccordion.expandedPane = poseTitledPane
}
