/*
 * Shows the robot status screen for software recovery and hosts the software recovery and
 * pack/unpack tab fragments. When docked, it registers listeners on robot status, program
 * execution status and program stop reason. It then runs initialize to move the flow into recovery
 * and resets the speed settings. Whether the control button is enabled follows a binding on robot
 * status. When undocked, it sends a safety mode packet if servo is on and removes the listeners,
 * unless the screensaver is active.
 */
package dra.smartcontroller.view.status

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.CockpitEscapeType
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.extenstion.off
import dra.fx.actionFx
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.StatusSimulator
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.closeDrlUserPopups
import dra.smartcontroller.view.jog.JogTransition
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Tab
import kotlinx.coroutines.delay
import tornadofx.booleanBinding
import tornadofx.plusAssign

class StatusSoftwareRecoveryRobotView : MainSubView() {
    val controller: StatusController by inject()
    val robotInfo: RobotInfoController by inject()
    private val flowController: FlowController by inject()
    private val popupView: PopupView by inject()
    private val io: IoController by inject()
    private val ui: UiController by inject()
    private val loading: LoadingView by inject()
    override val root: Parent by fxml2("/fxml/status/StatusRobotView.fxml")
    private val servoOn: Button by fxid()
    private val softwareRecoveryTab: Tab by fxid()
    private val packUnpackTab: Tab by fxid()
    private val softwareRecovery = StatusRobotSoftwareRecoveryTabFragment()
    private val packUnpack = StatusRobotPackUnPackFragment()

    /**
     * Backing value returned by useControlButton. It is written only through
     * changeBackButtonStatus, from backEnableListener and at the end of the docking block.
     */
    private val useControlButtonProperty = SimpleBooleanProperty(false)
    private fun changeBackButtonStatus(enable: Boolean) {
        logger.info(Tag.UI.ScreenUpdate, "enable : $enable")
        useControlButtonProperty.value = enable
    }

    /**
     * True unless the robot status is OPERATING, HAND_GUIDING, SAFETY_STOP or
     * SAFETY_STOP_CRITICAL, so READY or RECOVERY yields true. The binding recomputes whenever
     * robotStatus changes, logging the status and the result each time.
     */
    private val backEnableState = robotInfo.robotStatus.booleanBinding {
        logger.info(Tag.PACKET.Received, "robotStatus = ${robotInfo.robotStatus.value}")
        !listOf(
            RobotState.OPERATING,
            RobotState.HAND_GUIDING,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL
        ).contains(
            robotInfo.robotStatus.value
        ).apply {
            logger.info(Tag.UI.ScreenUpdate, "backEnableStatus value : $this")
        }
    }
    /**
     * Forwards binding changes to the control button property. It is added in onDock and removed
     * in onUndock, so the button tracks robot state only while this view is docked.
     */
    private val backEnableListener = object : ChangeListener<Boolean> {
        override fun changed(
            observable: ObservableValue<out Boolean>,
            oldValue: Boolean,
            newValue: Boolean
        ) {
            logger.info(Tag.UI.ScreenUpdate, "backEnableListener... $newValue")
            fx { changeBackButtonStatus(newValue) }
        }
    }

    /**
     * A STOP execution status shows the loading overlay, which stays up until
     * programStopReasonListener sees a stop reason. Null values are ignored.
     */
    private val programExecStatusListener = object : ChangeListener<ProgramExecStatus?> {
        override fun changed(
            observable: ObservableValue<out ProgramExecStatus?>,
            oldValue: ProgramExecStatus?,
            newValue: ProgramExecStatus?
        ) {
            newValue?.let {
                if (it.status == ProgramExecStatusType.STOP.packetCode) {
                    loading.show()
                }
            }
        }
    }
    /**
     * Any non-null stop reason hides the overlay, whether programExecStatusListener or initialize
     * showed it.
     */
    private val programStopReasonListener = object : ChangeListener<ProgramStopReason?> {
        override fun changed(
            observable: ObservableValue<out ProgramStopReason?>,
            oldValue: ProgramStopReason?,
            newValue: ProgramStopReason?
        ) {
            newValue?.let {
                loading.hide()
            }
        }
    }

    init {
        // Pressing servo on while servo is already on does nothing. Otherwise the request runs
        // under the loading overlay, which stays up until polling ends.
        servoOn.actionFx {
            if (!robotInfo.isServoOn.value) {
                loading {
                    controller.servoOnToSet()

                    // Poll until the robot leaves INITIAL / SAFE_OFF, giving up after about 50 polls
                    var count = 0
                    // Each pass waits 200 ms before checking. The wait ends once the status leaves
                    // INITIAL and SAFE_OFF, or when count exceeds 50, which is after 52 delays or
                    // about 10.4 seconds. Either way the loop just exits, with no timeout
                    // reported.
                    do {
                        delay(200)
                        if (robotInfo.robotStatus.value != RobotState.INITIAL && robotInfo.robotStatus.value != RobotState.SAFE_OFF)
                            break
                        if (count > 50) break
                        count++
                    } while (true)
                }
            }
        }
        // Embeds the two tab fragments once, when the view is constructed.
        softwareRecoveryTab += softwareRecovery
        packUnpackTab += packUnpack
    }

