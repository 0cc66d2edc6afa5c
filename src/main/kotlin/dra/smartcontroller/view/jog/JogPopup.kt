/*
 * Lets the user jog a robot, joint by joint or along task axes, from a popup. Holding the plus or
 * minus button builds a target pose from the live pose and the offset field and writes it into
 * jogController. A coroutine then waits for the robot to leave its running states and sends On to
 * the joint or task move transition, and the heartbeat is started. Releasing the button stops the
 * heartbeat and sends Off. showJog fills the combos from the shared controllers and registers
 * change listeners, and hideJog removes them, so controller-to-view syncing happens only while the
 * popup is shown.
 */
package dra.smartcontroller.view.jog

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlySpeedField
import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.template
import dra.common.twoDecimalPlace
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.RobotInfoController.DeviceOperationVo
import dra.extenstion.coordinateName
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.enable
import dra.fx.fx
import dra.fx.setValue
import dra.fx.toggle
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.node.CoordinateConverter
import dra.node.PoseType
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.setup.RobotUpdate
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import dra.smartcontroller.view.toolsetting.ToolSettingController
import java.time.LocalDateTime
import javafx.beans.binding.BooleanBinding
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
import javafx.scene.layout.HBox
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import javafx.scene.layout.AnchorPane
import javafx.util.StringConverter
import kotlinx.coroutines.delay
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.enableWhen
import tornadofx.asObservable

class JogPopup : BaseView() {

    /**
     * The view tree comes from the FXML resource, and every fxid delegate below looks up its node
     * by the property name, so renaming a field requires the matching fx:id in that file.
     */
    override val root: Parent by fxml2("/fxml/jog/JogPopupView.fxml")

    internal val fxJogPopupRoot by fxid<AnchorPane>()

    internal val fxToolViewTop by fxid<StackPane>()
    private val fxCloseTopBtn by fxid<Button>()
    private val fxKeyboardDownBtn by fxid<Button>()

    internal val fxToolViewBottom by fxid<StackPane>()
    private val fxCloseBottomBtn by fxid<Button>()
    private val fxKeyboardUpBtn by fxid<Button>()

    private val fxJogPlusBtn by fxid<Button>()
    private val fxJogMinusBtn by fxid<Button>()

    private val fxJoint1 by fxid<Label>()
    private val fxJoint2 by fxid<Label>()
    private val fxJoint3 by fxid<Label>()
    private val fxJoint4 by fxid<Label>()
    private val fxJoint5 by fxid<Label>()
    private val fxJoint6 by fxid<Label>()

    private val taskTypeGroup = ToggleGroup()
    private val fxTaskX by fxid<Label>()
    private val fxTaskY by fxid<Label>()
    private val fxTaskZ by fxid<Label>()
    private val fxTaskRx by fxid<Label>()
    private val fxTaskRy by fxid<Label>()
    private val fxTaskRz by fxid<Label>()

    internal val fxCoordinateCombo by fxid<ComboBox<String>>()

    private val fxTcpWorkCellItemCombo by fxid<ComboBox<HasToolCenterPosition>>()
    private val fxTcpSetBtn by fxid<Button>()

    private val fxSpeedSlider by fxid<Slider>()
    private val fxSpeedTextField by fxid<TextField>()

    private val fxToolWeightCombo by fxid<ComboBox<HasToolWeight>>()
    private val fxToolWeightSetBtn by fxid<Button>()

    private val fxRefCoord by fxid<RadioButton>()
    private val fxToolCoord by fxid<RadioButton>()

    private val fxJointHBox by fxid<HBox>()

