/*
 * Switches the popup into edit mode, first rebuilding its list from a reloaded item if an error
 * item is flagged.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

class ReloadConditionAction(private val popup: DigitalWeldingConditionSettingPopup, private val machineId: UUID, private val itemId : UUID) {
    suspend fun invoke(event: ActionEvent) {
        popup.removeEnabledStyle()

        if (popup.hasErrorItem.value) {
            // Rows are cleared before the reload and the list is rebuilt after it for the same
            // machineId.
            popup.clearRowFragments()
            popup.model.reLoadItem(machineId, itemId)
            popup.makeListView(machineId)
        }

        // The condition is renamed only when the model reports that deletion is not allowed.
        if (!popup.model.canDelete.value) {
            popup.renameConditionName()
        }

        // Set last, after any reload or rename has finished.
        popup.isEdit.value = true
    }
}
