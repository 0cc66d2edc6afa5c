/*
 * Runs the back-drive status screen, where the operator puts the robot into the BACK_DRIVE safety
 * mode and then frees or holds each of six joints by checkbox. Pressing the start button, or
 * docking while the safety mode is already BACK_DRIVE, calls setBackdriveMode. That requests the
 * mode and servo state, then calls setBackdriveControl, which disables the start button and
 * un-greys the joint panels once the robot reports RECOVERY or BACK_DRIVE. The shared
 * startButtonEnabled flag gates the controls both ways: the start button is live only while it is
 * true, and the joint panels and first warning only while it is false. initControl restores the
 * pre-back-drive layout, but only in SAFE_OFF; it runs on safe-off, after an emergency stop
 * clears, and on dock outside back drive.
 */
package dra.smartcontroller.view.status

import dra.common.view.PopupView
import dra.drcf.client.packet.CockpitEscapeType
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.engine.Identify
import dra.engine.Order
import dra.fx.fx
import dra.smartcontroller.view.closeDrlUserPopups

import javafx.application.Platform
import javafx.scene.Parent

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import tornadofx.*

import kotlin.system.exitProcess
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.touchArm
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import tornadofx.addClass
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.removeClass

class StatusHardwareBackDriveView : MainSubView() {
    val popupView : PopupView by inject()
    private val buttonHeight = 90.0
    private val logViewHeight = 40.0

    override val root: Parent by fxml2("/fxml/status/StatusBackDriveView.fxml")

    /**
     * Sends the BACK_DRIVE enter request before the servo call, and only then updates the
     * controls. setBackdriveControl reads robotStatus and safetyModeInfo, so the joints are
     * unlocked only if by then those report RECOVERY or BACK_DRIVE.
     */
    internal suspend fun setBackdriveMode() {
        io.engine.client.sendSetSafetyMode(SafetyModeType.BACK_DRIVE, SafetySubState.ENTER)

        // The extra IS_BACKDRIVE message, sent as the order's ordinal in text form, goes out only
        // on non-Linux hosts.
        if (!Furcation.isLinux()) {
            io.engine.client.sendMessaging(
                Identify.WINDRSC.from,
                Identify.TP.to,
                Order.IS_BACKDRIVE.ordinal.toString()
            )
        }

        controller.servoOnToSet()
        loading {
            setBackdriveControl()
        }
        // From here on every window close request is consumed, so the primary stage can no longer
        // be closed through the window system.
        primaryStage.setOnCloseRequest { it.consume() }
    }

    /**
     * On CANCEL every joint checkbox is set back to checked. On BACKDRIVE_MODE it enters back
     * drive, refreshes the controls and closes the same five popup groups as onDock. Any other
     * value, including null, does nothing.
     */
    private val escapeHandler: (CockpitEscapeType?) -> Unit = {
        fx {
            when(it) {
                CockpitEscapeType.CANCEL -> {
                    cockpitEscapeRelease()
                }
                CockpitEscapeType.BACKDRIVE_MODE -> {
                    setBackdriveMode()
                    setBackdriveControl()
                    popupView.closeDrlUserPopups(SafetyStopType.STOP)
                    popupView.closeUserInputPopups()
                    popupView.closeWaitNudgePopups()
                    popupView.closeSafetyStopPopups()
                    popupView.closeSafetyStopEmergencyPopups()
                }
                else -> {}
            }
        }
    }

    internal val controller: StatusController by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    private val ui: UiController by inject()
    private val flowController: FlowController by inject()
    private val buttonController: ButtonController by inject()
    private val loading: LoadingView by inject()

    private val startBackDriveMode: Button by fxid()

    internal val j1: AnchorPane by fxid()
    internal val j2: AnchorPane by fxid()
    internal val j3: AnchorPane by fxid()
    internal val j4: AnchorPane by fxid()
    internal val j5: AnchorPane by fxid()
    internal val j6: AnchorPane by fxid()
    internal val j1Title: Label by fxid()
    internal val j2Title: Label by fxid()
    internal val j3Title: Label by fxid()
    internal val j4Title: Label by fxid()
    internal val j5Title: Label by fxid()
    internal val j6Title: Label by fxid()

    private val checkBox1: CheckBox by fxid()
    private val checkBox2: CheckBox by fxid()
    private val checkBox3: CheckBox by fxid()
    private val checkBox4: CheckBox by fxid()
    private val checkBox5: CheckBox by fxid()
    private val checkBox6: CheckBox by fxid()

