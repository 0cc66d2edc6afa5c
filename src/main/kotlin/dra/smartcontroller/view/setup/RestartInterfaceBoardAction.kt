/*
 * Action handler that shows a confirmation prompt on the update popup and, only if the user
 * accepts, asks the engine client to restart the interface board; declining sends nothing and the
 * action event is not read.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType

import javafx.event.ActionEvent

import tornadofx.get

internal class RestartInterfaceBoardAction(private val popup: RobotUpdateMonitoringPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        // Restart the interface board once the user confirms
        if (popup.popupView.infoMessageOk(template["MSG_UPDATE_MSG_004"], popup.messages["W_TP_00658_01"])) {
            popup.io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.RESTART)
        }
    }
}
