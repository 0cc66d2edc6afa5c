/*
 * Shows a panel for picking and applying tool center position, tool weight and tool shape workcell
 * items, with a robot status header and a last-connected clock. The init block runs once and binds
 * the combos, buttons and unit fields to properties of ToolSettingController and
 * RobotInfoController, so those bindings last across docks. onDock attaches listeners to
 * RobotInfoController properties that refresh the header, and onUndock detaches them. The
 * isShowing flag, set by docking, gates showPopup and hidePopup. The whole content pane is
 * disabled while a task runner is running or the robot is hand-guiding or homing.
 */
package dra.smartcontroller.view.toolsetting

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.LoadingView
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.IsToolShape
import dra.engine.dateTimeFormatter
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.setDisable
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.view.Permission
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.str
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.common.RobotStatus
import dra.smartcontroller.view.setup.MultiUserModeController

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.text.Text

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.hide
import tornadofx.isNotBlank
import tornadofx.plusAssign
import tornadofx.show
import tornadofx.stringBinding

class ToolSettingPopup : BaseView() {
    override val root: Parent by fxml("/fxml/ToolSettingView.fxml")

    private val toolSettingPopup: Pane by fxid()
    private val toolSettingContent: Pane by fxid()

    private val fxRobotStatusIcon: AnchorPane by fxid()
    private val status: Label by fxid()
    private val statusContainer: Parent by fxid()
    private val latestConnectedTime: Label by fxid()

    private val closeButton: Button by fxid()
    private val userModeBtn: Button by fxid()

    // TCP tab
    private val tcpWorkCellItemCombo: ComboBox<HasToolCenterPosition> by fxid()
    private val btnSetToolCenterPosition: Button by fxid()
    private val btnResetToolCenterPosition: Button by fxid()
    private val posePane: Parent by fxid()

    // Tool Weight tab
    private val toolWeightCombo: ComboBox<HasToolWeight> by fxid()
    private val btnSetToolWeight: Button by fxid()
    private val btnResetToolWeight: Button by fxid()
    /**
     * Unit fields pair a TextField with a unit, so the bound value is shown in kilograms or
     * millimetres rather than as a bare number.
     */
    private val toolWeight: UnitField<Kilogram, TextField> by fxidUnitTextField(Kilogram)
    private val toolWeightSymbol: Label by fxid()
    private val toolCx: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val toolCxSymbol: Text by fxid()
    private val toolCy: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val toolCySymbol: Text by fxid()
    private val toolCz: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val toolCzSymbol: Text by fxid()

    // Tool Shape tab
    private val toolShapeCombo: ComboBox<IsToolShape> by fxid()
    private val btnSetToolShape: Button by fxid()
    private val btnResetToolShape: Button by fxid()

    internal val robotInfo: RobotInfoController by inject()
    internal val uiController: UiController by inject()
    internal val toolSettingController: ToolSettingController by inject()
    private val multiUserController: MultiUserModeController by inject()
    internal val loading: LoadingView by inject()

    /**
     * Set true in the normal onDock path and false in onUndock, so showPopup and hidePopup do
     * nothing unless the panel is docked.
     */
    var isShowing = false

