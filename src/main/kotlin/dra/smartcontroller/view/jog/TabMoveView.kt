/*
 * A TornadoFX fragment for the jog "move" tab, where the user enters a target pose and holds a
 * button to move the robot toward it. The target can be six joint values or a task pose made of X,
 * Y and Z in millimeters plus A, B and C. Each target field is bound to a property on
 * JogController. The "current" fields are filled by setCurrentPoses, which runs on dock, on every
 * device-operation update and whenever the selected task coordinate changes. Pressing a move
 * button sends Start/On to the heartbeat and matching move transition, while releasing or leaving
 * it sends Stop/Off. Both listeners are added in onDock and removed in onUndock.
 */
package dra.smartcontroller.view.jog

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.getCoordinateName
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.node.CoordinateConverter
import dra.smartcontroller.simulator.showWayNotice
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import java.time.LocalDateTime
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.Parent
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding

class TabMoveView : BaseFragment() {
    /**
     * The controller holds the move targets, the selected sub-tab, the task coordinate, the task
     * type group and the simulator instance that this view drives.
     */
    internal val controller: JogController by inject()
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val jointMoveToTransition: JointMoveToTransition by inject()
    internal val taskMoveToTransition: TaskMoveToTransition by inject()
    internal val heartBeatTransition: HeartBeatTransition by inject()

    /**
     * The fxid delegates below resolve to the nodes in this FXML whose ids match the property
     * names.
     */
    override val root: Parent by fxml2("/fxml/jog/TabMoveView.fxml")

    /**
     * 화면 컴포넌트 정의
     */
    private val tabPane: TabPane by fxid()
    /**
     * Exposes the tab pane so code outside the view can reach the joint and task sub-tabs.
     */
    fun getTabs(): TabPane = tabPane
    private val tabJoint: Tab by fxid()
    private val jointJ1Current: TextField by fxid()
    private val jointJ1Target: TextField by fxid()
    private val jointJ2Current: TextField by fxid()
    private val jointJ2Target: TextField by fxid()
    private val jointJ3Current: TextField by fxid()
    private val jointJ3Target: TextField by fxid()
    private val jointJ4Current: TextField by fxid()
    private val jointJ4Target: TextField by fxid()
    private val jointJ5Current: TextField by fxid()
    private val jointJ5Target: TextField by fxid()
    private val jointJ6Current: TextField by fxid()
    private val jointJ6Target: TextField by fxid()
    private val btnJointMoveToThisPose: Button by fxid()
    private val btnJointReset: Button by fxid()

    private val coordinate: ComboBox<String> by fxid()
    /**
     * This toggle group is created in code, not in FXML, and init puts base and tool into it so
     * that only one of them can be selected.
     */
    private val taskTypeGroup = ToggleGroup()
    private val base: RadioButton by fxid()
    private val tool: RadioButton by fxid()
    /**
     * X, Y and Z are wrapped as millimeter UnitFields, while A, B and C stay plain text fields.
     */
    private val taskXCurrent: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskXTarget: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskYCurrent: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskYTarget: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskZCurrent: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskZTarget: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskACurrent: TextField by fxid()
    private val taskATarget: TextField by fxid()
    private val taskBCurrent: TextField by fxid()
    private val taskBTarget: TextField by fxid()
    private val taskCCurrent: TextField by fxid()
    private val taskCTarget: TextField by fxid()
    private val btnTaskMoveToThisPose: Button by fxid()
    private val btnTaskReset: Button by fxid()

    /**
     * 리스너 정의
     */
    private val deviceOperationListener = ChangeListener<Pair<LocalDateTime, RobotInfoController.DeviceOperationVo>> { observable, oldValue, newValue ->
        if (newValue != null) {
            setCurrentPoses()
        }
    }
    /**
     * When the task coordinate changes, the current task fields switch to that frame's pose. A
     * null value is ignored, so the previous values stay.
     */
    private val moveTaskCoordChangeListener = ChangeListener<String> { observable, oldValue, newValue ->
        if (newValue != null) {
            setCurrentPoses()
        }
    }

