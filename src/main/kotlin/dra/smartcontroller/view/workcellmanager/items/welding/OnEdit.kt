package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

/**
 * Executed when user click the `edit` button.
 */
suspend fun WeavingCircularSettingPopup.onEdit(event: ActionEvent) {
    removeEnabledStyle()
    // Only items that can't be deleted are renamed, before edit mode starts.
    if (!model.canDelete.value) {
        renameConditionName()
    }
    isEdit.value = true
}
