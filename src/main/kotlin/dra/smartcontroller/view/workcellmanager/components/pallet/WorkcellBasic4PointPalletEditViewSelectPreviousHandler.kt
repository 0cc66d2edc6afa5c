/*
 * Moves the test position combo back one pallet position, the counterpart of the select-next
 * handler.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import javafx.event.ActionEvent

class WorkcellBasic4PointPalletEditViewSelectPreviousHandler(
    private val editView: WorkcellBasic4PointPalletEditView
) {
    fun handle(event: ActionEvent) {
        editView.fxTestPositionCombo.selectionModel.selectPrevious()
    }
}