    private val fxJ1Btn by fxid<Button>()
    private val fxJ2Btn by fxid<Button>()
    private val fxJ3Btn by fxid<Button>()
    private val fxJ4Btn by fxid<Button>()
    private val fxJ5Btn by fxid<Button>()
    private val fxJ6Btn by fxid<Button>()
    /**
     * List order fixes the pose index used when jogging, so fxJ1Btn is element 0 of the joint pose
     * and fxJ6Btn is element 5.
     */
    private val jointButtons: List<Button> = listOf(fxJ1Btn, fxJ2Btn, fxJ3Btn, fxJ4Btn, fxJ5Btn, fxJ6Btn)
    private val fxTaskXBtn by fxid<Button>()
    private val fxTaskYBtn by fxid<Button>()
    private val fxTaskZBtn by fxid<Button>()
    private val fxTaskRxBtn by fxid<Button>()
    private val fxTaskRyBtn by fxid<Button>()
    private val fxTaskRzBtn by fxid<Button>()
    /**
     * Same index rule as jointButtons: X, Y and Z map to 0..2 and Rx, Ry and Rz to 3..5, which
     * getTargetTaskPosition relies on.
     */
    private val taskButtons: List<Button> =
        listOf(fxTaskXBtn, fxTaskYBtn, fxTaskZBtn, fxTaskRxBtn, fxTaskRyBtn, fxTaskRzBtn)

    private val fxJointIncrementHBox by fxid<HBox>()
    internal val fxJointOffset by fxid<TextField>()
    private val fxJointResetBtn by fxid<Button>()

    private val jointOptionGroup = ToggleGroup()

    private val fxJointOption1 by fxid<RadioButton>()
    private val fxJointOption2 by fxid<RadioButton>()
    private val fxJointOption3 by fxid<RadioButton>()

    private val fxJointPlus by fxid<Button>()
    private val fxJointMinus by fxid<Button>()

    private val fxTaskIncrementHBox by fxid<HBox>()
    internal val fxTaskOffset by fxid<TextField>()
    private val fxTaskResetBtn by fxid<Button>()

    private val taskOptionGroup = ToggleGroup()
    private val fxTaskOption1 by fxid<RadioButton>()
    private val fxTaskOption2 by fxid<RadioButton>()
    private val fxTaskOption3 by fxid<RadioButton>()

    private val fxTaskPlus by fxid<Button>()
    private val fxTaskMinus by fxid<Button>()

    private val fxForcePane by fxid<VBox>()
    private val fxForceX by fxid<Label>()
    private val fxForceY by fxid<Label>()
    private val fxForceZ by fxid<Label>()

    internal val fxForceCoordType by fxid<ComboBox<String>>()

