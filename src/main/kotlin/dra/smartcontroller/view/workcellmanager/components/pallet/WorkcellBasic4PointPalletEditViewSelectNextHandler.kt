/*
 * Moves the test position combo forward one pallet position, for stepping through the positions
 * listed by the apply handler.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import javafx.event.ActionEvent

class WorkcellBasic4PointPalletEditViewSelectNextHandler(
    private val editView: WorkcellBasic4PointPalletEditView
) {
    fun handle(event: ActionEvent) {
        editView.fxTestPositionCombo.selectionModel.selectNext()
    }
}
