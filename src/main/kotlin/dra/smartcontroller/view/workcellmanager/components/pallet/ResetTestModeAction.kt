/*
 * Leaves the pallet edit view's test mode by discarding modified positions, switching test mode
 * off and re-selecting test item 1.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import javafx.event.ActionEvent

internal class ResetTestModeAction(private val view: WorkcellBasic4PointPalletEditView) {
    fun onAction(event: ActionEvent) {
        view.modifiedPositions.clear()
        view.isTestMode.value = false
        // Setting 0 then 1 fires change listeners even when already 1.
        view.selectedTestItem.value = 0
        view.selectedTestItem.value = 1
    }
}
