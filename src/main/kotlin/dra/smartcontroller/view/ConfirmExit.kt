/*
 * Shows a warning whose wording depends on the connection state and host platform, then restarts
 * through runPowerOff only if the user accepts.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import javafx.event.ActionEvent

/** Asks for confirmation before restarting */
internal suspend fun AppRecoveryModeView.confirmExit(@Suppress("UNUSED_PARAMETER")event: ActionEvent) {
    if(isConnectedController.value) {
        if(!popupView.warningOkER("$msgWarningExit. $msgContinue"))
            return;
    } else {
        if(Furcation.isLinux()) {
            popupView.warningMessageER(msgWarningExitIfNotConnected)
            // On Linux without a connection, no restart follows.
            return
        }
        if(!popupView.warningOkER(msgWarningExitIfNotConnectedAndNotLnx))
            return
    }
    runPowerOff(POWER.RESTART)
}
