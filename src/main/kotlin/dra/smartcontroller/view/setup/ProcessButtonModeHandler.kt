/*
 * Turns a received process-button code into a safety mode change on the popup, entering auto or
 * manual mode. Guard checks run first, in order: the view must be enabled, the code must be
 * present and the robot must not be in emergency stop.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.fx

class ProcessButtonModeHandler(private val popup: ProcessButtonPopup) : (Short?) -> Unit {
    override fun invoke(code: Short?) {
        // Codes arriving while the process-button view is disabled are dropped.
        if (!popup.robotInfo.processButtonViewEnabled.value)
            return

        if (code == null)
            return

        // 안전 정지 모드에서는 작동하지 않습니다.
        if (popup.robotInfo.robotStatus.value == RobotState.EMERGENCY_STOP)
            return

        // The mode switch runs inside fx; any code other than auto or manual changes nothing.
        fx {
            // 공정 버튼은 자동 및 수동 모드에만 있습니다.
            if (code == ProcessButtonSignal.AUTO_MODE.packetCode) {
                popup.setSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
            } else if (code == ProcessButtonSignal.MANUAL_MODE.packetCode) {
                popup.setSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
            }
        }
    }
}
