/*
 * Handles the update popup's cancel action: while a re-update is flagged it only shows a warning,
 * otherwise it runs the popup's cancel routine.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import javafx.event.ActionEvent

internal class CancelActionHandler(
    private val popup: RobotUpdateIntegrationPopup
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        if (popup.isReUpdate.value) {
            popup.popupView.warningMessage(template["MSG_UPDATE_MSG_006"])
        } else {
            popup.runCancel()
        }
    }
}
