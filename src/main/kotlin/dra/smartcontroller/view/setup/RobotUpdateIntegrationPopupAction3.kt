/*
 * Cancels the update on an action event unless the popup is in re-update mode, where it only shows
 * a warning.
 */
package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

class RobotUpdateIntegrationPopupAction3(
        private val popup: RobotUpdateIntegrationPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        if (!popup.isReUpdate.value) {
            // The cancel request goes out before the local cancel flow runs.
            popup.requestUpdate(RobotUpdateIntegrationPopup.Update.CANCEL)
            popup.runCancel()
        } else {
            popup.popupView.warningMessage(message = template["MSG_UPDATE_MSG_006"])
        }
    }
}
