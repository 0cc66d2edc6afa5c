/*
 * Turns the servo on from the jog popup, then watches the robot state to decide which recovery
 * buttons to offer again. It reads and writes the popup's shared button flags, loading overlay and
 * robot info.
 */
package dra.node.common

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import javafx.event.ActionEvent
import kotlinx.coroutines.delay

class ServoOnAction(private val popup: JogPlusPopup) {

    suspend fun run(event: ActionEvent) {
        // Does nothing unless initialization is currently allowed.
        if (!popup.buttonController.enableInitialize.value) {
            return
        }
        popup.loadingTop.show()
        // Backdrive and recovery stay disabled during the attempt; only the final state check
        // turns them back on.
        popup.buttonController.enableBackdrive.value = false
        popup.buttonController.enableRecovery.value = false

        popup.servoOnToSet()

        // A robot in measuring safety mode is also asked to enter manual mode.
        if (popup.robotInfo.safetyMode.value == SafetyModeType.MEASURING) {
            popup.io.engine.client.sendSetSafetyMode(
                SafetyModeType.MANUAL,
                SafetySubState.ENTER
            )
        }

        // Poll up to 50 times; once the robot leaves the off states (other than safety stop), just hide the loading indicator
        for (i in 1..50) {
            // 50 polls at 200 ms each wait about 10 seconds in total.
            delay(200)
            when (popup.robotInfo.robotStatus.value) {
                RobotState.INITIAL, RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL -> continue
                RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> break
                else -> {
                    popup.loadingTop.hide()
                    return
                }
            }
        }

        // Reached after a safety stop or after all polls stayed in an off state; a robot still
        // INITIAL gets no buttons back.
        when (popup.robotInfo.robotStatus.value) {
            RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL -> {
                popup.buttonController.enableBackdrive.value = true
                popup.buttonController.enableRecovery.value = true
            }

            RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> {
                popup.buttonController.enableRecovery.value = true
            }

            else -> {}
        }

        popup.loadingTop.hide()
    }
}
