/*
 * Handles process button signals on the FX thread, ignoring null signals and any signal while the
 * flow is in recovery; only the interlock reset code triggers any action.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.SafetyStopType
import dra.fx.fx
import dra.logger.Tag

class ProcessButtonSignalListener(val mainView: MainView) : (Short?) -> Unit {
    override fun invoke(signal: Short?) {
        signal ?: return

        fx {
            val flowLocation = mainView.flowController.getCurrentLocation()
            mainView.logger.info(Tag.PACKET.Received, "ProcessButton has been clicked" +
                    " (flowLocation=$flowLocation, buttonSignal=$signal")

            if (flowLocation == FlowController.FlowLocation.RECOVERY)
                return@fx

            if (signal == ProcessButtonSignal.INTERLOCK_RESET.packetCode) {
                // Interlock reset 버튼을 누르면, release safety 명령을 보내준다.
                mainView.io.engine.client?.sendReleaseSafety(SafetyStopType.INTERLOCK_RESET)
                // protective stop 상태가 아니면 emergency stop safety IO 화면을 닫는다.
                if (!mainView.isProtectiveStopBySignals() && mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value == true) {
                    mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value = false
                }
            }
        }
    }
}