    /**
     * Joint values are copied as strings from the robotInfo properties, and the task pose is
     * picked by the name of the selected coordinate.
     */
    private fun setCurrentPoses() {
        // 조인트 정보 설정
        jointJ1Current.text = robotInfo.jointPose1.value
        jointJ2Current.text = robotInfo.jointPose2.value
        jointJ3Current.text = robotInfo.jointPose3.value
        jointJ4Current.text = robotInfo.jointPose4.value
        jointJ5Current.text = robotInfo.jointPose5.value
        jointJ6Current.text = robotInfo.jointPose6.value

        // 태스크 정보 설정
        fun setTaskPoses(poses: List<Double>) {
            taskXCurrent.node.text = poses[0].twoDecimalPlace()
            taskYCurrent.node.text = poses[1].twoDecimalPlace()
            taskZCurrent.node.text = poses[2].twoDecimalPlace()
            taskACurrent.text = poses[3].twoDecimalPlace()
            taskBCurrent.text = poses[4].twoDecimalPlace()
            taskCCurrent.text = poses[5].twoDecimalPlace()
        }
        // Any coordinate name other than BASE, USER or WORLD leaves the task current fields
        // unchanged, so they keep the last frame's values.
        when(controller.moveTaskCoordinate.value.getCoordinateName()) {
            "BASE" -> setTaskPoses(robotInfo.taskPose)
            "USER" -> setTaskPoses(robotInfo.userTaskPose)
            "WORLD" -> setTaskPoses(robotInfo.worldTaskPose)
            else -> { }
        }
    }

    /**
     * True only for OPERATING, HAND_GUIDING and HOMMING, and false for every other state.
     */
    internal fun isRunning(robotState: RobotState) =
            robotState == RobotState.OPERATING
                    || robotState == RobotState.HAND_GUIDING
                    || robotState == RobotState.HOMMING

