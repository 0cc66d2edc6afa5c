/*
 * Shows an OK info dialog built from localized texts and, when the dialog returns true, sends a
 * restart power command for the interface board.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.ResPackageValidation

import javafx.event.ActionEvent

import tornadofx.get

class RobotUpdateIntegrationPopupAction7(
        private val popup: RobotUpdateIntegrationPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        // The cast throws ClassCastException if the validation value is not a
        // ResPackageValidation.
        val isUpdateSvm = (popup.robotInfo.newUpdatePackageValidation.value as ResPackageValidation).isUpdateSvm
        popup.popupView.infoMessageOk (
                message = template["MSG_UPDATE_MSG_004"],
                newTitle = popup.messages["W_TP_00658_01"],
                subInfoMessage = when (isUpdateSvm.toInt()) {
                    // Only an isUpdateSvm whose integer form is 1 adds the sub-message; any other
                    // value, such as 0, passes null.
                    1 -> popup.messages["W_TP_02418_01"]
                    else -> null
                }
        ).let {
            // Restart the interface board once the user confirms
            if (it) {
                popup.io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.RESTART)
            }
        }
    }
}
