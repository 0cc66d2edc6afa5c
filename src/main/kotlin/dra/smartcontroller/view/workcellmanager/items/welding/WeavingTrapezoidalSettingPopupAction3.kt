/*
 * Switches the popup into edit mode, first renaming the condition whenever the model reports that
 * deletion is not allowed.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal suspend fun WeavingTrapezoidalSettingPopup.handleAction3(event: ActionEvent) {
    removeEnabledStyle()
    if(!model.canDelete.value) {
        renameConditionName()
    }
    isEdit.value = true
}
