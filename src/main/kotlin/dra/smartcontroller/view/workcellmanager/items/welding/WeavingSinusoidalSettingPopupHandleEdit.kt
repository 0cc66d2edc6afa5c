/*
 * Switches the popup into edit mode, renaming the condition first when deletion is not allowed.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal suspend fun WeavingSinusoidalSettingPopup.handleEdit(event: ActionEvent) {
    removeEnabledStyle()
    if (!model.canDelete.value) renameConditionName()
    isEdit.value = true
}
