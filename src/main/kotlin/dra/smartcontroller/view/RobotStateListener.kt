/*
 * Handles each non-null robot state update. It first refreshes the header status and button state,
 * then runs ordered steps inside fx's sequential block. These steps raise task events for the
 * active task, settle awaitingRobotState and pending robot messages, and update the safety-stop
 * and protective-stop displays. They then show or clear the recovery hint through the constructor
 * callbacks, and finish with the safety fence check.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.RobotState
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import kotlinx.coroutines.delay

private class RobotStateListener(
    val view: MainView,
    val buttonStatusChange: () -> Any,
    val onSafetyStopStatus: (Boolean?) -> Any,
    val showEmergencyStopSafetyIO: () -> Any,
    val showRecoveryView: (RobotRecoveryPacketEnum?) -> Any
) : (RobotState?) -> Unit {

    override fun invoke(it: RobotState?) {
        if(it == null) return

        // The header and button refresh happen outside the fx block, for every non-null state.
        view.headerStatusView.changeRobotStatus()
        buttonStatusChange.invoke()

        fx {
            sequential {
                onCurrentRobotState(it)

                onRobotMessage(it)

                // Safety-stop status is reported with the current safeOffBySafety value for every
                // state except EMERGENCY_STOP.
                if (it != RobotState.EMERGENCY_STOP) {
                    onSafetyStopStatus(view.robotInfo.safeOffBySafety.value)
                }

                if (it == RobotState.PROTECTIVE_STOP) {
                    showEmergencyStopSafetyIO()
                }

                // Only PAUSE passes controllerState and recoveryMessage. Every other state passes
                // DUMMY_ENUM, which reaches showRecoveryView as DUMMY_ENUM.
                if (it == RobotState.PAUSE) {
                    onRobotRecoveryHint(view.robotInfo.controllerState, view.robotInfo.recoveryMessage.value)
                } else {
                    onRobotRecoveryHint(RobotRecoveryPacketEnum.DUMMY_ENUM, null)
                }

                //안전펜스 해제로 인한 OPERATIONAL 상태변경 시 사용
                onChangeFenceProperty()
            }
        }
    }

    /**
     * Example: the live state is OPERATIONAL, the awaited state is OPERATIONAL and endState
     * differs, so the wait is finished and a warning logs both states. If endState is also
     * OPERATIONAL, nothing happens.
     */
    private fun onChangeFenceProperty() {
        if (
            view.robotInfo.state.value == RobotState.OPERATIONAL &&
            view.awaitingRobotState.state == view.robotInfo.state.value &&
            view.awaitingRobotState.state != view.robotInfo.endState
        ) {
            // 안전펜스 해제시 OPERATIONAL 상태변경이 awatingRobotState 를 중지시키지 않기 때문에 의도치않은 상태제어가 동작됨
            // 따라서 안전펜스 해제 상태면서 robotMessage 가 온 상태일때 awaitingRobotState 를 중지시킴
            view.awaitingRobotState.finish(PacketState.ROBOT_STATE)
            view.logger.warn(Tag.UI.Event, "awaitingRobotState.state = ${view.awaitingRobotState.state} view.robotInfo.state.value = ${view.robotInfo.state.value}")
        }
    }

    /**
     * With no active task, nothing is sent. On PAUSE the event depends on the task's action; on
     * OPERATIONAL it depends on which state awaitingRobotState holds.
     */
    private fun onCurrentRobotState(robotState: RobotState) {
        val activeTask = view.activeTask() ?: return

        when (robotState) {
            RobotState.PAUSE -> {
                when (activeTask.action) {
                    // The two recovery actions send their event with isActiveContinuousTask false;
                    // the other calls leave that argument out.
                    TaskAction.RECOVERY_RECEIVED_AGV_LOADED -> {
                        view.changeCurrentTaskApiEvent(RobotEvent.RECOVERY_RECEIVED_AGV_LOADED, isActiveContinuousTask = false)
                    }
                    TaskAction.RECOVERY_SENT_AGV_UNLOADED -> {
                        view.changeCurrentTaskApiEvent(RobotEvent.RECOVERY_SENT_AGV_UNLOADED, isActiveContinuousTask = false)
                    }
                    TaskAction.SENT_CONVEYOR_OUTSIDE_FENCE -> {
                        // The pause event is sent only if robotInfo.state still reads OPERATIONAL
                        // when this runs, even though the incoming state is PAUSE.
                        if (view.robotInfo.state.value == RobotState.OPERATIONAL) {
                            view.changeCurrentTaskApiEvent(
                                RobotEvent.SENT_CONVEYOR_OUTSIDE_FENCE_PAUSE
                            )
                        }
                    }
                    TaskAction.DOCKING -> {
                        if (view.robotInfo.state.value == RobotState.OPERATIONAL) {
                            view.changeCurrentTaskApiEvent(RobotEvent.DOCKING_PAUSE)
                        }
                    }
                    else -> { }
                }
            }
            RobotState.OPERATIONAL -> {
                when (view.awaitingRobotState.state) {
                    dra.common.vo.RobotState.DOCKING -> {
                        view.changeCurrentTaskApiEvent(RobotEvent.DOCKING_FINISH)
                    }
                    dra.common.vo.RobotState.NUDGE -> {
                        view.changeCurrentTaskApiEvent(RobotEvent.NUDGE_FINISH)

                        // Under AGV control, the PopupSequenceBundle popup is hidden; otherwise
                        // the in-progress indicator for the action is hidden. The manual guiding
                        // branch below follows the same split.
                        if (view.robotInfo.authority.isAgvControl()) {
                            PopupSequenceBundle.hideNudgePopup()
                        } else {
                            ApiInProgress.hideActionProgress(ManualGuidingActionState.NUDGING)
                        }
                    }
                    dra.common.vo.RobotState.MANUAL_GUIDING -> {
                        view.changeCurrentTaskApiEvent(RobotEvent.MANUAL_GUIDING_FINISH)
                        if (view.robotInfo.authority.isAgvControl()) {
                            PopupSequenceBundle.hideManualGuidingPopup()
                        } else {
                            ApiInProgress.hideActionProgress(ManualGuidingActionState.MANUAL_GUIDING)
                        }
                    }
                    dra.common.vo.RobotState.RETRIEVE -> {
                        view.changeCurrentTaskApiEvent(RobotEvent.RETRIEVE_CHANGED_OPERATIONAL)
                    }
                    else -> {

                    }
                }
            }
            else -> { }
        }
    }

    /**
     * The robot error message is marked hidden when the previous wait had already finished and the
     * robot is OPERATIONAL. Then the ROBOT_STATE wait is finished for every state.
     */
    private suspend fun onRobotMessage(robotState: RobotState?) {
        if (view.awaitingRobotState.finished && !view.homeController.hiddenRobotErrorMessage.value &&
            view.robotInfo.state.value == RobotState.OPERATIONAL) {
            view.homeController.hiddenRobotErrorMessage.set(true)
        }

        view.awaitingRobotState.finish(PacketState.ROBOT_STATE)

        // On PAUSE, popups are hidden through the screensaver and pending robot messages are
        // drained.
        if (robotState == RobotState.PAUSE) {
            fx {
                Screensaver.hideAllPopupIfNotActive()
            }
            // While awaiting OPERATIONAL, the message is reset every 10 ms until none remains or
            // one second has passed. For example, a steady stream of messages ends the loop after
            // about 100 passes.
            if (view.awaitingRobotState.state == RobotState.OPERATIONAL) {
                val temp = System.currentTimeMillis()

                do {
                    if (temp + 1000 <= System.currentTimeMillis()) {
                        break
                    }
                    if (!view.robotMessage.hasRobotMessage) {
                        break
                    }
                    view.robotMessage.reset()
                    delay(10L)
                } while (view.robotMessage.hasRobotMessage)
            }
            // The flag is cleared after any PAUSE, whatever state was awaited, so the next update
            // starts with no pending message.
            view.robotMessage.hasRobotMessage = false
        }
    }

    /**
     * Maps the recovery state to what showRecoveryView receives. The two conveyor errors pass
     * through unchanged. Both nudge results become NUDGING_AGV_PAUSE_FOR_NUDGE_SUCCESS, with
     * nudgePauseHint set to the success or fail text. Anything else, null included, becomes
     * DUMMY_ENUM.
     */
    private fun onRobotRecoveryHint(state: RobotRecoveryPacketEnum?, message: String?) {
        fx {
            showRecoveryView(
                when (state) {
                    // AGV 언로딩 시 컨베이어가 FORWARD 상태여야 하는데 REVERSE 로 인식하고 일시정지 된 경우
                    RobotRecoveryPacketEnum.RECOVERY_SENT_AGV_UNLOADED_CONVEYOR_REVERSE_ERROR -> {
                        RobotRecoveryPacketEnum.RECOVERY_SENT_AGV_UNLOADED_CONVEYOR_REVERSE_ERROR
                    }
                    // AGV 로딩 시 컨베이어가 REVERSE 상태여야 하는데 FORWARD 로 인식하고 일시정지 된 경우
                    RobotRecoveryPacketEnum.RECOVERY_RECEIVED_AGV_LOADED_CONVEYOR_FORWARD_ERROR -> {
                        RobotRecoveryPacketEnum.RECOVERY_RECEIVED_AGV_LOADED_CONVEYOR_FORWARD_ERROR
                    }

                    RobotRecoveryPacketEnum.NUDGING_AGV_PAUSE_FOR_NUDGE_SUCCESS,
                    RobotRecoveryPacketEnum.NUDGING_AGV_PAUSE_FOR_NUDGE_FAIL -> {
                        view.robotInfo.nudgePauseHint.value = (if (state == RobotRecoveryPacketEnum.NUDGING_AGV_PAUSE_FOR_NUDGE_SUCCESS) {
                            template.get("HINT_PAUSE_FOR_NUDGE_ENV")
                        } else {
                            template.get("HINT_PAUSE_FOR_NUDGE_ENV_FAIL")
                        })
                        RobotRecoveryPacketEnum.NUDGING_AGV_PAUSE_FOR_NUDGE_SUCCESS
                    }
                    else -> {
                        RobotRecoveryPacketEnum.DUMMY_ENUM
                    }
                }
            )
        }
    }
}
