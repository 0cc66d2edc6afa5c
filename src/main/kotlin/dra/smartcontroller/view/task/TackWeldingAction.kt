/*
 * Starts tack welding from the popup only when the robot reports READY; in any other state it
 * shows an error message and returns.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.drcf.client.packet.RobotState

import javafx.event.ActionEvent

class TackWeldingAction(private val popup: WeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        if (popup.robotInfo.robotStatus.value != RobotState.READY) {
            popup.popupView.errorMessage(template["MSG_PROG_VAL_093"])
            return
        }

        popup.executeTackWelding()
    }
}
