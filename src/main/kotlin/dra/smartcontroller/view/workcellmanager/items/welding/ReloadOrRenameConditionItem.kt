/*
 * Prepares the popup for editing by clearing the enabled style, reloading the item only when an
 * error item is flagged, and renaming when deletion is not allowed.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

internal suspend fun AnalogWeldingConditionSettingPopup.reloadOrRenameConditionItem(
    @Suppress("UNUSED_PARAMETER") event : ActionEvent,
    machineId : UUID, itemId : UUID,
) {
    removeEnabledStyle()
    if(hasErrorItem.value){
        // reload data
        this.model.reLoadItem(machineId, itemId)
    }
    if(!this.model.canDelete.value){
        // rename
        this.renameConditionName()
    }
    // Edit mode is switched on last, after any reload or rename has finished.
    isEdit.value = true
}
