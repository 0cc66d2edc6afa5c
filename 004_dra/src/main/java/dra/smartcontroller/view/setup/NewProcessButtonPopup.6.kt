package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStateMode
import dra.extenstion.containsOr
import dra.extenstion.contatinsOrNull
import dra.extenstion.setValue
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.showManualGuidingPopups
import javafx.beans.value.ChangeListener
import kotlinx.coroutines.delay

class NewProcessButtonPopup : BaseView() {

    companion object {
        const val autoResumeTimeoutMillis = 1500L
    }

    internal fun interlock() {}

    override fun onUndock() {
        // Returning from the screensaver leaves the popup flags and flow location untouched.
        if (Screensaver.isReturningFromProcessButton()) return
        logger.info(Tag.UI.Common, "ProcessButtonPopup onUndock()")
        super.onUndock()
        popupView.isProcessButton().set(false)
        robotInfo.processButtonViewEnabled.set(false)
        // The previous location is restored only when it is not this view itself, so undocking
        // never sets the flow back to PROCESS_BUTTON.
        val prevFlow = flow.previousLocation
        if (prevFlow != FlowController.FlowLocation.PROCESS_BUTTON) {
            flow.setCurrentLocation(prevFlow)
        }
    }

    /**
     * '안전정지 상태'이면 버튼 신호를 processButtonSignal 에 보낸다.
     */
    private fun sendSignalToProtectiveStopIfNeeded(signal: ProcessButtonSignal): Boolean {
        // Returns true only when the robot status is SAFETY_STOP or SAFETY_STOP_CRITICAL and
        // setValue reports success. Otherwise callers fall back to the task runner.
        var isSent = false
        val safetyStopped = robotInfo.robotStatus.contatinsOrNull(RobotState.SAFETY_STOP,
                RobotState.SAFETY_STOP_CRITICAL)
        if (safetyStopped != null) {
            isSent = setValue(popupView.processButtonSignal, null, signal.packetCode.toString())
        }
        return isSent
    }

    suspend fun showHandGuidePopupIfNeeded() {

        // The popup is shown at once if the robot is already in a standby-like state; otherwise
        // this waits up to about 3 seconds (30 polls of 100 ms) for one.
        logger.info(Tag.TASK.Status, "showHandGuidePopupIfNeeded")

        val isStandbyState = { state: RobotState ->
            state == RobotState.STANDBY
                    || state == RobotState.ENCODER_SIGNAL_MISSING
                    || state == RobotState.ENCODER_FILE_EMPTY
        }

        val robotState = robotInfo.robotStatus.value
        val isTimeToShowPopup = isStandbyState(robotState)
        if (isTimeToShowPopup) {
            showManualGuidingPopups(popupView)
        } else {
            //3초 동안 대기 상태가 되지 않으면 이 루틴은 종료
            var isDone = false
            val robotStateListener: ChangeListener<RobotState> = ChangeListener {
                observableValue, oldVal, newVal ->
                logger.info(Tag.TASK.Status, "newValue = $newVal")
                if (isStandbyState(newVal)) {
                    isDone = true
                    showManualGuidingPopups(popupView)
                }
            }

            robotInfo.robotStatus.addListener(robotStateListener)

            // The loop ends early once the listener has seen a standby-like state. If none arrives
            // within the 30 polls, nothing is shown.
            for (i in 1..30) {
                delay(100)
                if (isDone) break
            }

            // The listener is removed after the wait, so a later standby change does not show the
            // popup.
            robotInfo.robotStatus.removeListener(robotStateListener)
        }
    }

    /**
     * 화면이 보이는 동안 눌린 프로세스 버튼을 현재 태스크 상태에 따라 처리한다.
     */
    internal fun onPressSmartPendantButtonOnView(value: Short) {

        // Dispatch uses the stored task status, not the value argument. A null status does
        // nothing.
        val isButtonAlreadyReadied = robotInfo.processButtonTaskStatus.value as Short?

        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.PLAY.packetCode) {
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            if (!isRunning) {
                fx {
                    startProgramOnView()
                }
            }
            return
        }

        // STOP 버튼이 눌렸는가?
        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.STOP.packetCode) {
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            // STOP acts only while a program runs. During a safety stop, the signal replaces
            // stopProgram.
            if (!isRunning) return
            fx {
                val isDone = sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.STOP)
                if (!isDone) {
                    ProcessButtonTaskRunner.stopProgram()
                }
            }
            return
        }

        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.PAUSE.packetCode) {
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            val isPausing = ProcessButtonTaskRunner.isPausing().value
            // PAUSE is ignored when nothing runs or when the program is already pausing.
            val processing = isRunning && !isPausing
            if (processing) {
                fx { pauseProgramOnView() }
                return
            }
            return
        }

        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.INTERLOCK_RESET.packetCode) {
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            val safetyState = robotInfo.robotSafetyState.value
            val isError = safetyState containsOr arrayOf(
                    SafetyStateMode.RECOVERY_SOS,
                    SafetyStateMode.SAFETY_SOS)
            // Interlock reset also runs with no program when the safety state is RECOVERY_SOS or
            // SAFETY_SOS. The signal result is ignored, so interlockReset always follows.
            if (isRunning || isError) {
                fx {
                    sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.INTERLOCK_RESET)
                    ProcessButtonTaskRunner.interlockReset()
                    showHandGuidePopupIfNeeded()
                }
            }
            return
        }

        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.RESUME.packetCode) {
            val isPausing = ProcessButtonTaskRunner.isPausing().value
            if (isPausing) {
                fx {
                    val isSent = sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.RESUME)
                    if (!isSent) {
                        ProcessButtonTaskRunner.playProgram().let {
                            if (it) {
                                // After a successful playProgram, the block waits 1500 ms before
                                // finishing.
                                delay(NewProcessButtonPopup.autoResumeTimeoutMillis)
                            }
                        }
                    }
                }
            }
            return
        }
    }

    internal fun onPressSmartPendantButtonOffView(value: Short) {
        // Codes with no matching ProcessButtonSignal are ignored.
        val pulsedButton = ProcessButtonSignal.values().find { it.packetCode == value }
        if (pulsedButton != null) {
            val currentView = flow.currentLocation //현재시점
            logger.info(Tag.PACKET.Received,
                    "call onPressSmartPendantButtonOffView() " +
                            "signal - ${pulsedButton.name}, " +
                            "view - ${currentView.name}")

            // Off view, only INTERLOCK_RESET on the RECOVERY screen has an effect, queued as two
            // separate steps, first then second.
            if (pulsedButton == ProcessButtonSignal.INTERLOCK_RESET) {
                if (currentView == FlowController.FlowLocation.RECOVERY) {
                    fx {
                        recoveryInterlockResetFirst()
                    }
                    fx {
                        recoveryInterlockResetSecond()
                    }
                    return
                }

                return
            }
        }
    }
}
