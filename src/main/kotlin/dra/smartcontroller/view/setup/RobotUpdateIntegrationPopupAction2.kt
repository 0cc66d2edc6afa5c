/*
 * Advances the shared popup to its next phase on an action event, which it ignores.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

class RobotUpdateIntegrationPopupAction2(
        private val popup: RobotUpdateIntegrationPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.movePhase()
    }
}
