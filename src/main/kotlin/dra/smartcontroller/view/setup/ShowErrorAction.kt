/*
 * Resets progress to zero and stops the busy state, shows the error key's last dot-separated
 * segment (a.b.c shows c), then clears the error.
 */
package dra.smartcontroller.view.setup

import dra.furcation.stop

internal class ShowErrorAction(private val popup: RobotUpdateMonitoringPopup, private val errorKey: String) {
    suspend operator fun invoke() {
        popup.progress = 0.0
        popup.isWorking.stop()
        popup.popupView.errorMessage(errorKey.split(".").last())
        popup.error.value = null
    }
}
