/*
 * Handles closing the popup: it sends true on the popup's channel, detaches the cockpit and
 * robot-info listeners that the popup holds, closes the jog-plus popup and clears the open flag.
 */
package dra.node.common

import javafx.event.ActionEvent

internal data class SystemVariablePopupCloseHandler(private val popup: SystemVariablePopup) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") event: ActionEvent) {
    popup.channel.send(true)
    popup.cockpit.removeListener(popup.cockpitHandler)
    popup.cockpit.removeListener(popup.cockpitPoseHandler)
    popup.robotInfo.safetyModeInfo.removeListener(popup.safetyModeListener)
    popup.robotInfo.robotStatus.removeListener(popup.robotStateListener)
    popup.robotInfo.openJogPlusPopup(false)
    popup.robotInfo.isOpendSystemVariablePopup.value = false
  }
}