    /**
     * A true value means the checkbox is checked. In back drive (start button disabled) each
     * change sends the joint's brake on (checked) or off, and an unchecked joint is greyed: its
     * panel gets the "off" class and its title the grey text class.
     */
    private val j1Property = SimpleBooleanProperty(true)
    private val j2Property = SimpleBooleanProperty(true)
    private val j3Property = SimpleBooleanProperty(true)
    private val j4Property = SimpleBooleanProperty(true)
    private val j5Property = SimpleBooleanProperty(true)
    private val j6Property = SimpleBooleanProperty(true)

    private val warningInformation: Label by fxid()
    private val warningInformation2: Label by fxid()

    /**
     * True means back drive has not been started. Its negation enables the joint panels and the
     * first warning label, so the start button and the joints are never usable together.
     */
    internal val startButtonEnabled = SimpleBooleanProperty(true)

    /**
     * CSS class added to a joint panel to show it as inactive; initControl adds it to all six and
     * setBackdriveControl removes it.
     */
    internal val offStyleClass = "off"
    internal val grayTextStyleClass = "t-gray2"

    /**
     * Handed out through useControlButton. setBackdriveControl and the safety-mode listener set it
     * to false; every change is logged with its old and new value.
     */
    private val useControlButtonProperty = SimpleBooleanProperty(true).apply {
        addListener { _, oldValue, newValue ->
            logger.info(Tag.UI.ScreenUpdate, "Back 버튼. oldValue : $oldValue, newValue : $newValue")
        }
    }

    init {
        startBackDriveMode.enableWhen(startButtonEnabled)
        startBackDriveMode.touchArm()
        startBackDriveMode.actionFx {
            logger.info(Tag.UI.UserEvent, "Start Back Drive 버튼을 눌러 백드라이브 모드 실행")
            setBackdriveMode()
        }

        // Each joint panel follows the negated start flag, so it becomes usable only after
        // setBackdriveControl clears startButtonEnabled.
        j1.enableWhen(startButtonEnabled.not())
        j2.enableWhen(startButtonEnabled.not())
        j3.enableWhen(startButtonEnabled.not())
        j4.enableWhen(startButtonEnabled.not())
        j5.enableWhen(startButtonEnabled.not())
        j6.enableWhen(startButtonEnabled.not())

        // The checkbox selection is bound to j1Property, and the toggle handler registered next
        // reacts to each change; the same pairing repeats for joints 2 to 6.
        checkBox1.bind(j1Property)
        j1Property.onChange(J1BreakToggle(this))
        checkBox2.bind(j2Property)
        j2Property.onChange(J2BreakToggle(this))
        checkBox3.bind(j3Property)
        j3Property.onChange(StatusBackDriveJ3Toggle(this))
        checkBox4.bind(j4Property)
        j4Property.onChange(StatusBackDriveJ4Toggle(this))
        checkBox5.bind(j5Property)
        j5Property.onChange(StatusBackDriveJ5Toggle(this))
        checkBox6.bind(j6Property)
        j6Property.onChange(StatusBackDriveJ6Toggle(this))

        warningInformation.enableWhen(startButtonEnabled.not())
        warningInformation.text = messages["W_TP_00859_01"]
        warningInformation2.text = template.get("MSG_COM_VAL_047")

        // Fires only on the transition to false, i.e. when an emergency stop clears, and only
        // while this screen is the main sub view. initControl then acts only if the robot is in
        // SAFE_OFF.
        robotInfo.isEmergencyStop().onChange {
            if (!it && (ui.mainSubView.value is StatusHardwareBackDriveView)) {
                logger.info(Tag.PACKET.Send, "E-STOP 실행 후 복구 시 컨트롤 초기화")
                initControl()
            }
        }

        // Any change of cockpitEscape, whatever the new value, re-checks all six joints.
        robotInfo.cockpitEscape.onChange {
            cockpitEscapeRelease()
        }
    }

    /**
     * Registered in onDock and removed in onUndock, so it acts only while the screen is docked.
     */
    private val safetyModeInfoChangeListener: ChangeListener<SafetyModeType> =
        ChangeListener { _, _, newValue ->
            if (newValue == SafetyModeType.BACK_DRIVE) useControlButtonProperty.value = false
        }

    /**
     * Does nothing unless robotStatus is SAFE_OFF. Then it re-enables the start button, which
     * disables the joint panels, checks every joint, and greys all titles and panels.
     */
    private fun initControl() {
        if (robotInfo.robotStatus.value == RobotState.SAFE_OFF) {
            startButtonEnabled.value = true
            j1Property.value = true
            j2Property.value = true
            j3Property.value = true
            j4Property.value = true
            j5Property.value = true
            j6Property.value = true
            j1Title.addClass(grayTextStyleClass)
            j2Title.addClass(grayTextStyleClass)
            j3Title.addClass(grayTextStyleClass)
            j4Title.addClass(grayTextStyleClass)
            j5Title.addClass(grayTextStyleClass)
            j6Title.addClass(grayTextStyleClass)
            j1.addClass(offStyleClass)
            j2.addClass(offStyleClass)
            j3.addClass(offStyleClass)
            j4.addClass(offStyleClass)
            j5.addClass(offStyleClass)
            j6.addClass(offStyleClass)
        }
    }

