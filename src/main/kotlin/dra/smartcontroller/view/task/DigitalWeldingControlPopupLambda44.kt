/*
 * Action handler that starts digital tack welding from the popup, but only when the robot's state
 * allows it.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.drcf.client.packet.RobotState

import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda44(private val popup: DigitalWeldingControlPopup) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        // Any robot status other than READY shows the template error message and returns, so the
        // weld is never started.
        if (popup.robotInfo.robotStatus.value != RobotState.READY) {
            popup.popupView.errorMessage(template["MSG_PROG_VAL_093"])
            return
        }

        popup.executeTackWeldingDigital()
    }
}
