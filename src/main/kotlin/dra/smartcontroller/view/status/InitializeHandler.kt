/*
 * Returns a suspend action handler that, when initialization is enabled, servos the robot on
 * inside a loading block and then polls its state to decide which of the back-drive and recovery
 * buttons to re-enable.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState

import javafx.event.ActionEvent

import kotlinx.coroutines.delay

fun OldStatusView.initializeHandler(): suspend (ActionEvent) -> Unit = {
    if (buttonController.enableInitialize.value) {
        loading {
            // Both buttons start disabled, so only the state reached below turns either back on.
            buttonController.enableBackdrive.value = false
            buttonController.enableRecovery.value = false
            controller.servoOnToSet()
            // A robot still in measuring safety mode is asked to enter manual mode.
            if (robotInfo.safetyMode.value == SafetyModeType.MEASURING) {
                io.engine.client.sendSetSafetyMode(
                    SafetyModeType.MANUAL,
                    SafetySubState.ENTER,
                )
            }
            // Poll up to 50 times, 200 ms apart, until the robot leaves the initial / safe-off states
            repeat(50) {
                delay(200)
                if (robotInfo.robotStatus.value !in listOf(
                        RobotState.INITIAL,
                        RobotState.SAFE_OFF,
                        RobotState.SAFE_OFF_CRITICAL,
                    )
                ) {
                    // The robot has left the waiting states; only a safety stop re-enables recovery.
                    if (robotInfo.robotStatus.value in listOf(
                            RobotState.SAFETY_STOP,
                            RobotState.SAFETY_STOP_CRITICAL,
                        )
                    ) {
                        buttonController.enableRecovery.value = true
                    }
                    // Leaving early skips the timeout branch below, and any other state keeps both
                    // buttons disabled.
                    return@loading
                }
            }

            // Reached only when all 50 polls, about 10 seconds, saw a waiting state; safe-off then
            // enables both buttons, while INITIAL leaves them off.
            when (robotInfo.robotStatus.value) {
                RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL -> {
                    buttonController.enableBackdrive.value = true
                    buttonController.enableRecovery.value = true
                }

                RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> {
                    buttonController.enableRecovery.value = true
                }

                else -> {}
            }
        }
    }
}
