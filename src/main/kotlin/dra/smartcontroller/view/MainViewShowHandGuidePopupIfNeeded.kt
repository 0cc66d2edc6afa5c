/*
 * Shows the manual guiding popups once the robot is in READY or HAND_GUIDING. If the robot is
 * already in one of those states, they appear at once. Otherwise a listener on robotStatus waits
 * for that state while the coroutine polls a flag.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.logger.Tag
import javafx.beans.value.ChangeListener
import kotlinx.coroutines.delay

suspend fun MainView.showHandGuidePopupIfNeeded() {
    logger.info(Tag.TASK.Status, "showHandGuidePopupIfNeeded")
    val isStandbyState = { state: RobotState -> state == RobotState.READY || state == RobotState.HAND_GUIDING }

    if (isStandbyState(robotInfo.robotStatus.value)) {
        popupView.showManualGuidingPopups()
    } else {
        // The listener sets this flag, and the polling loop reads it to stop waiting early.
        var alreadyShown = false
        val robotStateListener = ChangeListener<RobotState> { _, _, newValue ->
            logger.info(Tag.TASK.Status, "newValue = $newValue")
            if (isStandbyState(newValue)) {
                alreadyShown = true
                popupView.showManualGuidingPopups()
            }
        }
        robotInfo.robotStatus.addListener(robotStateListener)

        // Waits about 3 s (30 × 100 ms) for a standby state; the listener is removed afterwards,
        // so later changes show nothing.
        try {
            for (i in 1..30) {
                delay(100)
                if (alreadyShown) break
            }
        } finally {
            // Because this is in finally, the listener is also removed if the coroutine is
            // cancelled during delay.
            robotInfo.robotStatus.removeListener(robotStateListener)
        }
    }
}
