package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.drcf.client.packet.SafetySubState
import dra.extenstion.containsOr
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.FlowController
import javafx.scene.control.Label
import kotlinx.coroutines.delay

class ProcessButtonPopup : BaseView() {
    // Dispatches on the current process button task status, not on the passed value.
    fun onPressSmartPendantButtonOnView(value: Short) {
        // Each status acts only in one runner state: PLAY when idle, STOP when running, PAUSE when
        // running and not already pausing, RESUME only while pausing.
        when(robotInfo.processButtonTaskStatus.value) {
            ProcessButtonSignal.PLAY.packetCode -> {
                if (!ProcessButtonTaskRunner.isRunning.value) {
                    fx {
                        // If this returns true, the runner is not called for this press.
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.PLAY)) {
                            ProcessButtonTaskRunner.playProgram()
                        }
                    }
                }
            }
            ProcessButtonSignal.STOP.packetCode -> {
                if (ProcessButtonTaskRunner.isRunning.value) {
                    fx {
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.STOP)) {
                            ProcessButtonTaskRunner.stopProgram()
                        }

                    }
                }
            }
            ProcessButtonSignal.PAUSE.packetCode -> {
                if (ProcessButtonTaskRunner.isRunning.value
                    && !ProcessButtonTaskRunner.isPausing.value) {
                    fx {
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.PAUSE)) {
                            ProcessButtonTaskRunner.pauseProgram()
                        }
                    }
                }
            }
            ProcessButtonSignal.RESUME.packetCode -> {
                if (ProcessButtonTaskRunner.isPausing.value) {
                    fx {
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.RESUME)) {
                            // RESUME restarts through playProgram and holds the block for 1500 ms
                            // only when that call returns true.
                            if (ProcessButtonTaskRunner.playProgram()) {
                                delay(1500)
                            } else {
                                delay(0)
                            }
                        }
                    }
                }
            }
            ProcessButtonSignal.INTERLOCK_RESET.packetCode -> {
                // Interlock reset is also allowed with no program running, but only in
                // RECOVERY_SOS or SAFETY_SOS.
                if (ProcessButtonTaskRunner.isRunning.value
                    || robotInfo.robotSafetyState.value containsOr arrayOf(
                        SafetyStateMode.RECOVERY_SOS,
                        SafetyStateMode.SAFETY_SOS
                    )
                ) {

                    fx {
                        // Unlike the other signals, the result is ignored and the runner reset
                        // always follows.
                        sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.INTERLOCK_RESET)
                        ProcessButtonTaskRunner.interlockReset()

                        showHandGuidePopupIfNeeded()
                    }
                }
            }
        }
    }

    fun onPressSmartPendantButtonOffView(value: Short) {
        // Unknown codes return here, before anything is logged.
        val signal: ProcessButtonSignal = ProcessButtonSignal.values().firstOrNull { it.packetCode == value } ?: return
        val currentView = flow.currentLocation

        logger.info(Tag.PACKET.Received, "call onPressSmartPendantButtonOffView() signal - ${signal.name}, view - ${currentView.name}")

        // Only a released INTERLOCK_RESET on the RECOVERY screen acts; every other release is just
        // logged.
        if (signal == ProcessButtonSignal.INTERLOCK_RESET && currentView == FlowController.FlowLocation.RECOVERY) {
            fx {
                if (DevLevelSetting.getLevel().showProcessButtonTab.not()) {
                    popupView.closeSafetyStopPopups()

                    // The switch happens only if, 200 ms later, the robot is not in either safety
                    // stop state.
                    if (canMoveToSmartPendantView(200)) {
                        moveToSmartPendantView()
                    }
                } else {
                    if(!ProcessButtonTaskRunner.isAlivePendant()) {
                        sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.INTERLOCK_RESET)
                    }
                }
            }

            // This runs separately and only updates the flag when the process button tab is shown.
            fx {
                if (DevLevelSetting.getLevel().showProcessButtonTab) {
                    robotInfo.processButtonViewEnabled.value = ProcessButtonTaskRunner.isAlivePendant()
                }
            }
        }
    }

    fun interlock() {
    }

    suspend fun canMoveToSmartPendantView(timeLate: Long): Boolean {
        delay(timeLate)

        logger.info(Tag.PACKET.Received, "call canMoveToSmartPendantView() - ${robotInfo.robotStatus.value}")

        // Returns true for every status except SAFETY_STOP and SAFETY_STOP_CRITICAL.
        return !(robotInfo.robotStatus.value containsOr arrayOf(
            RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL
        ))
    }

    fun moveToSmartPendantView() {
        logger.info(Tag.UI.ScreenUpdate, "call moveToSmartPendantView()")

        fx {
            popupView.closeSafetyStopPopups()

            robotInfo.processButtonViewEnabled.value = true
        }
    }

    suspend fun setSafetyMode(
        safetyMode: SafetyModeType, execMode: SafetySubState, ignoreStateChange: Boolean = false
    ) {
        io.engine.client.sendSetSafetyMode(safetyMode, execMode, ignoreStateChange)
    }

    private fun changeFunctionButtonCss(label: Label, isOn: Boolean) {
        val cssClassName = if (isOn) {
            setOf("btn-markA", "on3", "size-1")
        } else {
            setOf("btn-markA", "style2", "size-1")
        }

        // setAll drops any classes the label had before; the two sets differ only in on3 versus
        // style2.
        label.styleClass.setAll(cssClassName)
    }
}
