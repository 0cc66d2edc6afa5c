/*
 * Sets the warning-check flag and shows the MSG_SETUP_VAL_007 warning, but only while the view
 * model reports unchecked.
 */
package dra.smartcontroller.view

import dra.common.template
import javafx.event.ActionEvent

internal suspend fun RemoteTaskPopup.checkWarning(event: ActionEvent) {
    if(viewModel.isNotChecked.value) {
        viewModel.warningCheck.value = true
        popupView.warningMessage(template.get("MSG_SETUP_VAL_007"))
    }
}
