package dra.node.common

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState

import javafx.event.ActionEvent

import kotlinx.coroutines.delay

/**
 * 서보온 수행 후 일정 시간 상태 확인하며 대기
 */
suspend fun JogPlusPopup.servoOnAndWait(it: ActionEvent) {
    // Does nothing, not even the loading overlay, while initialize is disabled.
    if (!buttonController.enableInitialize.value) { return }

    loadingTop.show()
    buttonController.enableBackdrive.value = false
    buttonController.enableRecovery.value = false

    servoOnToSet()
    if (robotInfo.safetyMode.value == SafetyModeType.MEASURING) {
        // 측정 모드에서 서보 온시키게 되면, manual + Enter 시켜줘야 함.
        io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
    }

    // Polls up to 50 times at 200 ms, about 10 seconds.
    val limitCount = 50
    for (i in 1..limitCount) {
        delay(200)

        val status = robotInfo.robotStatus.value
        // A safety stop ends the wait early and goes on to the recovery enable below.
        if (status === RobotState.SAFETY_STOP || status === RobotState.SAFETY_STOP_CRITICAL) break
        // Any other state but these three means servo on took effect.
        if (status !== RobotState.INITIAL && status !== RobotState.SAFE_OFF && status !== RobotState.SAFE_OFF_CRITICAL) {
            loadingTop.hide()
            return
        }
    }

    // On timeout or a safety stop, re-enable only the buttons this state allows.
    when (robotInfo.robotStatus.value) {
        RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL -> {
            buttonController.enableBackdrive.value = true
            buttonController.enableRecovery.value = true
        }

        RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> {
            buttonController.enableRecovery.value = true
        }

        else -> {
            // NOP
        }
    }

    loadingTop.hide()
}