    /**
     * Worked cases: status RECOVERY with any safety mode, or mode BACK_DRIVE with status other
     * than SAFE_OFF, unlocks the joints. Status SAFE_OFF with mode BACK_DRIVE leaves them locked.
     */
    internal fun setBackdriveControl() {
        logger.info(Tag.PACKET.Send, "Set Backdrive status: robotStatus = ${robotInfo.robotStatus.value.name}, safetyModeInfo = ${robotInfo.safetyModeInfo.value.name}")

        if ((robotInfo.robotStatus.value == RobotState.RECOVERY || robotInfo.safetyModeInfo.value == SafetyModeType.BACK_DRIVE) && robotInfo.robotStatus.value != RobotState.SAFE_OFF) {

            startButtonEnabled.value = false

            j1Title.removeClass(grayTextStyleClass)
            j2Title.removeClass(grayTextStyleClass)
            j3Title.removeClass(grayTextStyleClass)
            j4Title.removeClass(grayTextStyleClass)
            j5Title.removeClass(grayTextStyleClass)
            j6Title.removeClass(grayTextStyleClass)

            j1.removeClass(offStyleClass)
            j2.removeClass(offStyleClass)
            j3.removeClass(offStyleClass)
            j4.removeClass(offStyleClass)
            j5.removeClass(offStyleClass)
            j6.removeClass(offStyleClass)
        }
        // Runs even when the condition above fails, so the control button property ends up false
        // either way.
        useControlButtonProperty.value = false
    }

    override fun useControlButton(): BooleanProperty {
        return useControlButtonProperty
    }

    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "backdrive.onDock. cockpitEscape = ${robotInfo.cockpitEscape.value.name}, robotStatus = ${robotInfo.robotStatus.value.name}, safetyModeInfo = ${robotInfo.safetyModeInfo.value.name}")
        // Added on each dock and removed on each undock, so repeated dock cycles do not stack
        // listeners.
        robotInfo.safetyModeInfo.addListener(safetyModeInfoChangeListener)
        flowController.setCurrentLocation(FlowController.FlowLocation.BACKDRIVE)

        // Status and setting navigation stay disabled while this screen is docked; onUndock turns
        // them back on.
        buttonController.enableStatus.value = false
        buttonController.enableSetting.value = false

        // When returning from the screensaver, the screen keeps its state: no run mode is sent and
        // back drive is not re-entered. The listener and flow location are already set above, so
        // onUndock stays balanced.
        if (Screensaver.isReturningFromTheScreensaverMode) return

        fx {
            io.engine.client.sendRunMode(RobotExecModeType.REAL)
        }

        fx {
            // If the robot is already in BACK_DRIVE, the mode is requested again and the popup
            // groups are closed. Otherwise initControl resets the layout, if in SAFE_OFF, and the
            // popups are left alone.
            if (robotInfo.safetyModeInfo.value == SafetyModeType.BACK_DRIVE) {
                setBackdriveMode()
            } else {
                initControl()
                return@fx
            }
            setBackdriveControl()
            popupView.closeDrlUserPopups(SafetyStopType.STOP)
            popupView.closeUserInputPopups()
            popupView.closeWaitNudgePopups()
            popupView.closeSafetyStopPopups()
            popupView.closeSafetyStopEmergencyPopups()
        }
    }

    /**
     * Undoes onDock: restores the status and setting buttons and detaches the safety-mode
     * listener.
     */
    override fun onUndock() {
        super.onUndock()
        buttonController.enableStatus.value = true
        buttonController.enableSetting.value = true
        logger.info(Tag.UI.ScreenUpdate, "backdrive.onUndock.")
        robotInfo.safetyModeInfo.removeListener(safetyModeInfoChangeListener)
    }

    /**
     * initControl changes the controls only if robotStatus already reads SAFE_OFF when this runs.
     */
    override suspend fun onSafeOff() {
        super.onSafeOff()
        logger.info(Tag.PACKET.Send, "Safe Off 시 컨트롤 초기화")
        initControl()
    }

    /**
     * Only the checkbox properties are reset; startButtonEnabled and the style classes are left as
     * they are.
     */
    internal fun cockpitEscapeRelease() {
        j1Property.value = true
        j2Property.value = true
        j3Property.value = true
        j4Property.value = true
        j5Property.value = true
        j6Property.value = true
    }
}
