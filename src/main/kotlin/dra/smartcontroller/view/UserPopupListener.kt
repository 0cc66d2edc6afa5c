/*
 * Shows a DRL user popup only while the robot status is OPERATING, READY, HOMMING or HAND_GUIDING,
 * and sends the popup's result back through the engine client. In any other status it only logs
 * that the popup cannot be shown.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.UserPopup
import dra.fx.fx
import dra.logger.Tag

class UserPopupListener(private val view: MainView): (UserPopup?) -> Unit {
    override fun invoke(popup: UserPopup?) {
        if (popup != null) {
            fx {
                // The status is read inside the fx block, so the check uses its value when the
                // block runs.
                if (view.robotInfo.robotStatus.value in listOf(
                    RobotState.OPERATING,
                    RobotState.READY,
                    RobotState.HOMMING,
                    RobotState.HAND_GUIDING
                )
                ) {
                    val safetyStopType = view.popupView.drlUserPopup(popup)
                    // When drlUserPopup returns null, no response is sent.
                    if (safetyStopType != null) {
                        view.io.engine.client.sendResPopup(safetyStopType)
                    }
                } else {
                    view.logger.info(
                        Tag.UI.Popup,
                        "TP_Popup can not show. Robot Status : ${view.robotInfo.robotStatus.value}"
                    )
                }
            }
        }
    }
}
