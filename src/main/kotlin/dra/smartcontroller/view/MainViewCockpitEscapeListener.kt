package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.CockpitEscapeType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView

/**
 * MainView 에서 '조종석 해제' 관련 알림이 왔을 때 처리 리스너
 *
 * @property mainView MainView 인스턴스
 * @property showRecoveryView 복구 화면으로 전환하는 함수
 */
class MainViewCockpitEscapeListener(
    private val mainView: MainView,
    private val showRecoveryView: (Boolean) -> Unit
): (CockpitEscapeType?) -> Unit {
    /**
     * escapeType 에 따른 경우의 수
     * CANCEL : 로봇이 비상 정지 상태가 아니면 열려 있는 메시지 팝업 닫음
     * BACKDRIVE_MODE : 하드웨어 역구동 화면이 아니면 팝업들을 닫고 백드라이브 화면으로 전환, 이미 해당 화면이면 안전 정지 팝업만 닫은 후 경고창 표시
     * RECOVERY_MODE : 소프트웨어 복구 화면이 아니면 팝업들을 닫고 복구 화면으로 전환, 이미 해당 화면이면 안전 정지 팝업만 닫은 후 경고창 표시
     * 세가지의 케이스 처리 후 조종석 해제 값을 NONE 으로 되돌림.
     */
    override fun invoke(escapeType: CockpitEscapeType?) {
        // This logs the stored cockpitEscape value, which is read before any branch resets it.
        fx {
            mainView.logger.info(Tag.SYSTEM.Info, "Cockpit Escape : ${mainView.robotInfo.cockpitEscape.value}")

            // A null value returns without resetting cockpitEscape. Values that no branch handles,
            // such as NONE, also leave it unchanged.
            when (escapeType ?: return@fx) {
                CockpitEscapeType.CANCEL -> {
                    mainView.logger.info(Tag.SYSTEM.Info, "Cockpit Escape - robotInfo.robotStatus.value : ${mainView.robotInfo.robotStatus.value}")

                    // During an emergency stop, message popups stay open. The reset to NONE still
                    // happens.
                    if (mainView.robotInfo.robotStatus.value != RobotState.EMERGENCY_STOP) {
                        mainView.popupView.closeMessagePopups()
                    }
                    mainView.robotInfo.cockpitEscape.value = CockpitEscapeType.NONE
                }
                CockpitEscapeType.BACKDRIVE_MODE -> {
                    mainView.logger.info(Tag.SYSTEM.Info, "Cockpit Escape - ui.mainSubView.value : ${mainView.ui.mainSubView.value}")

                    // The popups are closed and the view switched only when another view is
                    // showing. If the backdrive view is already up, only safety-stop popups close.
                    if (mainView.ui.mainSubView.value !is StatusHardwareBackDriveView) {
                        mainView.popupView.closeDrlUserPopups(SafetyStopType.STOP)
                        mainView.popupView.closeUserInputPopups()
                        mainView.popupView.closeWaitNudgePopups()
                        mainView.showBackdriveView
                    } else {
                        mainView.popupView.closeSafetyStopPopups()
                    }
                    // The warning appears whether or not the view was switched.
                    mainView.popupView.cockpitEscapeWarningMessage(
                            "${template["MSG_SETUP_VAL_112"]}\n" +
                            "⚠ ${template["MSG_SETUP_VAL_113"]}\n\n" +
                            "${template["MSG_SETUP_VAL_114"]}\n" +
                            template["MSG_SETUP_VAL_115"]
                    )
                    mainView.robotInfo.cockpitEscape.value = CockpitEscapeType.NONE
                }
                CockpitEscapeType.RECOVERY_MODE -> {
                    mainView.logger.info(Tag.SYSTEM.Info, "Cockpit Escape - ui.mainSubView.value : ${mainView.ui.mainSubView.value}")

                    // This mirrors the backdrive branch, except that showRecoveryView(true)
                    // switches the view.
                    if (mainView.ui.mainSubView.value !is StatusSoftwareRecoveryRobotView) {
                        mainView.popupView.closeDrlUserPopups(SafetyStopType.STOP)
                        mainView.popupView.closeUserInputPopups()
                        mainView.popupView.closeWaitNudgePopups()
                        showRecoveryView(true)
                    } else {
                        mainView.popupView.closeSafetyStopPopups()
                    }
                    mainView.popupView.cockpitEscapeWarningMessage(template["MSG_SETUP_VAL_116"])
                    mainView.robotInfo.cockpitEscape.value = CockpitEscapeType.NONE
                }
                else -> {}
            }
        }
    }
}
