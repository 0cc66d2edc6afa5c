/*
 * Turns process-button signal codes into requests that the popup enter AUTO or MANUAL safety mode.
 * Signals are dropped while the process-button view is disabled, when the code is null, or when
 * the robot is emergency-stopped.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.fx

class ProcessButtonSignalListener(private val popup: NewProcessButtonPopup) : (Short?) -> Unit {
    override fun invoke(signal: Short?) {
        if (!popup.robotInfo.processButtonViewEnabled.value) {
            return
        }
        if (signal == null) {
            return
        }

        if (popup.robotInfo.robotStatus.value == RobotState.EMERGENCY_STOP) {
            return
        }

        fx {
            // Any code other than the AUTO or MANUAL packet code falls through with no effect.
            if (signal == ProcessButtonSignal.AUTO_MODE.packetCode) {
                popup.setSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
            } else if (signal == ProcessButtonSignal.MANUAL_MODE.packetCode) {
                popup.setSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
            }
        }
    }
}