    init {
        // moveSubTab follows the selected tab, so the controller can tell whether the joint or the
        // task tab is active.
        controller.moveSubTab.bind(tabPane.selectionModel.selectedItemProperty())

        // The six joint targets share one pattern. Each field is bound to its controller property,
        // limited to two decimals, and on any focus change, but only while the joint tab is
        // selected, asks the simulator to show the way notice for that joint.
        jointJ1Target.also {
            it.bind(this.controller.moveJointTargetPose.j1)
            it.applyTwoDecimalPlaceField()
            // This runs when focus is gained and when it is lost, but only while the joint tab is
            // selected.
            it.focusedProperty().onChange { focused ->
                if (tabJoint.isSelected) {
                    controller.jogSimulatorInstance.showWayNotice(JogTargetType.J1)
                }
            }
        }
        jointJ2Target.also {
            it.bind(this.controller.moveJointTargetPose.j2)
            it.applyTwoDecimalPlaceField()
            it.focusedProperty().onChange { focused ->
                if (tabJoint.isSelected) {
                    controller.jogSimulatorInstance.showWayNotice(JogTargetType.J2)
                }
            }
        }
        jointJ3Target.also {
            it.bind(this.controller.moveJointTargetPose.j3)
            it.applyTwoDecimalPlaceField()
            it.focusedProperty().onChange { focused ->
                if (tabJoint.isSelected) {
                    controller.jogSimulatorInstance.showWayNotice(JogTargetType.J3)
                }
            }
        }
        jointJ4Target.also {
            it.bind(this.controller.moveJointTargetPose.j4)
            it.applyTwoDecimalPlaceField()
            it.focusedProperty().onChange { focused ->
                if (tabJoint.isSelected) {
                    controller.jogSimulatorInstance.showWayNotice(JogTargetType.J4)
                }
            }
        }
        jointJ5Target.also {
            it.bind(this.controller.moveJointTargetPose.j5)
            it.applyTwoDecimalPlaceField()
            it.focusedProperty().onChange { focused ->
                if (tabJoint.isSelected) {
                    controller.jogSimulatorInstance.showWayNotice(JogTargetType.J5)
                }
            }
        }
        jointJ6Target.also {
            it.bind(this.controller.moveJointTargetPose.j6)
            it.applyTwoDecimalPlaceField()
            it.focusedProperty().onChange { focused ->
                if (tabJoint.isSelected) {
                    controller.jogSimulatorInstance.showWayNotice(JogTargetType.J6)
                }
            }
        }

        // 비활성 상태에서는 터치 이벤트를 무시함
        btnJointMoveToThisPose.addEventFilter(TouchEvent.ANY) { event ->
            if (btnJointMoveToThisPose.isDisabled) event.consume()
        }
        // Start/On is sent only while the button is enabled, and the heartbeat is started before
        // the joint move is turned on.
        btnJointMoveToThisPose.setOnMousePressed {
            if (!btnJointMoveToThisPose.isDisabled) {
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                jointMoveToTransition.update(JointMoveToTransition.Msg.On)
            }
        }

        // Release and exit both send Stop/Off without checking isDisabled. Dragging the pointer
        // off the button therefore ends the move the same way releasing it does.
        btnJointMoveToThisPose.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            jointMoveToTransition.update(JointMoveToTransition.Msg.Off)
        }
        btnJointMoveToThisPose.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            jointMoveToTransition.update(JointMoveToTransition.Msg.Off)
        }
        // Reset asks the controller to restore the joint targets through moveJointReset.
        btnJointReset.touchArm()
        btnJointReset.actionFx { controller.moveJointReset() }

        // The base button's label follows the selected coordinate name, so it reads "USER" when
        // the user frame is chosen. The value set on it stays CoordinateType.BASE.
        base.textProperty().bind(stringBinding(controller.moveTaskCoordinate) { value?.getCoordinateName() })
        base.setValue(CoordinateType.BASE)
        base.toggleGroup = taskTypeGroup
        tool.setValue(CoordinateType.TOOL)
        tool.toggleGroup = taskTypeGroup
        // The group is bound only after both buttons have joined it.
        taskTypeGroup.bind(controller.moveTaskTypeGroup)

        // X, Y and Z use the unit-aware applyDecimalPlaceField, while A, B and C below use the
        // two-decimal text-field helper.
        taskXTarget.also {
            it.bind(this.controller.moveTaskTargetPose.x)
            it.applyDecimalPlaceField()
        }
        taskYTarget.also {
            it.bind(this.controller.moveTaskTargetPose.y)
            it.applyDecimalPlaceField()
        }
        taskZTarget.also {
            it.bind(this.controller.moveTaskTargetPose.z)
            it.applyDecimalPlaceField()
        }
        taskATarget.also {
            it.bind(this.controller.moveTaskTargetPose.a)
            it.applyTwoDecimalPlaceField()
        }
        taskBTarget.also {
            it.bind(this.controller.moveTaskTargetPose.b)
            it.applyTwoDecimalPlaceField()
        }
        taskCTarget.also {
            it.bind(this.controller.moveTaskTargetPose.c)
            it.applyTwoDecimalPlaceField()
        }

        // 비활성 상태에서는 터치 이벤트를 무시함
        btnTaskMoveToThisPose.addEventFilter(TouchEvent.ANY) { event ->
            if (btnTaskMoveToThisPose.isDisabled) event.consume()
        }
        // This repeats the joint button's press, release and exit handling, but drives
        // taskMoveToTransition instead.
        btnTaskMoveToThisPose.setOnMousePressed {
            if (!btnTaskMoveToThisPose.isDisabled) {
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                taskMoveToTransition.update(TaskMoveToTransition.Msg.On)
            }
        }

        btnTaskMoveToThisPose.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            taskMoveToTransition.update(TaskMoveToTransition.Msg.Off)
        }
        btnTaskMoveToThisPose.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            taskMoveToTransition.update(TaskMoveToTransition.Msg.Off)
        }
        btnTaskReset.touchArm()
        // Task reset is wired with tornadofx action, while joint reset uses actionFx.
        btnTaskReset.action { controller.moveTaskReset() }
    }

    /**
     * 화면을 갱신함.
     */
    private fun refreshTabState() {
        // Clearing the selection and selecting the same index again fires selection-change
        // notifications, so anything bound to the selected tab, such as moveSubTab, re-evaluates.
        // If no tab is selected, the index is -1.
        tabPane.selectionModel?.let { selectionModel ->
            val index = selectionModel.selectedIndex
            selectionModel.clearSelection()
            selectionModel.select(index)
        }
    }

    /**
     * Current poses are filled before the listeners are attached, so the fields are not blank
     * while the first device update is pending.
     */
    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "tabMove.onDock")

        setCurrentPoses()

        robotInfo.deviceOperation.addListener(deviceOperationListener)
        controller.moveTaskCoordinate.addListener(moveTaskCoordChangeListener)

        refreshTabState()

        // The combo items are rebuilt from the controller's coordinate list on every dock. The
        // combo is bound to moveTaskCoordinate, and CoordinateConverter controls how each entry is
        // shown.
        val listItems = controller.allCoordinate.asObservable()
        coordinate.items = listItems
        coordinate.bind(controller.moveTaskCoordinate)
        coordinate.converter = CoordinateConverter

        // The text for the combo's side popup is looked up in the view's message bundle.
        val gp = messages["W_TP_00158_01"]

        coordinate.applySidePopup(gp)

        // When no coordinate is set yet, it defaults to "BASE". This runs after the listener is
        // attached, so the change also triggers setCurrentPoses.
        if (controller.moveTaskCoordinate.value == null) {
            controller.moveTaskCoordinate.value = "BASE"
        }
    }


    /**
     * The listeners are stored fields, so the same instances added in onDock can be removed here
     * before the base undock runs.
     */
    override fun onUndock() {
        robotInfo.deviceOperation.removeListener(deviceOperationListener)
        controller.moveTaskCoordinate.removeListener(moveTaskCoordChangeListener)
        super.onUndock()
    }
}