    internal val io: IoController by inject()
    internal val jogController: JogController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val toolSettingController: ToolSettingController by inject()
    internal val simulatorController: TaskSimulatorRobotInfoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val wcmController: WorkcellViewController by inject()
    private val jointMoveToTransition: JointMoveToTransition by inject()
    private val taskMoveToTransition: TaskMoveToTransition by inject()
    internal val loading: LoadingView by inject()

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        // Shared by every JogPopup instance; true from showJog until hideJog, and
        // screenSaverListener checks it before hiding.
        val isShowing = SimpleBooleanProperty(false)
    }

    /**
     * Read by the press and release handlers to choose between joint and task moves, and by the
     * increment box bindings.
     */
    internal val selectedMode = SimpleObjectProperty(PoseType.JOINT)
    /**
     * Starts on the first joint button; the press handlers look it up in jointButtons or
     * taskButtons, and a button missing from the list gives index -1.
     */
    internal val currentSelectedBtn = SimpleObjectProperty(fxJ1Btn)
    internal val selectedJointIncrementOption = SimpleObjectProperty(INCREMENT_OPTION.OPTION1)
    internal val selectedTaskIncrementOption = SimpleObjectProperty(INCREMENT_OPTION.OPTION1)
    
    @Suppress("MemberVisibilityCanBePrivate")
    private val robotSpeed = SimpleDoubleProperty(50.0)

    @Suppress("MemberVisibilityCanBePrivate")
    private val moveTaskType = SimpleObjectProperty<CoordinateType>(CoordinateType.BASE)

    private val tcpWorkcellItem = SimpleObjectProperty<HasToolCenterPosition>()

    @Suppress("MemberVisibilityCanBePrivate")
    private val enableSetTcp: BooleanBinding = booleanBinding(tcpWorkcellItem) {
        value != null
    }

    private val toolWeightWorkcellItem = SimpleObjectProperty<HasToolWeight>()

    @Suppress("MemberVisibilityCanBePrivate")
    private val enableSetToolWeight: BooleanBinding = booleanBinding(toolWeightWorkcellItem) {
        value != null
    }

    /**
     * Bound to fxForceCoordType only when the force pane is kept. Its onChange forwarding to
     * simulatorController is registered in every case.
     */
    private val forceCoordsType = SimpleStringProperty("")

    /**
     * Taken from robotInfo at construction, then re-read in showJog and on every jog press, so
     * each target is built from the latest joint pose.
     */
    private var currentJointPose: List<Double> = robotInfo.jointPose

    init {
        fxKeyboardUpBtn.touchArm().actionFx {
            JogPopupMoveUpHandler(this@JogPopup).handle(it)
        }

        fxCloseTopBtn.touchArm().actionFx {
            closeTopAction(this@JogPopup)
        }

        fxKeyboardDownBtn.touchArm().actionFx {
            keyboardDownAction(this@JogPopup)
        }

        fxCloseBottomBtn.touchArm().actionFx {
            closeBottomAction(this@JogPopup)
        }

        fxCoordinateCombo.converter = CoordinateConverter
        fxCoordinateCombo.applySidePopup(messages["W_TP_00158_01"])

        // The chosen coordinate goes to jogController. moveTaskCoordChangeListener then copies it
        // to the reference radio label, and setCurrentPoses uses it to choose which task pose to
        // show.
        fxCoordinateCombo.selectionModel.selectedItemProperty().onChange {
            jogController.moveTaskCoordinate.value = it
        }

        fxTcpWorkCellItemCombo.bind(tcpWorkcellItem)
        fxTcpWorkCellItemCombo.converter = object : StringConverter<HasToolCenterPosition>() {
            override fun toString(item: HasToolCenterPosition?) = item?.toString()
            override fun fromString(string: String?) = null
        }
        fxTcpWorkCellItemCombo.applySidePopup(messages["W_TP_00876_01"])
        fxTcpSetBtn
            .enableWhen(enableSetTcp)
            .touchArm()
            .actionFx { tcpSetAction(this@JogPopup) }
        // Local selection pushed to the shared controller. tcpWorkcellItemListener copies the
        // controller value back, and the loop ends because setting the same object fires no
        // further change.
        tcpWorkcellItem.onChange {
            toolSettingController.tcpWorkcellItem.value = it
        }

        fxToolWeightCombo.bind(toolWeightWorkcellItem)
        fxToolWeightCombo.converter = object : StringConverter<HasToolWeight>() {
            override fun toString(item: HasToolWeight?) = item?.toString()
            override fun fromString(string: String?) = null
        }
        fxToolWeightCombo.applySidePopup(messages["W_TP_00883_01"])
        fxToolWeightSetBtn.enableWhen(enableSetToolWeight)
            .touchArm()
            .actionFx { toolWeightSetAction(this@JogPopup) }
        toolWeightWorkcellItem.onChange {
            toolSettingController.toolWeightWorkcellItem.value = it
        }

        fxSpeedSlider.bind(robotSpeed)

        fxSpeedTextField.bind(robotSpeed)
        fxSpeedTextField.applyPositiveIntegerOnlySpeedField(fxSpeedSlider)
        // Zero is clamped to 1. Example: dragging to 0 sets robotInfo.speed to 1.0, sets
        // robotSpeed back to 1.0 and shows "1". Writing robotSpeed here fires this listener once
        // more with 1.0, which only repeats the write.
        robotSpeed.onChange {
            if (it == 0.0) {
                robotInfo.speed.value = 1.0
                robotSpeed.value = 1.0
                fxSpeedTextField.text = "1"
                return@onChange
            }
            robotInfo.speed.value = it
        }

        // A fresh JogPopupJointAction is built for each click, with the clicked button, and
        // invoked with the event.
        jointButtons.forEach { btn ->
            btn.touchArm().actionFx { JogPopupJointAction(btn, this@JogPopup)(it) }
        }

        taskButtons.forEach { btn ->
            btn.touchArm().actionFx { JogPopupTaskAction(btn, this@JogPopup)(it) }
        }

        // Each radio carries its INCREMENT_OPTION through setValue. Binding the group keeps
        // selectedJointIncrementOption equal to the selected radio's value.
        with(jointOptionGroup) {
            fxJointOption1.setValue(INCREMENT_OPTION.OPTION1)
            fxJointOption1.touchArm()
            fxJointOption1.toggleGroup = this

            fxJointOption2.setValue(INCREMENT_OPTION.OPTION2)
            fxJointOption2.touchArm()
            fxJointOption2.toggleGroup = this

            fxJointOption3.setValue(INCREMENT_OPTION.OPTION3)
            fxJointOption3.touchArm()
            fxJointOption3.toggleGroup = this

            bind(selectedJointIncrementOption)
        }

        with(taskOptionGroup) {
            fxTaskOption1.setValue(INCREMENT_OPTION.OPTION1)
            fxTaskOption1.touchArm()
            fxTaskOption1.toggleGroup = this

            fxTaskOption2.setValue(INCREMENT_OPTION.OPTION2)
            fxTaskOption2.touchArm()
            fxTaskOption2.toggleGroup = this

            fxTaskOption3.setValue(INCREMENT_OPTION.OPTION3)
            fxTaskOption3.touchArm()
            fxTaskOption3.toggleGroup = this

            bind(selectedTaskIncrementOption)
        }

        // Reference and tool radios carry BASE and TOOL. Changes are forwarded to jogController
        // only when non-null, which skips the moment the group has no selection.
        with(taskTypeGroup) {
            fxRefCoord.setValue(CoordinateType.BASE)
            fxRefCoord.toggleGroup = this

            fxToolCoord.setValue(CoordinateType.TOOL)
            fxToolCoord.toggleGroup = this

            bind(moveTaskType)
            moveTaskType.onChange {
                if (it != null) {
                    jogController.moveTaskTypeGroup.value = it
                }
            }
        }

        // Task linear offset is editable only in task mode with X, Y or Z selected, the axes for
        // which getTargetTaskPosition reads fxTaskOffset.
        fxTaskIncrementHBox.enableWhen(
            booleanBinding(selectedMode, currentSelectedBtn) {
                selectedMode.value == PoseType.TASK
                        && listOf(fxTaskXBtn, fxTaskYBtn, fxTaskZBtn).contains(currentSelectedBtn.value)
            }
        )

        fxTaskOffset.applyPositiveOneDecimalPlaceField()

        // The second clause lists Rx, Ry and Rz because getTargetTaskPosition reads fxJointOffset,
        // not fxTaskOffset, for those rotation buttons.
        fxJointIncrementHBox.enableWhen(
            booleanBinding(selectedMode, currentSelectedBtn) {
                selectedMode.value == PoseType.JOINT
                        || (value == PoseType.TASK
                        && listOf(fxTaskRxBtn, fxTaskRyBtn, fxTaskRzBtn).contains(currentSelectedBtn.value)
                        )
            }
        )

        fxJointOffset.applyPositiveOneDecimalPlaceField()

        fxJointResetBtn
            .touchArm()
            .actionFx { JogPopupJointOffsetResetHandler(this@JogPopup).handle(it) }

        fxJointPlus
            .touchArm()
            .actionFx { JogPopupJointOffsetIncrementHandler(this@JogPopup).handle(it) }

        fxJointMinus
            .touchArm()
            .actionFx { JogPopupJointOffsetDecrementHandler(this@JogPopup).handle(it) }

        fxTaskResetBtn
            .touchArm()
            .actionFx { JogPopupTaskOffsetResetHandler(this@JogPopup).handle(it) }

        fxTaskPlus
            .touchArm()
            .actionFx { JogPopupTaskOffsetIncrementHandler(this@JogPopup).handle(it) }

        fxTaskMinus
            .touchArm()
            .actionFx { JogPopupTaskOffsetDecrementHandler(this@JogPopup).handle(it) }

        fxJogPlusBtn.addEventFilter(TouchEvent.ANY) { }

        // pressed changes to true on press and false on release. The release branch stops the move
        // whatever was started.
        fxJogPlusBtn.pressedProperty().onChange {
            if (!it) {
                onButtonReleaseAction()
            } else {
                if (selectedMode.value == PoseType.JOINT) {
                    // Example: pose [10, 20, 30, 0, 0, 0], fxJ2Btn selected and offset "5" give
                    // index 1 and target [10, 25, 30, 0, 0, 0]. The Float offset widens to Double
                    // when added.
                    val buttonIndex = jointButtons.indexOf(currentSelectedBtn.value)
                    currentJointPose = robotInfo.jointPose
                    val targetPose = currentJointPose.mapIndexed { index, d ->
                        if (buttonIndex == index)
                            d + fxJointOffset.text.toFloat()
                        else
                            d
                    }
                    logger.info(Tag.UI.UserEvent, "current = $currentJointPose, target = $targetPose")
                    jogController.moveJointTargetPose.apply {
                        setFromJointPoseList(targetPose)
                    }
                    moveJoint(fxJogPlusBtn)
                    // The heartbeat starts right after moveJoint returns, whether or not the
                    // connection check inside its coroutine later refuses the move.
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                } else {
                    val buttonIndex = taskButtons.indexOf(currentSelectedBtn.value)
                    // Cleared before getTargetTaskPosition, which for X, Y and Z builds its list
                    // from this target's current values. Without the reset, the previous jog's
                    // values would carry into the new target.
                    jogController.moveTaskTargetPose.resetAllToZero()
                    val relativeTargetPose = getTargetTaskPosition(buttonIndex)
                    jogController.moveTaskTargetPose.apply {
                        setFromTaskPoseList(relativeTargetPose)
                    }
                    moveTask(fxJogPlusBtn)
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }

        fxJogPlusBtn.setOnMouseExited { }

        fxJogMinusBtn.addEventFilter(TouchEvent.ANY) { }

        fxJogMinusBtn.pressedProperty().onChange {
            if (!it) {
                onButtonReleaseAction()
            } else {
                // Used only in the task branch below; the joint branch computes its own index from
                // jointButtons.
                val selectedBtnIndex = taskButtons.indexOf(currentSelectedBtn.value)
                if (selectedMode.value == PoseType.JOINT) {
                    currentJointPose = robotInfo.jointPose
                    val buttonIndex = jointButtons.indexOf(currentSelectedBtn.value)
                    val targetPose = currentJointPose.mapIndexed { index, d ->
                        if (buttonIndex == index)
                            d - fxJointOffset.text.toFloat()
                        else
                            d
                    }
                    logger.info(Tag.UI.UserEvent, "current = $currentJointPose, target = $targetPose")

                    jogController.moveJointTargetPose.apply {
                        setFromJointPoseList(targetPose)
                    }
                    moveJoint(fxJogMinusBtn)
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                } else {
                    jogController.moveTaskTargetPose.resetAllToZero()
                    // isNegative flips the sign of both offsets, so Y with offset 2.5 adds -2.5 at
                    // index 1.
                    val relativeTargetPose = getTargetTaskPosition(selectedBtnIndex, true)
                    jogController.moveTaskTargetPose.apply {
                        setFromTaskPoseList(relativeTargetPose)
                    }
                    moveTask(fxJogMinusBtn)
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }

        fxJogMinusBtn.setOnMouseExited { }

        // Without the force pane, the force combo is neither bound nor given a popup, but the
        // force listeners are still added in showJog.
        if (Furcation.noFtsAndModelA()) {
            fxForcePane.hide()
        } else {
            fxForceCoordType.bind(forceCoordsType)
            fxForceCoordType.applySidePopup(messages["W_TP_00158_01"])
        }

        forceCoordsType.onChange {
            simulatorController.forceCoordsType.value = it
        }
        // The popup starts shifted down; moveUp and moveDown switch between the two vertical
        // positions.
        moveDown()
    }

    /**
     * Runs inside an fx coroutine, since delay suspends. The button passed in is checked again
     * after the wait so a quick tap does not start a move after release.
     */
    private fun moveJoint(btn: Button) {
        fx {
            logger.info(Tag.UI.ScreenUpdate, "moveJoint(), btn.isPressed = ${btn.isPressed}")

            // When the client is disconnected, an error popup is shown and no On is sent.
            if (!io.engine.client.isConnected) {
                RobotUpdate.popupView.errorMessage(template["MSG_COM_ERR_003"])

                return@fx
            }

            // Wait up to 50 tries for the robot to stop running before sending the move
            var retry = 1
            // Each retry waits 10 ms, so the robot gets about 500 ms to stop. If it is still
            // running on the 50th check, retry ends at 51 and On is skipped.
            while (retry <= 50) {
                if (isRunning(robotInfo.robotStatus.value)) {
                    logger.error(Tag.SYSTEM.Info, "Can't move because robot is still running")
                    delay(10)

                    retry += 1

                    continue
                }

                logger.info(Tag.SYSTEM.Info, "Send JointMoveToTransition.Msg.On")
                break
            }

            // The button may have been released during the wait, and onButtonReleaseAction has
            // then already sent Off. On is sent only while the button is still held and the robot
            // stopped running within the wait.
            if (btn.isPressed && retry <= 50) {
                jointMoveToTransition.update(JointMoveToTransition.Msg.On)
            }
        }
    }

    /**
     * Same connection check, wait and still-pressed rule as moveJoint, but it sends On to the task
     * move transition.
     */
    private fun moveTask(btn: Button) {
        fx {
            if (!io.engine.client.isConnected) {
                RobotUpdate.popupView.errorMessage(template["MSG_COM_ERR_003"])

                return@fx
            }

            var retry = 1
            while (retry <= 50) {
                if (isRunning(robotInfo.robotStatus.value)) {
                    logger.error(Tag.SYSTEM.Info, "Can't move because robot is still running")
                    delay(10)

                    retry += 1

                    continue
                }
                logger.info(Tag.SYSTEM.Info, "Send TaskMoveToTransition.Msg.On")
                break
            }

            if (btn.isPressed && retry <= 50) {
                taskMoveToTransition.update(TaskMoveToTransition.Msg.On)
            }
        }
    }

    /**
     * Must be called from a coroutine. Each call adds listeners, and hideJog removes one set, so
     * calls should alternate with hideJog.
     */
    suspend fun showJog() {
        fxJogPopupRoot.toggle(true)
        isShowing.value = true

        moveTaskType.value = jogController.moveTaskTypeGroup.value
        currentJointPose = robotInfo.jointPose

        // The TCP combo stays disabled until the fx block has refreshed the tool setting items,
        // which prevents picking from an outdated list.
        fxTcpWorkCellItemCombo.disable(true)

        fx {
            // Tool setting items are refreshed only after boot. prevent and jogInit run in every
            // case.
            if (robotInfo.isAfterBoot.value)
                toolSettingController.updateToolSettingItems()
            toolSettingController.prevent()

            fxTcpWorkCellItemCombo.disable(false)

            jogController.jogInit()
        }

        // Items are assigned before the selected values below so each current value can match an
        // entry in its list.
        fxCoordinateCombo.items = jogController.getAllCoordinatePopup().asObservable()

        fxTcpWorkCellItemCombo.items = toolSettingController.tcpWorkcellItems
        tcpWorkcellItem.value = toolSettingController.tcpWorkcellItem.value

        fxToolWeightCombo.items = toolSettingController.toolWeightWorkcellItems
        toolWeightWorkcellItem.value = toolSettingController.toolWeightWorkcellItem.value

        // The speed is taken from robotInfo before the slider bounds are set from jogController.
        robotSpeed.value = robotInfo.speed.value
        fxSpeedSlider.min = jogController.speedMin
        fxSpeedSlider.max = jogController.speedMax

        forceCoordsType.value = simulatorController.forceCoordsType.value
        ForceCoordinatesTypes.updateForceCoordType(fxForceCoordType, simulatorController)
        // Force labels are seeded here. While the popup is shown, the force listeners keep them
        // updated in the same "0.00 N" form.
        fxForceX.text = twoDecimalPlace(simulatorController.forceXOnCoords.value) + " N"
        fxForceY.text = twoDecimalPlace(simulatorController.forceYOnCoords.value) + " N"
        fxForceZ.text = twoDecimalPlace(simulatorController.forceZOnCoords.value) + " N"

        addListeners()

        // showJog3 runs last, in its own fx block, after the combos and listeners are ready.
        fx { showJog3(this@JogPopup) }
    }

    /**
     * The screensaver listener also calls this, so hiding removes the listeners that showJog
     * added.
     */
    fun hideJog() {
        fxJogPopupRoot.toggle(false)
        isShowing.value = false

        removeListeners()
    }

    /**
     * Every listener added here has a matching removal in removeListeners; adding one requires
     * updating both.
     */
    private fun addListeners() {
        Screensaver.onScreensaver.addListener(screenSaverListener)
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

    private fun removeListeners() {
        Screensaver.onScreensaver.removeListener(screenSaverListener)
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
     * X, Y and Z (index 0..2) add the task offset to that slot of the current task target. Rx, Ry
     * and Rz (3, 4 and anything else) return fixed six-value lists carrying the joint offset. Both
     * offsets are read as text on each call.
     */
    private fun getTargetTaskPosition(buttonIndex: Int, isNegative: Boolean = false): List<Double> {
        val taskOffSet = if (isNegative) fxTaskOffset.text.toDouble() * -1.0 else fxTaskOffset.text.toDouble()
        val jointOffset = if (isNegative) fxJointOffset.text.toDouble() * -1.0 else fxJointOffset.text.toDouble()

        return if (buttonIndex in 0..2) jogController.moveTaskTargetPose.taskPoseFloatList().mapIndexed { index, item
            ->
            if (buttonIndex == index) item + taskOffSet else item.toDouble()
        } else when (buttonIndex) {
            3 -> listOf(0.0, 0.0, 0.0, -90.0, jointOffset, 90.0)
            4 -> listOf(0.0, 0.0, 0.0, 0.0, jointOffset, 0.0)
            else -> listOf(0.0, 0.0, 0.0, 0.0, 0.0, jointOffset)
        }
    }

    /**
     * Operating, hand guiding and homing count as running, and moveJoint and moveTask wait while
     * the state is one of them.
     */
    private fun isRunning(robotState: RobotState): Boolean =
        robotState == RobotState.OPERATING ||
                robotState == RobotState.HAND_GUIDING ||
                robotState == RobotState.HOMMING

    /**
     * Removes the "on" style class from every axis button, clearing the selection highlight.
     */
    internal fun clearAll() {
        jointButtons.forEach { it.styleClass.remove("on") }
        taskButtons.forEach { it.styleClass.remove("on") }
    }

    internal fun moveUp() {
        root.translateY = 0.0
    }

    internal fun moveDown() {
        // Shifts the whole view down by 472 along Y; moveUp resets it to 0.
        root.translateY = 472.0
    }

    /**
     * When the screensaver turns on while the jog is visible, the popup hides, which also stops
     * these listeners.
     */
    private val screenSaverListener = ChangeListener<Boolean> { _, _, newValue ->
        if (newValue && isShowing.value) {
            hideJog()
        }
    }

    /**
     * Switching to TOOL clears highlights, fires the Z button as the new selection and calls
     * enable(false) on the joint box; any other type calls enable(true).
     */
    private val moveTaskTypeListener = ChangeListener<CoordinateType> { _, _, type ->
        if (type == CoordinateType.TOOL) {
            clearAll()
            fxTaskZBtn.fire()
            fxJointHBox.enable(false)
        } else
            fxJointHBox.enable(true)
    }

    /**
     * A user coordinate change refreshes all pose labels, whatever the new value.
     */
    private val userCoordsChangeListener = ChangeListener<Number> { _, _, _ ->
        setCurrentPoses()
    }

    private val moveTaskCoordChangeListener = ChangeListener<String> { _, _, newValue ->
        newValue?.let { fxRefCoord.text = it }
    }

    /**
     * Each non-null device operation event triggers a full pose label refresh.
     */
    private val deviceOperationListener = ChangeListener<Pair<LocalDateTime, DeviceOperationVo>> { _, _, newValue ->
        if (newValue != null) setCurrentPoses()
    }

    private val tcpWorkcellItemListener = ChangeListener<HasToolCenterPosition> { _, _, newValue ->
        newValue?.let { tcpWorkcellItem.value = it }
    }

    private val toolWeightWorkcellItemListener = ChangeListener<HasToolWeight> { _, _, newValue ->
        newValue?.let { toolWeightWorkcellItem.value = it }
    }

    /**
     * A null force coordinate type is ignored, so the local value keeps its last non-null setting.
     */
    private val forceCoordTypeListener = ChangeListener<String> { _, _, newValue ->
        newValue?.let { forceCoordsType.value = it }
    }

    private val forceXOnCoordsListener = ChangeListener<Number> { _, _, newValue ->
        newValue?.let { fxForceX.text = "${twoDecimalPlace(it)} N" }
    }

    private val forceYOnCoordsListener = ChangeListener<Number> { _, _, newValue ->
        newValue?.let { fxForceY.text = "${twoDecimalPlace(it)} N" }
    }

    private val forceZOnCoordsListener = ChangeListener<Number> { _, _, newValue ->
        newValue?.let { fxForceZ.text = "${twoDecimalPlace(it)} N" }
    }

    /**
     * Chooses the transition by the mode at release time. The heartbeat is stopped before Off is
     * sent in both branches.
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

    /**
     * The pose lists passed to setTaskPoses need at least six entries, one for each task label.
     */
    internal fun setCurrentPoses() {
        fun setTaskPoses(poses: List<Double>) {
            fxTaskX.text = twoDecimalPlace(poses[0])
            fxTaskY.text = twoDecimalPlace(poses[1])
            fxTaskZ.text = twoDecimalPlace(poses[2])
            fxTaskRx.text = twoDecimalPlace(poses[3])
            fxTaskRy.text = twoDecimalPlace(poses[4])
            fxTaskRz.text = twoDecimalPlace(poses[5])
        }

        // A null coordinate defaults to "BASE", so the when below always has a value to read.
        if (jogController.moveTaskCoordinate.value == null) jogController.moveTaskCoordinate.value = "BASE"

        // Coordinate names other than BASE, USER and WORLD leave the task labels unchanged; joint
        // labels are always updated.
        when (jogController.moveTaskCoordinate.value.coordinateName) {
            "BASE" -> setTaskPoses(robotInfo.taskPose)

            "USER" -> setTaskPoses(robotInfo.userTaskPose)

            "WORLD" -> setTaskPoses(robotInfo.worldTaskPose)
        }

        fxJoint1.text = robotInfo.jointPose1.value
        fxJoint2.text = robotInfo.jointPose2.value
        fxJoint3.text = robotInfo.jointPose3.value
        fxJoint4.text = robotInfo.jointPose4.value
        fxJoint5.text = robotInfo.jointPose5.value
        fxJoint6.text = robotInfo.jointPose6.value
    }
}
