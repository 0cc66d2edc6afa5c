/*
 * Puts the popup into edit mode. It first clears the enabled styling, then renames the condition
 * when canDelete is false, and finally sets isEdit.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal class OnEditAction(private val popup: WeavingZigzagSettingPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.removeEnabledStyle()
        if(!popup.model.canDelete.value)  popup.renameConditionName()
        popup.isEdit.value = true
    }
}
