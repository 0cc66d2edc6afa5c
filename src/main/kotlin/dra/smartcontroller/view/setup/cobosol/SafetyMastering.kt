/*
 * Switches safety mode to MANUAL and shows the mastering message with the home position's pressed
 * and released values, passing a heartbeat-sending callback. It then restores AUTO after the
 * message call returns.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.SafetyModeType

import javafx.event.ActionEvent

internal suspend fun CobosolPopupView.safetyMastering(e: ActionEvent) {
    controller.setSafetyMode(SafetyModeType.MANUAL)
    val homePositionInfo = controller.getHomePositionInfo()
    popupView.safetyMessageMastering(homePositionInfo.pressed, homePositionInfo.released) {
        motionController.sendHeartbeat()
    }
    controller.setSafetyMode(SafetyModeType.AUTO)
}