    /**
     * Returns early when status is READY, or when the flow is already at RECOVERY and a task is
     * stopping, so recovery setup is not repeated. Otherwise the flow location is set to RECOVERY
     * before recovery init and the workspace reload run under the loading overlay.
     */
    suspend fun initialize() {
        ui.fullscreenMode.off()
        if (robotInfo.robotStatus.value == RobotState.READY) {
            return
        }
        logger.info(Tag.UI.Common, "Task Stopping : ${robotInfo.taskStopping.value}")
        if (flowController.currentLocation.value == FlowController.FlowLocation.RECOVERY) {
            if (robotInfo.taskStopping.value) {
                return
            }
        }
        loading {
            logger.info(
                Tag.PACKET.Received,
                "StatusSoftwareRecoveryRobotView - initialize Start"
            )

            logger.info(
                Tag.PACKET.Received,
                "현재 로봇 상태 : ${robotInfo.robotStatus.value}"
            )

            flowController.setCurrentLocation(FlowController.FlowLocation.RECOVERY)
            controller.softwareRecoveryInit()
            controller.loadRobotWorkspaceClearAndLoad()
            logger.info(
                Tag.UI.ScreenUpdate,
                "StatusSoftwareRecoveryRobotView - initialize End"
            )
        }
        // If a task is still stopping after setup, the overlay is shown again and left up until
        // the stop-reason listener hides it.
        if (robotInfo.taskStopping.value)
            loading.show()
    }

    override fun onDock() {
        super.onDock()
        // Returning from the screensaver skips registration. This pairs with onUndock, which skips
        // removal while the screensaver is on.
        if (Screensaver.isReturningFromTheScreensaverMode) {
            return
        }
        logger.info(Tag.UI.Common, "backEnableListener 등록...")
        backEnableState.addListener(backEnableListener)
        robotInfo.programExecStatus.addListener(programExecStatusListener)
        robotInfo.programStopReason.addListener(programStopReasonListener)

        StatusSimulator.bind()
        fx {
            initialize()
            // In RECOVERY status or RECOVERY_MODE cockpit escape, the open safety-stop, emergency,
            // nudge, DRL user and user input popups are closed. The button state is then read from
            // the current binding value, because the listener only fires on later changes.
            if (robotInfo.robotStatus.value == RobotState.RECOVERY ||
                robotInfo.cockpitEscape.value == CockpitEscapeType.RECOVERY_MODE
            ) {
                popupView.closeSafetyStopPopups()
                popupView.closeSafetyStopEmergencyPopups()
                popupView.closeWaitNudgePopups()
                popupView.closeDrlUserPopups(null)
                popupView.closeUserInputPopups()
            }
            changeBackButtonStatus(backEnableState.value)
        }
        // Each dock resets the recovery speed ratio to its default and sends a speed rate of 100.
        controller.softwareRecoverySpeedRatioProperty.value =
            controller.defaultRecoverySpeedRatio
        fx { io.engine.client.sendSpeedRate(100f) }
    }

    override fun onUndock() {
        super.onUndock()
        // While the screensaver is on, undocking leaves the listeners and safety mode untouched.
        if (Screensaver.onScreensaver.value) {
            return
        }

        fx {
            StatusSimulator.unbind()
            // With servo on, jog is turned off and a safety mode is sent. It is AUTO when the flow
            // controller needs it; otherwise it is MANUAL, unless the player was entered or the
            // emergency stop safety IO or remote control view is enabled, in which case no mode
            // packet is sent.
            if (robotInfo.isServoOn.value) {
                controller.jogMoveUpdate(JogTransition.Msg.Off)
                if (flowController.isNeedSafetyModeAutoPacket()) {
                    io.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
                } else if (!flowController.isEnteredPlayer.value
                    && !robotInfo.emergencyStopSafetyIOViewEnabled.value
                    && !robotInfo.remoteControlViewEnabled.value
                ) {
                    io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                }
            }
            backEnableState.removeListener(backEnableListener)
            robotInfo.programExecStatus.removeListener(programExecStatusListener)
            robotInfo.programStopReason.removeListener(programStopReasonListener)
        }
    }

    /**
     * Hands out the property driven by backEnableState, which reads false during operation, hand
     * guiding or safety stop.
     */
    override fun useControlButton(): BooleanExpression = useControlButtonProperty
}
