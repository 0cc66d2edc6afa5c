/*
 * Tears down the popup's background channel, robot listeners and jog-plus popup when it closes.
 */
package dra.node.common

import javafx.event.ActionEvent

internal suspend fun GlobalVariablePopup.closeAndReleaseListeners(event : ActionEvent) {
    // The channel signal is sent before any listener is detached.
    channel.send(true)
    cockpit.removeListener(cockpitHandler)
    cockpit.removeListener(cockpitPoseHandler)
    robotInfo.safetyModeInfo.removeListener(safetyModeListener)
    robotInfo.robotStatus.removeListener(robotStateListener)
    robotInfo.openJogPlusPopup(false)
}
