/*
 * Runs a jog popup for a robot. It lets the operator switch servo power, pick a joint or task axis
 * and a step size, set the speed, TCP and tool weight, and watch live poses and forces. Opening
 * and closing go through the robotInfo.setOpenJogPlusPopup handler, which calls showRoot or
 * hideRoot. showRoot copies current values from the controllers and attaches the external
 * listeners; hideRoot detaches them, so a hidden popup does not react to robot events. Pressing
 * the plus or minus jog button builds a target pose from selectedMode, currentSelectedBtn and the
 * offset fields, stores it in jogController, and then sends the move-on message from an fx block
 * once the robot is no longer busy. Releasing the button, or leaving it while it is pressed, sends
 * Stop and Off.
 */
package dra.node.common

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlySpeedField
import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.common.view.ButtonStyles
import dra.common.view.LoadingTopView
import dra.common.view.PopupView
import dra.common.view.StatusStyles
import dra.common.view.fxml2
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.ServoOnType
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.extenstion.getCoordinateName
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.enable
import dra.fx.fx
import dra.fx.isShow
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.node.CoordinateConverter
import dra.node.PoseType
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.jog.JogController
import dra.smartcontroller.view.jog.JointMoveToTransition
import dra.smartcontroller.view.jog.TaskMoveToTransition
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.setup.RobotUpdate
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import dra.smartcontroller.view.toolsetting.ToolSettingController

import java.time.LocalDateTime
import java.util.Locale

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.util.StringConverter

import kotlinx.coroutines.delay

