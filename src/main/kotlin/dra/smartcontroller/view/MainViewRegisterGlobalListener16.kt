/*
 * Handles a safety stop as a no-argument callback, all inside one fx block. It acts only when the
 * robot really is in a safety stop and this view may respond. It then pauses the program and hides
 * or closes the running popups. Next it shows the safety-stop popup, unless a safety-I/O view is
 * preprocessing or enabled. The popup's result routes to the injected recovery, hand-guide or
 * emergency-stop safety-I/O callbacks.
 */
package dra.smartcontroller.view

import dra.common.view.SafetyStopResult
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.extenstion.isGrantedOrRequest
import dra.fx.fx
import dra.logger.Tag
import javafx.beans.property.SimpleBooleanProperty

internal class MainViewRegisterGlobalListener16(
    private val mainView: MainView,
    private val showRecoveryView: (Boolean) -> Unit,
    private val showHandGuidePopupIfNeeded: MainViewRegisterGlobalListener9,
    private val showEmergencyStopSafetyIO: () -> Unit
) : () -> Unit {
    override fun invoke() {
        handleSafetyStop()
    }

    private fun handleSafetyStop() {
        fx {
            val robotStatus = mainView.robotInfo.robotStatus.value
            mainView.logger.debug(Tag.TASK.Status, "SAFETY_STOP 처리 시작 ($robotStatus)")
            // Returns early unless authority is granted or requested, the status is SAFETY_STOP or
            // SAFETY_STOP_CRITICAL, and enableSafety is set; && binds tighter than ||, so the two
            // status tests form one clause.
            if (!mainView.robotInfo.authority.isGrantedOrRequest ||
                robotStatus != RobotState.SAFETY_STOP &&
                robotStatus != RobotState.SAFETY_STOP_CRITICAL ||
                !mainView.buttonController.enableSafety.value
            ) return@fx
            mainView.taskInfo.programPause()

                    mainView.robotInfo.remoteControlSignalResultValue.value = "0"
                    mainView.popupView.hideDrlUserPopups()
            mainView.popupView.hideUserInputPopups()
            mainView.popupView.hideWaitNudgePopups()
                    mainView.popupView.hideManualGuidingPopups()
                    mainView.popupView.closeTackWeldingPopups()
            // A null result here skips the popup entirely, and the else branch below then logs it
            // as a forced close.
            val safetyStopResult = if (mainView.robotInfo.safetyIOViewPreprocessing.value || mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value) {
                null
            } else {
                val safetyInputPorts = mainView.getProtectiveStopInputPorts(false)
                val displayLockIcon =
                    mainView.setupController.passwordLock.value  || (mainView.multiUserController.isMultiUserModeEnable() && PermissionStatus.currentPermission.value == Permission.OPERATOR)
                mainView.popupView.safetyStop(mainView.robotInfo.safetystopInputStatus, safetyInputPorts, SimpleBooleanProperty(displayLockIcon), mainView.safetyStopLogQueue)
            }
            if (safetyStopResult != null) {
                mainView.logger.info(Tag.TASK.Status, "safetyStopResult = $safetyStopResult")
                when (safetyStopResult) {
                    SafetyStopResult.RECOVERY -> showRecoveryView(true)
                    // Reset pauses the program again, then sends a RESET safety release before the
                    // hand-guide check, all under mainView.loading.
                    SafetyStopResult.RESET -> mainView.loading {
                        mainView.taskInfo.programPause()
                        mainView.io.engine.client.sendReleaseSafety(SafetyStopType.RESET)
                        showHandGuidePopupIfNeeded()
                    }
                    // Interlock reset sends no release and only runs the hand-guide check under
                    // loading.
                    SafetyStopResult.INTERLOCK_RESET ->
                        mainView.loading { showHandGuidePopupIfNeeded() }
                    SafetyStopResult.SAFETY_INPUT_SETTING -> showEmergencyStopSafetyIO()
                }
            } else {
                mainView.logger.debug(Tag.TASK.Status, "Safety_stop Popup force closed")
            }
            mainView.logger.debug(Tag.TASK.Status, "SAFETY_STOP 처리 완료")
        }
    }
}