    /**
     * Turns the epoch-millisecond value into local date and time in the system zone before
     * formatting. For example, 0 becomes the epoch instant shifted by the local offset.
     */
    private val currentTimeListener =
        ChangeListener<Long> { _, _, newValue ->
            val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(newValue ), ZoneId.systemDefault())
            latestConnectedTime.text = dateTimeFormatter.format(now)
        }

    /**
     * A null value is skipped, since updateRobotStatus needs all three robot properties to be
     * non-null anyway.
     */
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, value ->
        value?.let { updateRobotStatus()
    } }

    private val robotStateListener = ChangeListener<RobotState> { _, _, value ->
        value?.let { updateRobotStatus()
    } }

    private val safetyStateListener = ChangeListener<SafetyStateMode> { _, _, value ->
        value?.let { updateRobotStatus()
    } }

    /**
     * The listeners are kept in fields so that removeListeners can pass the same instances. A
     * fresh lambda would not match and would stay attached.
     */
    private fun addListeners() {
        robotInfo.currentTime.addListener(currentTimeListener)
        robotInfo.safetyModeInfo.addListener(safetyModeListener)
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.robotSafetyState.addListener(safetyStateListener)
    }

    /**
     * Undoes addListeners. Removing a listener that was never added is a no-op in JavaFX, so this
     * is harmless after a dock that skipped registration.
     */
    private fun removeListeners() {
        robotInfo.currentTime.removeListener(currentTimeListener)
        robotInfo.safetyModeInfo.removeListener(safetyModeListener)
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.robotSafetyState.removeListener(safetyStateListener)
    }

    override fun onDock() {
        // When coming back from remote control, the flag is cleared and every docking step is
        // skipped, including super.onDock, listener registration and the isShowing update.
        if (Screensaver.isReturningFromRemoteControl) {
            Screensaver.isReturningFromRemoteControl = false
        } else {
            super.onDock()

            addListeners()

            // The listeners only fire on later changes, so the header is filled from the current
            // values here first.
            updateRobotStatus()
            isShowing = true
            // Runs on the FX thread: reloads the tool items under the loading view, then checks them.
            fx { DockTask(this@ToolSettingPopup)(this) }

            //---Multi User Interface---
            if (!multiUserController.multiUserModeEnabled.value) {
                userModeBtn.hide()
            } else {
                userModeBtn.show()
            }
            // Binding again on each dock replaces the earlier binding. The binding also restyles
            // the button as a side effect whenever the permission changes.
            userModeBtn.textProperty().bind(stringBinding(PermissionStatus.currentPermission) {
                applyUserModeBtnStyle()
                value.str
            })
            // Applies the style for the current permission at once, without waiting for the
            // binding to recompute.
            applyUserModeBtnStyle()
            // -------------------------

            // Takes the panel out of the main view and leaves fullscreen, so the screen under it comes back.
            closeButton.actionFx { DockEventHandler(this@ToolSettingPopup).handle(it) }
        }
    }

    override fun onUndock() {
        super.onUndock()

        removeListeners()
        isShowing = false
    }

    init {
        // Fills the header at construction when all three robot values are already known.
        updateRobotStatus()
        // Disable all ToolSettingPopup inputs while a task is running
        // or the robot is hand-guiding / homing.
        val isRunning = booleanBinding(
            HomeTaskRunner.isRunning,
            TaskWriterRunner.isRunning,
            TaskBuilderRunner.isRunning,
            robotInfo.robotStatus,
        ) {
            // The runner values are compared with == true, so a null value counts as not running.
            // For example, only HomeTaskRunner true gives true and disables the content.
            HomeTaskRunner.isRunning.value == true ||
                TaskWriterRunner.isRunning.value == true ||
                TaskBuilderRunner.isRunning.value == true ||
                robotInfo.robotStatus.value == RobotState.HAND_GUIDING ||
                robotInfo.robotStatus.value == RobotState.HOMMING
        }
        toolSettingContent.disableWhen(isRunning)

        // --- TCP tab -----------------------------------------------------
        tcpWorkCellItemCombo.items.bind(toolSettingController.tcpWorkcellItems)
        // Two-way selection follows the controller's tcpWorkcellItem, and the items list mirrors
        // tcpWorkcellItems.
        tcpWorkCellItemCombo.bind(toolSettingController.tcpWorkcellItem)
        tcpWorkCellItemCombo.converter = HasToolCenterPositionConverter()
        // The side popup takes a localized message looked up by key.
        tcpWorkCellItemCombo.applySidePopup(messages["W_TP_00876_01"])
        // Set is enabled only while the controller's enableSetTcp is true.
        btnSetToolCenterPosition.enableWhen(toolSettingController.enableSetTcp)
        btnSetToolCenterPosition.touchArm()
        btnSetToolCenterPosition.actionFx { toolSettingController.setTcp() }
        // Reset is enabled only while the robot reports a non-blank current TCP string. For
        // example, "" keeps it disabled.
        btnResetToolCenterPosition.enableWhen(robotInfo.currentTcpInfo.isNotBlank())
        btnResetToolCenterPosition.touchArm()
        btnResetToolCenterPosition.actionFx { resetTcpAction(it) }
        // The pose fragment shares the controller's tcpPose, so changes to the selection show up
        // there.
        posePane += TcpPoseFragment(toolSettingController.tcpPose).root

        // --- Tool Weight tab -----------------------------------------------
        toolWeightCombo.items.bind(toolSettingController.toolWeightWorkcellItems)
        toolWeightCombo.bind(toolSettingController.toolWeightWorkcellItem)
        toolWeightCombo.converter = ToolWeightConverter()
        toolWeightCombo.applySidePopup(messages["W_TP_00883_01"])
        btnSetToolWeight.enableWhen(toolSettingController.enableSetToolWeight)
        btnSetToolWeight.touchArm()
        btnSetToolWeight.actionFx { toolSettingController.setToolWeight() }
        // As with TCP, reset needs a non-blank current tool string from the robot.
        btnResetToolWeight.enableWhen(robotInfo.currentToolInfo.isNotBlank())
        btnResetToolWeight.touchArm()
        btnResetToolWeight.actionFx { resetToolWeightAction(it) }

        // Weight and cx, cy, cz are display-only. They are disabled and bound to toolWeightInfo,
        // so they change only when the controller updates that object.
        toolWeight.setDisable(true)
        toolWeight.bind(toolSettingController.toolWeightInfo.weight)
        // The same decimal-place formatting is applied to each of the four fields. The symbols
        // come from the unit objects rather than fixed text.
        toolWeight.applyDecimalPlaceField()
        toolWeightSymbol.text = Kilogram.symbol
        toolCx.setDisable(true)
        toolCx.bind(toolSettingController.toolWeightInfo.cx)
        toolCx.applyDecimalPlaceField()
        toolCxSymbol.text = Millimeter.symbol
        toolCy.setDisable(true)
        toolCy.bind(toolSettingController.toolWeightInfo.cy)
        toolCy.applyDecimalPlaceField()
        toolCySymbol.text = Millimeter.symbol
        toolCz.setDisable(true)
        toolCz.bind(toolSettingController.toolWeightInfo.cz)
        toolCz.applyDecimalPlaceField()
        toolCzSymbol.text = Millimeter.symbol

        // --- Tool Shape tab ------------------------------------------------
        toolShapeCombo.items.bind(toolSettingController.toolShapeWorkcellItems)
        toolShapeCombo.bind(toolSettingController.toolShapeWorkcellItem)
        toolShapeCombo.converter = ToolShapeConverter()
        toolShapeCombo.applySidePopup(messages["W_TP_01627_01"])
        btnSetToolShape.enableWhen(toolSettingController.enableSetToolShape)
        btnSetToolShape.touchArm()
        btnSetToolShape.actionFx { toolSettingController.setToolShape() }
        // Reset needs a non-blank current tool shape string from the robot.
        btnResetToolShape.enableWhen(robotInfo.currentToolShapeInfo.isNotBlank())
        btnResetToolShape.touchArm()
        btnResetToolShape.actionFx { resetToolShapeAction(it) }
    }

    /**
     * Does nothing unless docked. Otherwise it shows the root of the ToolSettingPopup that
     * TornadoFX holds for this scope.
     */
    fun showPopup() {
        if (!isShowing) {
            return
        }

        find(ToolSettingPopup::class, scope).let {
            it.root.show()
        }
    }

    /**
     * This mirrors showPopup. Hiding is skipped while the panel is undocked.
     */
    fun hidePopup() {
        if (!isShowing) return

        find(ToolSettingPopup::class, scope).let {
            it.root.hide()
        }
    }

    /**
     * Replaces all style classes with a role class plus "select-userRole". A null permission, or
     * one not handled in the when, leaves the current classes unchanged.
     */
    private fun applyUserModeBtnStyle() {
        PermissionStatus.currentPermission.value?.let {
            when (it) {
                Permission.SUPERVISOR -> {
                    logger.info(Tag.UI.ScreenUpdate, "applyUserModeBtnStyle SUPERVISOR")
                    userModeBtn.styleClass.setAll("sv", "select-userRole")
                }
                Permission.TEACHING_ENGINEER -> {
                    logger.info(Tag.UI.ScreenUpdate, "applyUserModeBtnStyle TEACHING_ENGINEER")
                    userModeBtn.styleClass.setAll("te", "select-userRole")
                }
                Permission.OPERATOR -> {
                    logger.info(Tag.UI.ScreenUpdate, "applyUserModeBtnStyle OPERATOR")
                    userModeBtn.styleClass.setAll("op", "select-userRole")
                }
                else -> { /* Do nothing */ }
            }
        }
    }

    private fun updateRobotStatus() {
        // All three robot values must be present. If any one is null, the header keeps what it
        // showed before.
        if (robotInfo.safetyModeInfo.value != null && robotInfo.robotStatus.value != null && robotInfo.robotSafetyState.value != null) {

            // The style and message key are derived together from safety mode, robot state and
            // safety state.
            val (iconStyle, key) = RobotStatus.robotStatusStyleAndMessageCode(
                robotInfo.safetyModeInfo.value!!,
                robotInfo.robotStatus.value!!,
                robotInfo.robotSafetyState.value!!
            )
            // A blank key leaves both the text and the icon untouched. A non-blank key with a
            // blank style sets the text and clears every icon class.
            if (key.isNotBlank()) {
                status.text = template[key]

                if (iconStyle.isNotBlank()) {
                    // "status-mode" is always paired with the derived style, so the icon keeps its
                    // base class.
                    fxRobotStatusIcon.styleClass.setAll("status-mode", iconStyle)
                } else {
                    fxRobotStatusIcon.styleClass.setAll()
                }
            }
        }
    }
}
