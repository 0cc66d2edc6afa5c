/*
 * Shows the MSG_SETUP_VAL_007 warning and sets messageCheck to true, but only while isNotChecked
 * is true; otherwise it does nothing.
 */
package dra.smartcontroller.view

import dra.common.template

import javafx.event.ActionEvent

internal class NotCheckedAction(
    private val popup: NewRemoteTaskPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        if(popup.viewModel.isNotChecked.value) {
            popup.viewModel.messageCheck.value = true
            popup.popupView.warningMessage(template["MSG_SETUP_VAL_007"])
        }
    }
}
