/*
 * Reacts to one reported robot state by closing popups, stopping the running task and updating
 * shared values held by the main view, then, after a one-second wait, asks the controller for
 * device state again if that state is still current. handle runs body to completion before it
 * schedules the delayed recheck. body first does the steps common to every state, then branches on
 * the state. READY and OPERATING close safety popups according to the status currently stored in
 * robotInfo. The safe-off, critical safe-off and emergency stop branches stop the task. Safety
 * stop and recovery hand off to the callbacks given to the constructor.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStopType
import dra.extenstion.isGranted
import dra.extenstion.isRetrieve
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.vision.tools.AngleToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DiameterToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DistanceToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PositionToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PresenceToolView

import java.time.Duration

import kotlinx.coroutines.time.delay

import tornadofx.hide

/**
 * state may be null; body then only closes emergency stop popups and clears safety stop resources
 * before returning.
 */
class RobotStateHandler(private val mainView: MainView, private val state: RobotState?, private val onSafetyStopStatus: () -> Unit, private val showRecoveryView: (Boolean) -> Unit, private val showEmergencyStopSafetyIO: () -> Unit) {
    suspend fun handle() {
        body()
        fx {
            delay(Duration.ofSeconds(1L))
            // A newer status stored during the one-second wait makes this false, so a stale state
            // sends no request; the request also needs granted authority.
            if (state == mainView.robotInfo.robotStatus.value) {
                if (mainView.robotInfo.authority.isGranted) {
                    mainView.io.engine.client.sendRequestDeviceState()
                }
            }
        }
    }