import tornadofx.CssRule
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class JogPlusPopup : BaseView() {

    /**
     * Every fxid field below is looked up in this loaded layout, so the lists built from those
     * fields also depend on it.
     */
    override val root: Parent by fxml2("/fxml/jog/JogServoKeyButtonPopupView.fxml")

    private val fxJogPopupRoot: AnchorPane by fxid()
    private val paneJog: AnchorPane by fxid()
    private val servoLampTop: Circle by fxid()
    private val servoLampBottom: Circle by fxid()
    private val btnServoOnTop: Button by fxid()
    private val btnServoOffTop: Button by fxid()
    private val btnServoOnBottom: Button by fxid()
    private val btnServoOffBottom: Button by fxid()
    private val fxToolViewTop: StackPane by fxid()
    private val fxArrowTopBtn: Button by fxid()
    private val fxJogMoveDownBtn: Button by fxid()
    private val fxToolViewBottom: StackPane by fxid()
    private val fxArrowBottomBtn: Button by fxid()
    private val fxJogMoveUpBtn: Button by fxid()

    private val fxJogPlusBtn: Button by fxid()
    private val fxJogMinusBtn: Button by fxid()

    private val fxJoint1: Label by fxid()
    private val fxJoint2: Label by fxid()
    private val fxJoint3: Label by fxid()
    private val fxJoint4: Label by fxid()
    private val fxJoint5: Label by fxid()
    private val fxJoint6: Label by fxid()

    /**
     * Holds fxRefCoord and fxToolCoord; the init block binds it to moveTaskType.
     */
    private val taskTypeGroup: ToggleGroup = ToggleGroup()
    private val fxTaskX: Label by fxid()
    private val fxTaskY: Label by fxid()
    private val fxTaskZ: Label by fxid()
    private val fxTaskRx: Label by fxid()
    private val fxTaskRy: Label by fxid()
    private val fxTaskRz: Label by fxid()

    /**
     * Its selection is written into jogController.moveTaskCoordinate, and the label on fxRefCoord
     * follows that value while the popup is shown.
     */
    internal val fxCoordinateCombo: ComboBox<String> by fxid()
    private val fxTcpWorkCellItemCombo: ComboBox<HasToolCenterPosition> by fxid()
    private val fxTcpSetBtn: Button by fxid()
    private val fxSpeedSlider: Slider by fxid()
    private val fxSpeedTextField: TextField by fxid()
    private val fxToolWeightCombo: ComboBox<HasToolWeight> by fxid()
    private val fxToolWeightSetBtn: Button by fxid()
    private val fxRefCoord: RadioButton by fxid()
    private val fxToolCoord: RadioButton by fxid()

    private val fxJointHBox: HBox by fxid()
    private val fxJ1Btn: Button by fxid()
    private val fxJ2Btn: Button by fxid()
    private val fxJ3Btn: Button by fxid()
    private val fxJ4Btn: Button by fxid()
    private val fxJ5Btn: Button by fxid()
    private val fxJ6Btn: Button by fxid()
    /**
     * List position is the joint index used on a jog press: J1 changes pose element 0 and J6
     * changes element 5. Reordering the list would move the wrong joint.
     */
    private val jointButtons: List<Button> = listOf(fxJ1Btn, fxJ2Btn, fxJ3Btn, fxJ4Btn, fxJ5Btn, fxJ6Btn)

    private val fxTaskXBtn: Button by fxid()
    private val fxTaskYBtn: Button by fxid()
    private val fxTaskZBtn: Button by fxid()
    private val fxTaskRxBtn: Button by fxid()
    private val fxTaskRyBtn: Button by fxid()
    private val fxTaskRzBtn: Button by fxid()
    /**
     * Order X, Y, Z, Rx, Ry, Rz gives the indices 0 to 5 that getTargetTaskPosition switches on.
     */
    private val taskButtons: List<Button> = listOf(fxTaskXBtn, fxTaskYBtn, fxTaskZBtn, fxTaskRxBtn, fxTaskRyBtn, fxTaskRzBtn)

    private val fxJointIncrementHBox: HBox by fxid()
    /**
     * Parsed as a number on each joint jog and on each plus, minus or reset. Task jogs on Rx, Ry
     * and Rz also read it, not fxTaskOffset.
     */
    internal val fxJointOffset: TextField by fxid()
    private val fxJointResetBtn: Button by fxid()
    private val jointOptionGroup: ToggleGroup = ToggleGroup()
    private val fxJointOption1: RadioButton by fxid()
    private val fxJointOption2: RadioButton by fxid()
    private val fxJointOption3: RadioButton by fxid()
    private val fxJointPlus: Button by fxid()
    private val fxJointMinus: Button by fxid()

    private val fxTaskIncrementHBox: HBox by fxid()
    /**
     * Read only for task jogs on X, Y and Z, and by its own plus, minus and reset buttons.
     */
    internal val fxTaskOffset: TextField by fxid()
    private val fxTaskResetBtn: Button by fxid()
    private val taskOptionGroup: ToggleGroup = ToggleGroup()
    private val fxTaskOption1: RadioButton by fxid()
    private val fxTaskOption2: RadioButton by fxid()
    private val fxTaskOption3: RadioButton by fxid()
    private val fxTaskPlus: Button by fxid()
    private val fxTaskMinus: Button by fxid()

    private val fxForcePane: VBox by fxid()

    private val fxForceX: Label by fxid()
    private val fxForceY: Label by fxid()
    private val fxForceZ: Label by fxid()
    internal val fxForceCoordType: ComboBox<String> by fxid()

    /**
     * selectedMode and currentSelectedBtn together decide what a jog press moves. They start as
     * JOINT with J1, and only the axis button actions change them.
     */
    internal val selectedMode = SimpleObjectProperty(PoseType.JOINT)
    internal val currentSelectedBtn = SimpleObjectProperty(fxJ1Btn)

    /**
     * The chosen option sets the step that the plus, minus and reset buttons apply to the matching
     * offset field.
     */
    internal val selectedJointIncrementOption = SimpleObjectProperty(INCREMENT_OPTION.OPTION1)
    internal val selectedTaskIncrementOption = SimpleObjectProperty(INCREMENT_OPTION.OPTION1)

    private val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val jogController: JogController by inject()
    internal val buttonController: ButtonController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val toolSettingController: ToolSettingController by inject()
    internal val simulatorController: TaskSimulatorRobotInfoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    private val wcmController: WorkcellViewController by inject()
    private val jointMoveToTransition: JointMoveToTransition by inject()
    private val taskMoveToTransition: TaskMoveToTransition by inject()
    internal val loadingTop: LoadingTopView by inject()

    /**
     * 50.0 lasts only until initialize copies robotInfo.speed into it.
     */
    private val robotSpeed = SimpleDoubleProperty(50.0)
    /**
     * Local copy of jogController.moveTaskTypeGroup, bound to the BASE/TOOL radio group.
     */
    private val moveTaskType = SimpleObjectProperty<CoordinateType>(CoordinateType.BASE)

    private val tcpWorkcellItem = SimpleObjectProperty<HasToolCenterPosition>()
    /**
     * True only while an item is selected; it gates fxTcpSetBtn.
     */
    private val enableSetTcp = tcpWorkcellItem.booleanBinding { it != null }

    private val toolWeightWorkcellItem = SimpleObjectProperty<HasToolWeight>()
    private val enableSetToolWeight = toolWeightWorkcellItem.booleanBinding { it != null }

    /**
     * Bound to fxForceCoordType and copied both ways with simulatorController.forceCoordsType.
     */
    private val forceCoordsType = SimpleStringProperty("")

    /**
     * Read at construction, again in initialize, and again at every joint jog press, so a joint
     * target is always based on the pose at the moment of the press.
     */
    private var currentJointPose: List<Double> = robotInfo.getJointPose()

    /**
     * Shared by both servo lamps. A null value binds no style class to them.
     */
    private val styleServoLamp = SimpleObjectProperty<CssRule>()

    /**
     * Computed once here and recomputed in refreshServoState: when enableInitialize is true the
     * servo-on buttons get the off style.
     */
    private val styleServoOn = SimpleObjectProperty<CssRule>().apply {
        value = when (buttonController.enableInitialize.value) {
            true -> ButtonStyles.off
            false -> ButtonStyles.on
        }
    }

    /**
     * Uses the same state list as the first branch of refreshServoState, so the initial look
     * matches a later refresh.
     */
    private val styleServoOff = SimpleObjectProperty<CssRule>().apply {
        value = when (robotInfo.robotStatus.value) {
            RobotState.READY,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL,
            RobotState.OPERATING,
            RobotState.HOMMING,
            RobotState.HAND_GUIDING -> ButtonStyles.off
            else -> ButtonStyles.on
        }
    }

    /**
     * Step per option. For example, reset with OPTION2 writes "1.0", and plus with OPTION3 adds
     * 5.0.
     */
    enum class INCREMENT_OPTION(val offset: Double = 0.1) {
        OPTION1(0.1),
        OPTION2(1.0),
        OPTION3(5.0)
    }

    /**
     * Shared release handler for both jog buttons, also run when the pointer leaves a pressed
     * button. It stops the heartbeat first, then sends Off to the joint or task transition, chosen
     * by selectedMode at release time.
     */
    internal val onButtonReleaseAction: () -> Unit = {
        if (selectedMode.value == PoseType.JOINT) {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            jointMoveToTransition.update(JointMoveToTransition.Msg.Off)
        } else {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            taskMoveToTransition.update(TaskMoveToTransition.Msg.Off)
        }
    }

    companion object {
        /**
         * A single flag on the class, so other code can test whether the popup is open without an
         * instance. Only showRoot and hideRoot change it.
         */
        val isShowing = SimpleBooleanProperty(false)
    }

    /**
     * Called from showRoot. Every property attached here must be detached in removeListeners, or a
     * hidden popup keeps updating labels and controller values.
     */
    private fun addListeners() {
        Screensaver.onScreensaver.addListener(screenSaverListener)
        robotInfo.disableJogPlusPopup.addListener(disableRootListener)
        robotInfo.robotStatus.addListener(robotStatusListener)
        jogController.moveTaskTypeGroup.addListener(moveTaskTypeListener)
        wcmController.isUserCoordsChanged.addListener(userCoordsChangeListener)
        robotInfo.deviceOperation.addListener(deviceOperationListener)
        jogController.moveTaskCoordinate.addListener(moveTaskCoordChangeListener)
        toolSettingController.tcpWorkcellItem.addListener(tcpWorkcellItemListener)
        toolSettingController.toolWeightWorkcellItem.addListener(toolWeightWorkcellItemListener)
        simulatorController.forceCoordsType.addListener(forceCoordTypeListener)
        simulatorController.forceXOnCoords.addListener(forceXOnCoordsListener)
        simulatorController.forceYOnCoords.addListener(forceYOnCoordsListener)
        simulatorController.forceZOnCoords.addListener(forceZOnCoordsListener)
    }

    /**
     * Called from hideRoot. It mirrors addListeners entry for entry.
     */
    private fun removeListeners() {
        Screensaver.onScreensaver.removeListener(screenSaverListener)
        robotInfo.disableJogPlusPopup.removeListener(disableRootListener)
        robotInfo.robotStatus.removeListener(robotStatusListener)
        jogController.moveTaskTypeGroup.removeListener(moveTaskTypeListener)
        wcmController.isUserCoordsChanged.removeListener(userCoordsChangeListener)
        robotInfo.deviceOperation.removeListener(deviceOperationListener)
        jogController.moveTaskCoordinate.removeListener(moveTaskCoordChangeListener)
        toolSettingController.tcpWorkcellItem.removeListener(tcpWorkcellItemListener)
        toolSettingController.toolWeightWorkcellItem.removeListener(toolWeightWorkcellItemListener)
        simulatorController.forceCoordsType.removeListener(forceCoordTypeListener)
        simulatorController.forceXOnCoords.removeListener(forceXOnCoordsListener)
        simulatorController.forceYOnCoords.removeListener(forceYOnCoordsListener)
        simulatorController.forceZOnCoords.removeListener(forceZOnCoordsListener)
    }

    /**
     * While shown, a disable request snaps the panel to the bottom and locks the root. A request
     * made while hidden is reset to false when the popup opens again, so it does not stay set.
     */
    private val disableRootListener = ChangeListener<Boolean> { _, _, newValue ->
        val disable = newValue!!
        if (disable) {
            if (isShowing.value) {
                moveJogPanel(PanelPosition.BOTTOM)
                disableRoot()
            } else {
                robotInfo.disableJogPlusPopup(false)
            }
        } else {
            enableRoot()
        }
    }

    private val screenSaverListener = ChangeListener<Boolean> { _, _, newValue ->
        val isOn = newValue!!
        // Changes visibility only. Listeners and isShowing stay as they were, so the popup comes
        // back in the same state after the screensaver.
        if (isOn) root.hide() else root.show()
    }

    private val robotStatusListener = ChangeListener<RobotState> { _, _, state ->
        state?.let {
            // Servo styles are refreshed for every state change, before the usability check below.
            refreshServoState()
            val canUseState = listOf(
                RobotState.READY,
                RobotState.OPERATING,
                RobotState.SAFE_OFF,
                RobotState.HAND_GUIDING,
                RobotState.HOMMING
            )
            // Any state outside canUseState, such as SAFETY_STOP, closes the popup.
            if (!canUseState.contains(state)) {
                hideRoot()
                // Clearing the flag runs its handler in the second init. There isShowing is
                // already false, so hideRoot is skipped and only openJogPlusPopup(false) is
                // reported.
                robotInfo.setOpenJogPlusPopup.value = false
            }
        }
    }

    private val moveTaskTypeListener = ChangeListener<CoordinateType> { _, _, type ->
        if (type == CoordinateType.TOOL) {
            clearAll()
            fxTaskZBtn.fire()
            fxJointHBox.enable(false)
        } else {
            fxJointHBox.enable(true)
        }
    }

    // user coordinates changed: reload the selectable coordinates
    private val userCoordsChangeListener = JogPlusPopupChangeListener<Number>(this)

    /**
     * Shows the chosen coordinate name as the text of the reference radio button.
     */
    private val moveTaskCoordChangeListener = ChangeListener<String> { _, _, s ->
        s?.let { fxRefCoord.text = it }
    }

    /**
     * Each new non-null device operation refreshes the pose labels through setCurrentPoses.
     */
    private val deviceOperationListener =
        ChangeListener<Pair<LocalDateTime, RobotInfoController.DeviceOperationVo>> { _, _, newValue ->
            newValue?.let { setCurrentPoses() }
        }

    /**
     * Only non-null values are copied in. Writing the same value back through
     * tcpWorkcellItem.onChange fires no further change, so the two-way copy does not loop.
     */
    private val tcpWorkcellItemListener = ChangeListener<HasToolCenterPosition> { _, _, newValue ->
        newValue?.let { tcpWorkcellItem.value = newValue }
    }

    /**
     * Same one-way, non-null copy as the TCP listener, for the tool-weight selection.
     */
    private val toolWeightWorkcellItemListener = ChangeListener<HasToolWeight> { _, _, newValue ->
        newValue?.let { toolWeightWorkcellItem.value = newValue }
    }

    private val forceCoordTypeListener = ChangeListener<String> { _, _, newValue ->
        newValue?.let { forceCoordsType.value = newValue }
    }

    /**
     * Each force label shows the value with two decimals and a trailing " N". The Y and Z
     * listeners below do the same.
     */
    private val forceXOnCoordsListener = ChangeListener<Number> { _, _, newValue ->
        newValue?.let { fxForceX.text = "${twoDecimalPlace(it)} N" }
    }

    private val forceYOnCoordsListener = ChangeListener<Number> { _, _, newValue ->
        newValue?.let { fxForceY.text = "${twoDecimalPlace(it)} N" }
    }

    private val forceZOnCoordsListener = ChangeListener<Number> { _, _, newValue ->
        newValue?.let { fxForceZ.text = "${twoDecimalPlace(it)} N" }
    }

    suspend fun servoOnToSet() {
        // Sends a servo-on request of type SET over the engine client.
        io.engine.client.sendSetServoOn(ServoOnType.SET)
    }

    suspend fun servoOffToSet() {
        // Sends the servo-off request with argument 0. Both servo-off buttons call it.
        io.engine.client.sendSetServoOff(0)
    }

    /**
     * Recomputes all three servo style properties. Its lamp list also counts SAFETY_STOP and
     * SAFETY_STOP_CRITICAL as on, unlike the one in initialize. Because showRoot calls it after
     * initialize, its result is the one that stays.
     */
    private fun refreshServoState() {
        when (robotInfo.robotStatus.value) {
            RobotState.READY,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL,
            RobotState.OPERATING,
            RobotState.HAND_GUIDING,
            RobotState.HOMMING -> {
                styleServoOff.value = ButtonStyles.off
                styleServoLamp.value = StatusStyles.statusOn
            }
            else -> {
                styleServoOff.value = ButtonStyles.on
                styleServoLamp.value = null
            }
        }
        styleServoOn.value = when (buttonController.enableInitialize.value) {
            true -> ButtonStyles.off
            false -> ButtonStyles.on
        }
    }

    init {
        // The popup starts hidden and appears only through showRoot.
        root.hide()

        // Each servo lamp and button has a top and a bottom copy bound to the same style property,
        // so both copies always show the same state.
        servoLampTop.bindClass(styleServoLamp)

        servoLampBottom.bindClass(styleServoLamp)

        btnServoOnTop.bindClass(styleServoOn)
        btnServoOnTop.touchArm()
        // servoOnAndWait receives the event passed by actionFx.
        btnServoOnTop.actionFx { servoOnAndWait(it) }

        btnServoOffTop.bindClass(styleServoOff)
        btnServoOffTop.touchArm()
        btnServoOffTop.actionFx { servoOffToSet() }

        btnServoOnBottom.bindClass(styleServoOn)
        btnServoOnBottom.touchArm()
        btnServoOnBottom.actionFx { servoOnAndWait(it) }

        btnServoOffBottom.bindClass(styleServoOff)
        btnServoOffBottom.touchArm()
        btnServoOffBottom.actionFx { servoOffToSet() }

        fxJogMoveDownBtn.touchArm()
        // Both move buttons call toggleJogPane, so either one opens or closes the popup.
        fxJogMoveDownBtn.actionFx { toggleJogPane() }

        fxArrowTopBtn.touchArm()
        // Passing null flips the panel to the other side; see moveJogPanel.
        fxArrowTopBtn.actionFx { moveJogPanel(null) }

        fxJogMoveUpBtn.touchArm()
        fxJogMoveUpBtn.actionFx { toggleJogPane() }

        fxArrowBottomBtn.touchArm()
        fxArrowBottomBtn.actionFx { moveJogPanel(null) }

        fxCoordinateCombo.converter = CoordinateConverter
        fxCoordinateCombo.applySidePopup(messages["W_TP_00158_01"])
        fxCoordinateCombo.selectionModel.selectedItemProperty().onChange {
            jogController.moveTaskCoordinate.value = it
        }

        // The combo and tcpWorkcellItem are bound, so choosing an item updates the property that
        // gates the set button.
        fxTcpWorkCellItemCombo.bind(tcpWorkcellItem)
        // Used only to render items. fromString returns null, so typed text never becomes an item.
        fxTcpWorkCellItemCombo.converter = object : StringConverter<HasToolCenterPosition>() {
            override fun toString(item: HasToolCenterPosition?): String = item?.toString() ?: ""
            override fun fromString(string: String?): HasToolCenterPosition? = null
        }
        fxTcpWorkCellItemCombo.applySidePopup(messages["W_TP_00876_01"])
        fxTcpSetBtn.enableWhen(enableSetTcp)
        fxTcpSetBtn.touchArm()
        fxTcpSetBtn.actionFx { toolSettingController.setTcp() }

        // Pushes the local choice to toolSettingController. Together with tcpWorkcellItemListener,
        // this keeps the two in step while the popup is shown.
        tcpWorkcellItem.onChange {
            toolSettingController.tcpWorkcellItem.value = it
        }

        // Tool weight uses the same bind, converter, gating and two-way copy as the TCP combo
        // above.
        fxToolWeightCombo.bind(toolWeightWorkcellItem)
        fxToolWeightCombo.converter = object : StringConverter<HasToolWeight>() {
            override fun toString(item: HasToolWeight?): String = item?.toString() ?: ""
            override fun fromString(string: String?): HasToolWeight? = null
        }
        fxToolWeightCombo.applySidePopup(messages["W_TP_00883_01"])
        fxToolWeightSetBtn.enableWhen(enableSetToolWeight)
        fxToolWeightSetBtn.touchArm()
        fxToolWeightSetBtn.actionFx { toolSettingController.setToolWeight() }

        toolWeightWorkcellItem.onChange {
            toolSettingController.toolWeightWorkcellItem.value = it
        }

        // Slider and text field share robotSpeed, so moving one updates the other.
        fxSpeedSlider.bind(robotSpeed)
        fxSpeedTextField.bind(robotSpeed)
        fxSpeedTextField.applyPositiveIntegerOnlySpeedField(fxSpeedSlider)

        // Every speed change goes straight into robotInfo.speed.
        robotSpeed.onChange {
            robotInfo.speed.value = it
        }

        // Clearing first leaves "on" on only one of the twelve axis buttons. Setting selectedMode
        // and currentSelectedBtn then recomputes the increment-row enable bindings.
        jointButtons.forEach { jointButton ->
            jointButton.touchArm()
            jointButton.actionFx {
                clearAll()
                jointButton.styleClass.add("on")
                selectedMode.value = PoseType.JOINT
                currentSelectedBtn.value = jointButton
            }
        }
        // Task buttons follow the joint pattern but switch selectedMode to TASK.
        taskButtons.forEach { taskButton ->
            taskButton.touchArm()
            taskButton.actionFx {
                clearAll()
                taskButton.styleClass.add("on")
                selectedMode.value = PoseType.TASK
                currentSelectedBtn.value = taskButton
            }
        }

        // Each radio carries its enum value through setValue, so the group binding below maps the
        // selected radio to selectedJointIncrementOption.
        jointOptionGroup.let {
            fxJointOption1.setValue(INCREMENT_OPTION.OPTION1)
            fxJointOption1.touchArm()
            fxJointOption1.toggleGroup = it
            fxJointOption2.setValue(INCREMENT_OPTION.OPTION2)
            fxJointOption2.touchArm()
            fxJointOption2.toggleGroup = it
            fxJointOption3.setValue(INCREMENT_OPTION.OPTION3)
            fxJointOption3.touchArm()
            fxJointOption3.toggleGroup = it
        }
        jointOptionGroup.bind(selectedJointIncrementOption)

        // Same wiring for the task step options, bound to selectedTaskIncrementOption.
        taskOptionGroup.let {
            fxTaskOption1.setValue(INCREMENT_OPTION.OPTION1)
            fxTaskOption1.touchArm()
            fxTaskOption1.toggleGroup = it
            fxTaskOption2.setValue(INCREMENT_OPTION.OPTION2)
            fxTaskOption2.touchArm()
            fxTaskOption2.toggleGroup = it
            fxTaskOption3.setValue(INCREMENT_OPTION.OPTION3)
            fxTaskOption3.touchArm()
            fxTaskOption3.toggleGroup = it
        }
        taskOptionGroup.bind(selectedTaskIncrementOption)

        // The radios carry BASE and TOOL, so the bound moveTaskType always holds the selected
        // coordinate type.
        taskTypeGroup.let {
            fxRefCoord.setValue(CoordinateType.BASE)
            fxRefCoord.toggleGroup = it
            fxToolCoord.setValue(CoordinateType.TOOL)
            fxToolCoord.toggleGroup = it
        }
        taskTypeGroup.bind(moveTaskType)

        // Forwards the choice to jogController. The joint buttons stay enabled only for BASE, so
        // choosing TOOL turns them off even before moveTaskTypeListener reacts.
        moveTaskType.onChange {
            it?.let {
                jogController.moveTaskTypeGroup.value = it
                if (jogController.moveTaskTypeGroup.value.equals(CoordinateType.BASE))
                    fxJointHBox.enable(true)
                else
                    fxJointHBox.enable(false)
            }
        }

        // The task row is enabled only for task X, Y and Z, and the joint row for joint mode or
        // task Rx, Ry and Rz. The editable field is always the one the next jog press reads.
        fxTaskIncrementHBox.enableWhen(booleanBinding(selectedMode, currentSelectedBtn) {
            selectedMode.value == PoseType.TASK && listOf(
                fxTaskXBtn,
                fxTaskYBtn,
                fxTaskZBtn
            ).contains(currentSelectedBtn.value)
        })
        fxTaskOffset.applyPositiveOneDecimalPlaceField()

        fxJointIncrementHBox.enableWhen(booleanBinding(selectedMode, currentSelectedBtn) {
            selectedMode.value == PoseType.JOINT ||
                    (this.value == PoseType.TASK && listOf(fxTaskRxBtn, fxTaskRyBtn, fxTaskRzBtn).contains(currentSelectedBtn.value))
        })
        fxJointOffset.applyPositiveOneDecimalPlaceField()

        fxJointResetBtn.touchArm()
        // Writes the option's step as text. For example, OPTION3 gives "5.0".
        fxJointResetBtn.actionFx {
            fxJointOffset.text = selectedJointIncrementOption.value.offset.toString()
        }
        fxJointPlus.touchArm()
        fxJointPlus.actionFx {
            fxJointOffset.text = "%.1f".format(Locale.ROOT,
                fxJointOffset.text.toDouble() + selectedJointIncrementOption.value.offset)
        }
        fxJointMinus.touchArm()
        fxJointMinus.actionFx {
            // The result is held at zero or above. For example, "0.5" minus OPTION2's 1.0 gives
            // "0.0".
            fxJointOffset.text = "%.1f".format(Locale.ROOT,
                (fxJointOffset.text.toDouble() - selectedJointIncrementOption.value.offset).coerceAtLeast(0.0))
        }

        fxTaskResetBtn.touchArm()
        // Task reset, plus and minus mirror the joint ones, using selectedTaskIncrementOption and
        // fxTaskOffset.
        fxTaskResetBtn.actionFx {
            fxTaskOffset.text = selectedTaskIncrementOption.value.offset.toString()
        }
        fxTaskPlus.touchArm()
        fxTaskPlus.actionFx {
            fxTaskOffset.text = "%.1f".format(Locale.ROOT,
                fxTaskOffset.text.toDouble() + selectedTaskIncrementOption.value.offset)
        }
        fxTaskMinus.touchArm()
        fxTaskMinus.actionFx {
            fxTaskOffset.text = "%.1f".format(Locale.ROOT,
                (fxTaskOffset.text.toDouble() - selectedTaskIncrementOption.value.offset).coerceAtLeast(0.0))
        }

        // ignore multi-touch on the jog button
        fxJogPlusBtn.addEventFilter(TouchEvent.ANY) { event ->
            if (event.touchCount > 1) event.consume()
        }
        // A true pressed value starts a jog; false runs the release handler.
        fxJogPlusBtn.pressedProperty().onChange {
            when {
                !it -> onButtonReleaseAction()
                selectedMode.value == PoseType.JOINT -> {
                    val buttonIndex = jointButtons.indexOf(currentSelectedBtn.value)
                    currentJointPose = robotInfo.getJointPose()
                    // Builds an absolute joint target. For example, current [10, 20, 30, 0, 0, 0]
                    // with J2 selected and offset "2.5" gives [10, 22.5, 30, 0, 0, 0].
                    val targetPose: List<Double> = currentJointPose.mapIndexed { index, item ->
                        if (buttonIndex == index) item + fxJointOffset.text.toFloat() else item
                    }
                    logger.info(Tag.UI.UserEvent, "current = $currentJointPose, target = $targetPose")
                    // The target is stored before moveJoint runs, so the On message acts on this
                    // pose.
                    jogController.moveJointTargetPose.setFromJointPoseList(targetPose)
                    moveJoint(fxJogPlusBtn)
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
                else -> {
                    val buttonIndex = taskButtons.indexOf(currentSelectedBtn.value)
                    // The task target is reset before getTargetTaskPosition reads it back, so no
                    // values from an earlier jog carry over.
                    jogController.moveTaskTargetPose.resetAllToZero()
                    val relativeTargetPose: List<Double> = getTargetTaskPosition(buttonIndex)
                    jogController.moveTaskTargetPose.setFromTaskPoseList(relativeTargetPose)
                    moveTask(fxJogPlusBtn)
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }
        // Leaving the button while it is pressed runs the release handler, even though the pressed
        // state has not turned false yet.
        fxJogPlusBtn.setOnMouseExited {
            if (fxJogPlusBtn.isPressed) onButtonReleaseAction()
        }

        // ignore multi-touch on the jog button
        fxJogMinusBtn.addEventFilter(TouchEvent.ANY) { event ->
            if (event.touchCount > 1) event.consume()
        }
        fxJogMinusBtn.pressedProperty().onChange {
            if (!it) {
                onButtonReleaseAction()
            } else {
                // Taken from taskButtons before the mode check; only the task branch uses it.
                val selectedBtnIndex = taskButtons.indexOf(currentSelectedBtn.value)
                if (selectedMode.value == PoseType.JOINT) {
                    currentJointPose = robotInfo.getJointPose()
                    val buttonIndex = jointButtons.indexOf(currentSelectedBtn.value)
                    // Same as the plus button, but the offset is subtracted: J3 at 30 with offset
                    // "5.0" becomes 25.
                    val targetPose: List<Double> = currentJointPose.mapIndexed { index, item ->
                        if (buttonIndex == index) item - fxJointOffset.text.toFloat() else item
                    }
                    logger.info(Tag.UI.UserEvent, "current = $currentJointPose, target = $targetPose")
                    jogController.moveJointTargetPose.setFromJointPoseList(targetPose)
                    moveJoint(fxJogMinusBtn)
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                } else {
                    jogController.moveTaskTargetPose.resetAllToZero()
                    // isNegative flips the sign of both offsets inside getTargetTaskPosition.
                    val relativeTargetPose: List<Double> = getTargetTaskPosition(selectedBtnIndex, true)
                    jogController.moveTaskTargetPose.setFromTaskPoseList(relativeTargetPose)
                    moveTask(fxJogMinusBtn)
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }
        fxJogMinusBtn.setOnMouseExited {
            if (fxJogMinusBtn.isPressed) onButtonReleaseAction()
        }

        // The force pane is hidden when Furcation.noFtsAndModelA() is true; only otherwise is the
        // force-coordinate combo bound.
        if (Furcation.noFtsAndModelA()) {
            fxForcePane.hide()
        } else {
            fxForceCoordType.bind(forceCoordsType)
            fxForceCoordType.applySidePopup(messages["W_TP_00158_01"])
        }

        // Forwards local force-coordinate choices to simulatorController. forceCoordTypeListener
        // copies changes back the other way.
        forceCoordsType.onChange {
            simulatorController.forceCoordsType.value = it
        }
    }

    /**
     * Called by showRoot on every open, to copy controller values into the popup.
     */
    private fun initialize() {
        currentJointPose = robotInfo.getJointPose()
        // The TCP combo stays disabled until the fx block has run prevent() and re-enabled it.
        fxTcpWorkCellItemCombo.disable(true)
        fx {
            // The tool items are refreshed only once robotInfo reports isAfterBoot.
            if (robotInfo.isAfterBoot.value) {
                toolSettingController.updateToolSettingItems()
            }
            toolSettingController.prevent()
            fxTcpWorkCellItemCombo.disable(false)
            jogController.jogInit()
            // The coordinate list is filled after jogInit, inside the same block.
            fxCoordinateCombo.items = jogController.allCoordinate.asObservable()
        }
        // refreshServoState overwrites this lamp style later in showRoot.
        styleServoLamp.value = when (robotInfo.robotStatus.value) {
            RobotState.READY,
            RobotState.OPERATING,
            RobotState.HAND_GUIDING,
            RobotState.HOMMING -> StatusStyles.statusOn
            else -> null
        }
        fxTcpWorkCellItemCombo.items = toolSettingController.tcpWorkcellItems
        tcpWorkcellItem.value = toolSettingController.tcpWorkcellItem.value
        fxToolWeightCombo.items = toolSettingController.toolWeightWorkcellItems
        toolWeightWorkcellItem.value = toolSettingController.toolWeightWorkcellItem.value
        // Speed is copied before the slider range is set from jogController.
        robotSpeed.value = robotInfo.speed.value
        fxSpeedSlider.min = jogController.speedMin
        fxSpeedSlider.max = jogController.speedMax

        forceCoordsType.value = simulatorController.forceCoordsType.value
        ForceCoordinatesTypes.updateForceCoordType(fxForceCoordType, simulatorController)
        fxForceX.text = "${twoDecimalPlace(simulatorController.forceXOnCoords.value)} N"
        fxForceY.text = "${twoDecimalPlace(simulatorController.forceYOnCoords.value)} N"
        fxForceZ.text = "${twoDecimalPlace(simulatorController.forceZOnCoords.value)} N"
    }

    init {
        // The external open/close entry point. The isShowing guards prevent a double show or a
        // double hide, and the real state is always reported through openJogPlusPopup, even when
        // nothing changed.
        robotInfo.setOpenJogPlusPopup.onChange {
            if (it) {
                if (!isShowing.value) showRoot()
            } else {
                if (isShowing.value) hideRoot()
            }
            robotInfo.openJogPlusPopup(isShowing.value)
        }
    }

    /**
     * Order matters. initialize runs before addListeners, so the copies it makes trigger no
     * listener; for example, a TOOL value set here does not fire the Z button. A stale disable
     * flag is cleared before its listener attaches, refreshServoState runs after initialize so its
     * styles win, and enableRoot undoes an earlier disableRoot.
     */
    private fun showRoot() {
        root.show()
        moveJogPanel(PanelPosition.BOTTOM)
        moveTaskType.value = jogController.moveTaskTypeGroup.value
        initialize()
        if (robotInfo.disableJogPlusPopup.value == true) robotInfo.disableJogPlusPopup(false)
        addListeners()
        isShowing.value = true
        refreshServoState()
        enableRoot()
    }

    /**
     * Leaves setOpenJogPlusPopup untouched; robotStatusListener and toggleJogPane clear it after
     * calling this.
     */
    private fun hideRoot() {
        root.hide()
        removeListeners()
        isShowing.value = false
    }

    /**
     * disableRoot and enableRoot lock and unlock the whole popup; disableRootListener and showRoot
     * drive them.
     */
    private fun disableRoot() = root.disable(true)

    private fun enableRoot() = root.disable(false)

    private fun showJogPane() = paneJog.show()

    /**
     * Hides the jog pane together with both tool views.
     */
    private fun hideJogPane() {
        paneJog.hide()
        fxToolViewTop.hide()
        fxToolViewBottom.hide()
    }

    enum class PanelPosition {
        TOP, BOTTOM
    }

    private fun moveUp() {
        // Top placement puts the root at its normal position.
        root.translateY = 0.0
    }

    private fun moveDown() {
        // Bottom placement shifts the root down by 472 layout units.
        root.translateY = 472.0
    }

    /**
     * If the pane is showing, the popup closes and the open flag is cleared; the flag handler then
     * skips hideRoot and reports false. Otherwise showRoot has already set jogPanelPosition to
     * BOTTOM, so the next call applies BOTTOM again.
     */
    internal fun toggleJogPane() {
        if (paneJog.isShow()) {
            hideRoot()
            robotInfo.setOpenJogPlusPopup.value = false
        } else {
            showRoot()
            moveJogPanel(jogPanelPosition)
        }
    }

    // null moves the panel to the opposite side
    internal fun moveJogPanel(moveTo: PanelPosition?) {
        // For example, null while at BOTTOM resolves to TOP.
        val movePosition = moveTo ?: when (jogPanelPosition) {
            PanelPosition.TOP -> PanelPosition.BOTTOM
            PanelPosition.BOTTOM -> PanelPosition.TOP
        }
        // TOP shows the bottom tool view and BOTTOM shows the top one, so exactly one tool view is
        // visible after each move.
        jogPanelPosition = when (movePosition) {
            PanelPosition.TOP -> {
                fxToolViewTop.hide()
                fxToolViewBottom.show()
                moveUp()
                PanelPosition.TOP
            }
            PanelPosition.BOTTOM -> {
                fxToolViewTop.show()
                fxToolViewBottom.hide()
                moveDown()
                PanelPosition.BOTTOM
            }
        }
    }

    /**
     * This initializer runs after both init blocks, so nothing during construction may read it.
     * Its starting value is BOTTOM.
     */
    private var jogPanelPosition = PanelPosition.BOTTOM

    private fun setCurrentPoses() {
        // Expects at least six values, in the order X, Y, Z, Rx, Ry, Rz.
        fun setTaskPoses(poses: List<Double>) {
            fxTaskX.text = twoDecimalPlace(poses[0])
            fxTaskY.text = twoDecimalPlace(poses[1])
            fxTaskZ.text = twoDecimalPlace(poses[2])
            fxTaskRx.text = twoDecimalPlace(poses[3])
            fxTaskRy.text = twoDecimalPlace(poses[4])
            fxTaskRz.text = twoDecimalPlace(poses[5])
        }

        // A null coordinate defaults to "BASE" before the name lookup.
        jogController.moveTaskCoordinate.value ?: run { jogController.moveTaskCoordinate.value = "BASE" }
        // Any name other than BASE, USER or WORLD leaves the task labels as they were.
        when (jogController.moveTaskCoordinate.value.getCoordinateName()) {
            "BASE" -> {
                setTaskPoses(robotInfo.getTaskPose())
            }
            "USER" -> {
                setTaskPoses(robotInfo.getUserTaskPose())
            }
            "WORLD" -> {
                setTaskPoses(robotInfo.getWorldTaskPose())
            }
        }
        // Joint labels are copied as the strings robotInfo provides, without formatting.
        fxJoint1.text = robotInfo.jointPose1.value
        fxJoint2.text = robotInfo.jointPose2.value
        fxJoint3.text = robotInfo.jointPose3.value
        fxJoint4.text = robotInfo.jointPose4.value
        fxJoint5.text = robotInfo.jointPose5.value
        fxJoint6.text = robotInfo.jointPose6.value
    }

    /**
     * Runs inside fx, which accepts suspending code such as delay.
     */
    private fun moveJoint(btn: Button) {
        fx {
            logger.info(Tag.UI.ScreenUpdate, "moveJoint(), btn.isPressed = ${btn.isPressed}")
            // With no connection, an error popup is shown and nothing is sent.
            if (!io.engine.client.isConnected()) {
                RobotUpdate.popupView.errorMessage(template.get("MSG_COM_ERR_003"))
                return@fx
            }
            // Polls up to 50 times, 10 ms apart (about 0.5 s), while isRunning is true. When the
            // retries run out, the loop also ends and falls through to the send.
            var retry = 50
            while (retry != 0) {
                if (isRunning(robotInfo.robotStatus.value)) {
                    logger.error(Tag.SYSTEM.Info, "Can't move because robot is still running")
                    delay(10)
                    retry--
                    continue
                } else {
                    logger.info(Tag.SYSTEM.Info, "Send JointMoveToTransition.Msg.On")
                    break
                }
            }
            // On is sent only if the button is still held, so a release during the wait sends
            // nothing.
            if (btn.isPressed) jointMoveToTransition.update(JointMoveToTransition.Msg.On)
        }
    }

    /**
     * Same connection check, wait and still-held check as moveJoint, but it drives
     * taskMoveToTransition.
     */
    private fun moveTask(btn: Button) {
        fx {
            if (!io.engine.client.isConnected()) {
                RobotUpdate.popupView.errorMessage(template.get("MSG_COM_ERR_003"))
                return@fx
            }
            var retry = 50
            while (retry != 0) {
                if (isRunning(robotInfo.robotStatus.value)) {
                    logger.error(Tag.SYSTEM.Info, "Can't move because robot is still running")
                    delay(10)
                    retry--
                    continue
                } else {
                    logger.info(Tag.SYSTEM.Info, "Send TaskMoveToTransition.Msg.On")
                    break
                }
            }
            if (btn.isPressed) taskMoveToTransition.update(TaskMoveToTransition.Msg.On)
        }
    }

    /**
     * OPERATING, HAND_GUIDING and HOMMING count as running; every other state, including READY and
     * SAFE_OFF, does not.
     */
    private fun isRunning(robotState: RobotState): Boolean {
        return robotState == RobotState.OPERATING || robotState == RobotState.HAND_GUIDING || robotState == RobotState.HOMMING
    }

    /**
     * Parses both offset fields on every call, whatever the index, and negates both when
     * isNegative is set.
     */
    private fun getTargetTaskPosition(buttonIndex: Int, isNegative: Boolean = false): List<Double> {
        val taskOffSet = if (isNegative) {
            fxTaskOffset.text.toDouble() * -1
        } else fxTaskOffset.text.toDouble()

        val jointOffSet = if (isNegative) {
            fxJointOffset.text.toDouble() * -1
        } else fxJointOffset.text.toDouble()

        return when (buttonIndex) {
            0 -> {
                // For indices 0 to 2, the offset is added at the selected index of the list read
                // back from moveTaskTargetPose. For example, index 1 with "5.0" on minus adds -5.0
                // to element 1. Float plus Double gives Double here.
                jogController.moveTaskTargetPose.taskPoseFloatList().mapIndexed { index, item ->
                    if (buttonIndex == index) item.toFloat() + taskOffSet else item.toDouble()
                }
            }
            1 -> {
                jogController.moveTaskTargetPose.taskPoseFloatList().mapIndexed { index, item ->
                    if (buttonIndex == index) item.toFloat() + taskOffSet else item.toDouble()
                }
            }
            2 -> {
                jogController.moveTaskTargetPose.taskPoseFloatList().mapIndexed { index, item ->
                    if (buttonIndex == index) item.toFloat() + taskOffSet else item.toDouble()
                }
            }
            3 -> {
                // Index 3 uses fixed values -90.0 and 90.0 at positions 3 and 5, and puts the
                // joint offset at position 4.
                listOf(0.0, 0.0, 0.0, -90.0, jointOffSet, 90.0)
            }
            4 -> {
                // Index 4 puts the joint offset at position 4 and zeros elsewhere.
                listOf(0.0, 0.0, 0.0, 0.0, jointOffSet, 0.0)
            }
            else -> {
                // Index 5, and any other index, puts the joint offset at position 5.
                listOf(0.0, 0.0, 0.0, 0.0, 0.0, jointOffSet)
            }
        }
    }

    /**
     * Removes "on" from all twelve axis buttons; the button actions then add it back to the
     * selected one.
     */
    internal fun clearAll() {
        jointButtons.forEach { it.styleClass.remove("on") }
        taskButtons.forEach { it.styleClass.remove("on") }
    }
}
