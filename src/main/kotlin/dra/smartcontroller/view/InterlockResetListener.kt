/*
 * Handles an interlock-reset packet by deciding whether to release the safety stop and leave the
 * software recovery screen. The packet is ignored while the robot is still in a safety-stop state
 * and that recovery view is shown. In every other case the work runs inside an fx block. If the
 * previous state was a safety stop, it sends a STOP release and swaps the safety-stop popups for
 * manual-guiding popups. On the recovery screen, an active remote control or smart pendant keeps
 * the screen open. Otherwise it sends an INTERLOCK_RESET release and pops the screen.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.MonitorInterlockReset
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.extenstion.containsOr
import dra.extenstion.on
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.setup.CobosolSettingView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView

@Suppress("SpellCheckingInspection")
internal class InterlockResetListener(private val mainView: MainView) : (MonitorInterlockReset?) -> Unit {
    override fun invoke(packet: MonitorInterlockReset?) {
        // A null packet is dropped without logging.
        packet ?: return

        // The packet is skipped only when both conditions hold: the current status is still
        // SAFETY_STOP or SAFETY_STOP_CRITICAL, and the recovery view is on screen.
        if (mainView.robotInfo.robotStatus.containsOr(RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL) &&
            mainView.ui.mainSubView.value is StatusSoftwareRecoveryRobotView)
        {
            mainView.logger.info(
                Tag.PACKET.Received,
                "InterLock Reset 요청이 왔지만, robotstatus - ${mainView.run { robotInfo.robotStatus.value }} safetymode - ${mainView.run { robotInfo.safetyModeInfo.value }} 상태이므로 무시"
            )
            return
        }

        fx {
            // This reads the previous status, not the current one, so the STOP release fires only
            // right after the robot has left a safety stop.
            when(mainView.run { robotInfo.prevRobotStatus.value }) {
                RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> {
                    mainView.io.engine.client.sendReleaseSafety(SafetyStopType.STOP)

                    mainView.popupView.closeSafetyStopPopups()
                    mainView.popupView.showManualGuidingPopups()
                }
                else -> {}
            }

            // The emergency-stop IO view flag is cleared only when the protective stop does not
            // come from signals.
            if (!mainView.isProtectiveStopBySignals()) {
                if (mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value) {
                    mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value = false
                }
            }

            //현재 소프트웨어 복구 화면인 경우
            if (mainView.ui.mainSubView.value is StatusSoftwareRecoveryRobotView) {
                //현재 원격제어가 동작중인 경우
                if (mainView.flowController.isAliveRemoteControl.value) {
                    // An early return leaves the recovery screen open and skips the
                    // INTERLOCK_RESET release below.
                    mainView.robotInfo.remoteControlViewEnabled.on()
                    return@fx
                } else if (mainView.robotInfo.isAliveSmartPendant()) {
                    mainView.robotInfo.processButtonViewEnabled.on()
                    return@fx
                } else if (mainView.robotInfo.cobosolViewEnabled.value || mainView.robotInfo.isCobosolRunning.value) {
                    //자유구동 설정 UI 열려있는지(혹은 열어야 하는지)
                    val cobosolView = mainView.find<CobosolSettingView>()
                    // Unlike the two branches above, this one falls through, so the release and
                    // the pop still follow.
                    cobosolView.openCobosolPopupFromOthers()
                }

                //인터록 리셋 후 소프트웨어 복구 화면을 닫는다.
                mainView.io.engine.client.sendReleaseSafety(SafetyStopType.INTERLOCK_RESET)
                // The recovery view is popped after the INTERLOCK_RESET release request has been
                // sent.
                mainView.ui.popMainSub()
            }
        }
    }
}