    private suspend fun body() {
        // A null state also passes this check, so emergency stop popups close for every input
        // except EMERGENCY_STOP itself.
        if (state != RobotState.EMERGENCY_STOP) {
            mainView.popupView.closeEmergencyStopPopups()
        }
        mainView.clearSafetyStopResources()
        // The elvis return ends body for a null state only after the two common steps above have
        // run.
        when (state ?: return) {
            RobotState.READY, RobotState.OPERATING -> {
                // 현재 설정된 조건을 가져옴 (단일 값으로 처리)
                val robotStatus = mainView.robotInfo.robotStatus.value
                val programExecStatus = mainView.robotInfo.programExecStatus.value.status
                val isPauseProgram = mainView.taskInfo.isPauseProgram.value
                val isShowingNudge = mainView.popupView.isShowing<NudgePopup>()
                val isShowingHandGuide = mainView.popupView.isShowing<HandGuidePopup>()
                val processButtonViewEnabled = mainView.robotInfo.processButtonViewEnabled.value

                mainView.logger.debug(Tag.TASK.Status, "robotStatus=${state}" + " " +
                        "(${robotStatus}, programExecStatus=$programExecStatus, isPauseProgram=$isPauseProgram, isShowingNudge=$isShowingNudge, isShowingHandGuide=$isShowingHandGuide, processButtonViewEnabled=$processButtonViewEnabled)")

                // A stored SAFETY_STOP_CRITICAL keeps both popup groups open, while a stored
                // SAFE_OFF keeps only the safety stop emergency popups open.
                if (robotStatus != RobotState.SAFETY_STOP && robotStatus != RobotState.SAFETY_STOP_CRITICAL) {
                    mainView.popupView.closeSafetyStopPopups()
                }
                if (robotStatus != RobotState.SAFE_OFF && robotStatus != RobotState.SAFETY_STOP_CRITICAL) {
                    mainView.popupView.closeSafetyStopEmergencyPopups()
                }
            }
            RobotState.SAFE_OFF -> {
                // Until isAfterBoot is true, SAFE_OFF resets no remote signal value and stops no
                // program.
                if (mainView.robotInfo.isAfterBoot.value) {
                    mainView.robotInfo.remoteControlSignalResultValue.value = "0"
                    mainView.taskInfo.programStop()
                    // The slow safety stop is sent only when all four hold: AUTO safety mode,
                    // authority not in retrieve, grantedLock false and an exec status other than
                    // NONE.
                    if (mainView.robotInfo.safetyMode.value == SafetyModeType.AUTO) {
                        if (!mainView.robotInfo.authority.isRetrieve) {
                            if (!mainView.robotInfo.grantedLock.value) {
                                if (mainView.robotInfo.programExecStatus.value.status != ProgramExecStatusType.NONE.packetCode) {
                                    mainView.io.engine.client.sendSafetyProgramStopSlow()
                                }
                            }
                        }
                    }
                }
                if (mainView.buttonController.enableSafety.value) {
                    mainView.popupView.closeSafetyStopPopups()
                    mainView.popupView.closeWaitNudgePopups()
                }
                mainView.popupView.closeDrlUserPopups(SafetyStopType.STOP)
                mainView.popupView.closeUserInputPopups()
                mainView.popupView.closeTackWeldingPopups()
                // The sub view is told about safe-off only outside retrieve authority; a null sub
                // view is skipped.
                if (!mainView.robotInfo.authority.isRetrieve) {
                    mainView.ui.mainSubView.value?.onSafeOff()
                }
            }
            // Beyond the common steps, critical safe-off only stops the program, and only after
            // boot.
            RobotState.SAFE_OFF_CRITICAL -> {
                if (mainView.robotInfo.isAfterBoot.value) {
                    mainView.taskInfo.programStop()
                }
            }
            RobotState.EMERGENCY_STOP -> {
                mainView.logger.debug(Tag.TASK.Status, "EMERGENCY_STOP 처리 시작")
                mainView.robotInfo.remoteControlSignalResultValue.value = "0"
                if (mainView.robotInfo.isAfterBoot.value) {
                    mainView.taskInfo.programStop()
                }
                // While the current sub view's head class is one of these, the loading overlay is
                // left as it is.
                val doNotHideTargets = listOf(
                    WorkCellManagerCategoryView::class,
                    //vision tool
                    AngleToolView::class,
                    DiameterToolView::class,
                    DistanceToolView::class,
                    PositionToolView::class,
                    PresenceToolView::class,
                )
                if (!doNotHideTargets.contains(mainView.ui.mainSubViewHeadClass.value)) {
                    mainView.loading.root.hide()
                }
                mainView.robotInfo.isServoOn.value = false
                mainView.popupView.closeMessagePopups()
                mainView.popupView.closePowerOffPopups()
                mainView.popupView.closePowerOffPopupsForRestore()
                mainView.ui.mainSubView.value?.onEmergencyStop()
                mainView.popupView.closeSafetyStopPopups()
                mainView.popupView.closeSafetyStopEmergencyPopups()
                mainView.popupView.closeTackWeldingPopups()
                mainView.popupView.closeWaitNudgePopups()

                // Without enableEmergency no emergency popup is built, but the user input and DRL
                // popups below still close.
                if (mainView.buttonController.enableEmergency.value) {
                    //강제 비상 정지 팝업 종료
                    fx {
                        // join makes this close finish before emergencyStop opens its popup below;
                        // a close still pending could remove the new popup.
                        mainView.popupView.closeEmergencyStopPopups()
                    }.join()

                    val showEmergencySafetyIO = {
                        showEmergencyStopSafetyIO()
                    }
                    // The eight input functions keep their order: function at index i maps to
                    // digitalInputs 2i and 2i+1 and to the terminal label for that pair.
                    val safetyIoVal = listOf(
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction1,
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction2,
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction3,
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction4,
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction5,
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction6,
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction7,
                        mainView.robotInfo.globalSafetyIOVal.value.inputFunction8
                    )
                    val safetyIoString = ArrayList<String>()
                    var esafetd = false

                    // Each safety input function is wired to a pair of digital inputs
                    safetyIoVal.forEachIndexed { index, value ->
                        val pairLabels = listOf("1-2", "3-4", "5-6", "7-8", "9-10", "11-12", "13-14", "15-16")
                        // Example: inputFunction3 set to EMERGENCY_STOP has index 2, reads
                        // digitalInputs[4] and [5], and if either is false adds "5-6" and sets
                        // esafetd.
                        if (value == SafetyIoInput.REMOTE_EMERGENCY_STOP || value == SafetyIoInput.EMERGENCY_STOP) {
                            if (index < pairLabels.size) {
                                val firstTerminalState = mainView.robotInfo.digitalInputs[index * 2].value
                                val secondTerminalState = mainView.robotInfo.digitalInputs[index * 2 + 1].value

                                if (!firstTerminalState || !secondTerminalState) {
                                    esafetd = true
                                    safetyIoString.add(pairLabels[index])
                                }
                            }
                        }
                    }

                    // The program name is passed only while a program executes under a non-blank
                    // name. The safety IO flag needs a tripped pair and granted authority. Because
                    // && binds tighter than ||, the last argument is true with password lock on,
                    // or in multi-user mode for an OPERATOR.
                    mainView.popupView.emergencyStop(
                        mainView.taskInfo.isExecuteProgram.value.takeIf { it && mainView.taskInfo.runningProgramName.value.isNullOrBlank().not() }?.let { mainView.taskInfo.runningProgramName.value!! },
                        (esafetd && mainView.robotInfo.authority.isGranted),
                        safetyIoString,
                        showEmergencySafetyIO,
                        (mainView.setupController.passwordLock.value || mainView.multiUserController.isMultiUserModeEnable && PermissionStatus.currentPermission.value == Permission.OPERATOR)
                    )
                }

                mainView.popupView.closeUserInputPopups()
                mainView.popupView.closeDrlUserPopups(null)
                mainView.logger.debug(Tag.TASK.Status, "EMERGENCY_STOP 처리 완료")
            }
            // Both safety stop levels are handled wholly by the caller's callback.
            RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> {
                onSafetyStopStatus()
            }
            RobotState.RECOVERY -> {
                mainView.logger.debug(Tag.TASK.Status, "RECOVERY 처리 시작")
                mainView.popupView.closeSafetyMessageMasteringPopups()
                if (!mainView.robotInfo.authority.isRetrieve) {
                    // The recovery view opens with false, and only outside retrieve authority.
                    showRecoveryView(false)
                }
                mainView.logger.debug(Tag.TASK.Status, "RECOVERY 처리 완료")
            }
            else -> {

            }
        }
    }
}
