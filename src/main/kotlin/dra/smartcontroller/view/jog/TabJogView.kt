/*
 * Shows a jog panel with a joint tab and a task tab: toggle buttons pick which joint (J1–J6) or
 * task axis (X, Y, Z, A, B, C) the minus and plus buttons move, and text fields show the robot's
 * current poses. Each toggle group is bound to a property on the injected JogController, so the
 * chosen target lives in the controller, and the view puts back the previous choice whenever a
 * group is cleared. Holding minus or plus sends a direction message to JogTransition and then
 * sends a heartbeat through the controller every 110 ms while the button stays pressed. A
 * primary-button release or exit sends Off, and on Windows so does any key event with a modifier
 * held. onDock fills the poses and attaches the listeners and the key handler, and onUndock
 * detaches the same instances, so the two calls must stay paired.
 */
package dra.smartcontroller.view.jog

import dra.common.combobox.applySidePopup
import dra.common.twoDecimalPlace
import dra.common.view.fxml2
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogTargetType
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.RobotInfoController.DeviceOperationVo
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.getCoordinateName
import dra.furcation.Furcation
import dra.fx.view.BaseFragment
import dra.fx.launchDefault
import dra.fx.value
import dra.fx.touchEventToMouseEvent
import dra.logger.Tag
import dra.node.CoordinateConverter

import java.time.LocalDateTime

import javafx.beans.value.ChangeListener
import javafx.event.EventHandler
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleButton
import javafx.scene.control.ToggleGroup
import javafx.scene.input.KeyEvent
import javafx.scene.input.MouseButton
import javafx.scene.input.TouchEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding

class TabJogView : BaseFragment() {

    internal val controller: JogController by inject()
    private val robotInfo: RobotInfoController by inject()
    internal val jogTransition: JogTransition by inject()

    /**
     * Every property delegated to fxid() is looked up by its name in this FXML, so renaming a
     * field needs the same rename of the matching fx:id.
     */
    override val root: Parent by fxml2("/fxml/jog/TabJogView.fxml")

    private val tabPane: TabPane by fxid()
    /**
     * Returns the TabPane itself, so a caller that changes its selection also changes
     * controller.jogSubTag through the binding made in init.
     */
    fun getTabs() = tabPane

    /************************************************************
     * Joint
    ************************************************************/
    private val jointToggleGroup = ToggleGroup()
    /**
     * Each joint row has a toggle that picks the jog target, a field that setCurrentPoses fills
     * from the joint pose, and a field it fills from the task pose.
     */
    private val jointJ1Toggle: ToggleButton by fxid()
    private val jointJ1Value: TextField by fxid()
    private val jointJ1PoseValue: TextField by fxid()
    private val jointJ2Toggle: ToggleButton by fxid()
    private val jointJ2Value: TextField by fxid()
    private val jointJ2PoseValue: TextField by fxid()
    private val jointJ3Toggle: ToggleButton by fxid()
    private val jointJ3Value: TextField by fxid()
    private val jointJ3PoseValue: TextField by fxid()
    private val jointJ4Toggle: ToggleButton by fxid()
    private val jointJ4Value: TextField by fxid()
    private val jointJ4PoseValue: TextField by fxid()
    private val jointJ5Toggle: ToggleButton by fxid()
    private val jointJ5Value: TextField by fxid()
    private val jointJ5PoseValue: TextField by fxid()
    private val jointJ6Toggle: ToggleButton by fxid()
    private val jointJ6Value: TextField by fxid()
    private val jointJ6PoseValue: TextField by fxid()

    /************************************************************
     * Task
     ************************************************************/
    private val coordinate: ComboBox<String> by fxid()

    /**
     * The base and tool radio buttons choose a CoordinateType, and this group is bound to
     * controller.jogTaskGroup.
     */
    private val taskTypeGroup = ToggleGroup()
    private val base: RadioButton by fxid()
    private val tool: RadioButton by fxid()

    private val taskToggleGroup = ToggleGroup()
    /**
     * Task rows show joint poses in their Value fields and the pose in the selected coordinate in
     * their PoseValue fields; only the first three PoseValue fields are millimetre unit fields,
     * which is why setCurrentPoses has to handle both kinds.
     */
    private val taskJ1Value: TextField by fxid()
    private val taskJ1Toggle: ToggleButton by fxid()
    private val taskJ1PoseValue: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskJ2Value: TextField by fxid()
    private val taskJ2Toggle: ToggleButton by fxid()
    private val taskJ2PoseValue: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskJ3Value: TextField by fxid()
    private val taskJ3Toggle: ToggleButton by fxid()
    private val taskJ3PoseValue: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val taskJ4Value: TextField by fxid()
    private val taskJ4Toggle: ToggleButton by fxid()
    private val taskJ4PoseValue: TextField by fxid()
    private val taskJ5Value: TextField by fxid()
    private val taskJ5Toggle: ToggleButton by fxid()
    private val taskJ5PoseValue: TextField by fxid()
    private val taskJ6Value: TextField by fxid()
    private val taskJ6Toggle: ToggleButton by fxid()
    private val taskJ6PoseValue: TextField by fxid()

    /************************************************************
     * Common
     ************************************************************/
    private val btnMinus: Button by fxid()
    private val btnPlus: Button by fxid()

    /**
     * Both listeners are kept in fields so that onUndock can remove the very instances onDock
     * added; a null new value is ignored.
     */
    private val deviceOperationListener: ChangeListener<Pair<LocalDateTime, DeviceOperationVo>> = ChangeListener { _, _, newValue ->
        newValue?.let { setCurrentPoses() }
    }
    private val jogTaskCoordChangeListener: ChangeListener<String> = ChangeListener { _, _, newValue ->
        newValue?.let { setCurrentPoses() }
    }
    /**
     * Assigned in init, which runs before any onDock can register it on the stage.
     */
    private lateinit var keyHandler: EventHandler<KeyEvent>

    init {
        // The controller's sub-tag follows whichever tab is selected, and refreshTabState relies
        // on this to make it fire again.
        controller.jogSubTag.bind(tabPane.selectionModel.selectedItemProperty())

        /************************************************************
         * Joint
        ************************************************************/
        with(jointJ1Toggle) {
            // Tags each toggle with the target it stands for; the group binding below translates
            // between these tags and controller.jogJointToggle.
            value = JogTargetType.J1
            toggleGroup = jointToggleGroup
        }
        with(jointJ2Toggle) {
            value = JogTargetType.J2
            toggleGroup = jointToggleGroup
        }
        with(jointJ3Toggle) {
            value = JogTargetType.J3
            toggleGroup = jointToggleGroup
        }
        with(jointJ4Toggle) {
            value = JogTargetType.J4
            toggleGroup = jointToggleGroup
        }
        with(jointJ5Toggle) {
            value = JogTargetType.J5
            toggleGroup = jointToggleGroup
        }
        with(jointJ6Toggle) {
            value = JogTargetType.J6
            toggleGroup = jointToggleGroup
        }
        jointToggleGroup.bind(controller.jogJointToggle)
        // Keep one joint selected: restore the previous selection when the toggle is cleared
        controller.jogJointToggle.onChange {
            // Clicking the selected toggle a second time clears the group and sets the property to
            // null; if jogJointToggleOld holds J3, for example, J3 is selected again and J3 is
            // written back.
            if (it == null) {
                controller.jogJointToggleOld.value?.let { toggleOld ->
                    when (toggleOld) {
                        JogTargetType.J1 -> jointJ1Toggle.isSelected = true
                        JogTargetType.J2 -> jointJ2Toggle.isSelected = true
                        JogTargetType.J3 -> jointJ3Toggle.isSelected = true
                        JogTargetType.J4 -> jointJ4Toggle.isSelected = true
                        JogTargetType.J5 -> jointJ5Toggle.isSelected = true
                        JogTargetType.J6 -> jointJ6Toggle.isSelected = true
                        else -> Unit
                    }
                }
                // If jogJointToggleOld is also null, the property stays null and no joint is
                // selected.
                controller.jogJointToggle.value = controller.jogJointToggleOld.value
            }
        }

        /************************************************************
         * Task
         ************************************************************/
        base.textProperty().bind(stringBinding(controller.jogTaskCoordinate) { value })
        with(base) {
            value = CoordinateType.BASE
            toggleGroup = taskTypeGroup
        }
        with(tool) {
            value = CoordinateType.TOOL
            toggleGroup = taskTypeGroup
        }
        taskTypeGroup.bind(controller.jogTaskGroup)

        with(taskJ1Toggle) {
            value = JogTargetType.X
            toggleGroup = taskToggleGroup
        }
        with(taskJ2Toggle) {
            value = JogTargetType.Y
            toggleGroup = taskToggleGroup
        }
        with(taskJ3Toggle) {
            value = JogTargetType.Z
            toggleGroup = taskToggleGroup
        }
        with(taskJ4Toggle) {
            value = JogTargetType.A
            toggleGroup = taskToggleGroup
        }
        with(taskJ5Toggle) {
            value = JogTargetType.B
            toggleGroup = taskToggleGroup
        }
        with(taskJ6Toggle) {
            value = JogTargetType.C
            toggleGroup = taskToggleGroup
        }
        taskToggleGroup.bind(controller.jogTaskToggle)
        // Keep one task axis selected: restore the previous selection when the toggle is cleared
        controller.jogTaskToggle.onChange {
            // Works like the joint group: clearing the task group selects the axis held in
            // jogTaskToggleOld again and writes it back to the property.
            if (it == null) {
                controller.jogTaskToggleOld.value?.let { toggleOld ->
                    when (toggleOld) {
                        JogTargetType.X -> taskJ1Toggle.isSelected = true
                        JogTargetType.Y -> taskJ2Toggle.isSelected = true
                        JogTargetType.Z -> taskJ3Toggle.isSelected = true
                        JogTargetType.A -> taskJ4Toggle.isSelected = true
                        JogTargetType.B -> taskJ5Toggle.isSelected = true
                        JogTargetType.C -> taskJ6Toggle.isSelected = true
                        else -> Unit
                    }
                }
                controller.jogTaskToggle.value = controller.jogTaskToggleOld.value
            }
        }

        /************************************************************
         * For windows key pressed
         ************************************************************/
        fun processKey(key: KeyEvent) = with(key) {
            with(Furcation) {
                if(isWindows()) {
                    if (isMetaDown || isAltDown || isControlDown || isShiftDown || isShortcutDown) {
                        logger.info(Tag.UI.Common, "#### Key pressed #### isPressed: $code")
                        jogTransition.update(JogTransition.Msg.Off)
                    }
                }
            }
        }
        keyHandler = EventHandler {
            processKey(it)
        }

        /************************************************************
         * Common
         ************************************************************/
        btnMinus.addEventFilter(TouchEvent.ANY) {
            // Touch events are turned into mouse events for this button, and the pressed handler
            // below acts only on mouse events that are not flagged as synthesized.
            it.touchEventToMouseEvent(btnMinus)
        }
        btnMinus.setOnMousePressed { mouseEvent ->
            if(!mouseEvent.isSynthesized) {
                // Sends NegativeOn, then loops while the button is pressed: each pass runs
                // jogHeartbeatPlay on the Default dispatcher and waits 110 ms, so a press held for
                // one second gives about nine heartbeats. The loop only stops the heartbeats; the
                // Off message comes from the release, exit and key handlers.
                launchDefault {
                    jogTransition.update(JogTransition.Msg.NegativeOn)
                    logger.info(Tag.UI.Common, "#### btnMinus pressed #### isPressed: ${btnMinus.isPressed}, isSynthesize: ${mouseEvent.isSynthesized}")
                    while (btnMinus.isPressed) {
                        withContext(Dispatchers.Default) {
                            controller.jogHeartbeatPlay()
                        }
                        delay(110)
                    }
                }
            }
        }
        btnMinus.setOnMouseReleased {
            // Only a primary-button release stops the jog, so releasing another button leaves it
            // running.
            if(it.button == MouseButton.PRIMARY) {
                jogTransition.update(JogTransition.Msg.Off)
            }
        }
        btnMinus.setOnMouseExited {
            // Moving the pointer off the button also stops the jog, even if the button is still
            // held.
            if(it.button == MouseButton.PRIMARY) {
                jogTransition.update(JogTransition.Msg.Off)
            }
        }

        btnPlus.addEventFilter(TouchEvent.ANY) {
            it.touchEventToMouseEvent(btnPlus)
        }
        // Mirrors btnMinus, but starts the jog in the positive direction.
        btnPlus.setOnMousePressed { mouseEvent ->
            if(!mouseEvent.isSynthesized) {
                launchDefault {
                    jogTransition.update(JogTransition.Msg.PositiveOn)
                    logger.info(Tag.UI.Common, "#### btnPlus pressed #### isPressed: ${btnPlus.isPressed}, isSynthesize: ${mouseEvent.isSynthesized}")
                    while (btnPlus.isPressed) {
                        withContext(Dispatchers.Default) {
                            controller.jogHeartbeatPlay()
                        }
                        delay(110)
                    }
                }
            }
        }
        btnPlus.setOnMouseReleased {
            if(it.button == MouseButton.PRIMARY) {
                jogTransition.update(JogTransition.Msg.Off)
            }
        }
        btnPlus.setOnMouseExited {
            if(it.button == MouseButton.PRIMARY) {
                jogTransition.update(JogTransition.Msg.Off)
            }
        }
    }

    /**
     * Runs on every dock, on each device-operation update and on each coordinate change. The Value
     * fields on both tabs show joint poses, the joint tab's PoseValue fields show the taskPose
     * properties, and the task tab's PoseValue fields show the pose in the selected coordinate,
     * formatted with twoDecimalPlace.
     */
    private fun setCurrentPoses() {
        jointJ1Value.text = robotInfo.getJointPose1().value
        jointJ2Value.text = robotInfo.getJointPose2().value
        jointJ3Value.text = robotInfo.getJointPose3().value
        jointJ4Value.text = robotInfo.getJointPose4().value
        jointJ5Value.text = robotInfo.getJointPose5().value
        jointJ6Value.text = robotInfo.getJointPose6().value
        with(robotInfo) {
            jointJ1PoseValue.text = taskPose1.value
            jointJ2PoseValue.text = taskPose2.value
            jointJ3PoseValue.text = taskPose3.value
            jointJ4PoseValue.text = taskPose4.value
            jointJ5PoseValue.text = taskPose5.value
            jointJ6PoseValue.text = taskPose6.value
        }

        taskJ1Value.text = robotInfo.getJointPose1().value
        taskJ2Value.text = robotInfo.getJointPose2().value
        taskJ3Value.text = robotInfo.getJointPose3().value
        taskJ4Value.text = robotInfo.getJointPose4().value
        taskJ5Value.text = robotInfo.getJointPose5().value
        taskJ6Value.text = robotInfo.getJointPose6().value

        // Reads indices 0 to 5 in order X, Y, Z, A, B, C, so a list shorter than six entries
        // throws IndexOutOfBoundsException.
        fun setTaskPoses(poses: List<Double>) {
            // Writes plain TextFields directly and writes UnitFields through their node, cast to
            // TextField; a value of any other type is skipped without a write.
            fun Any.setText(value: Double) {
                when(this) {
                    is TextField-> text = twoDecimalPlace(value)
                    is UnitField<*, *> -> {
                        val textField = node as TextField
                        textField.text = twoDecimalPlace(value)
                    }
                }
            }

            with(poses) {
                taskJ1PoseValue.setText(this[0])
                taskJ2PoseValue.setText(this[1])
                taskJ3PoseValue.setText(this[2])
                taskJ4PoseValue.setText(this[3])
                taskJ5PoseValue.setText(this[4])
                taskJ6PoseValue.setText(this[5])
            }
        }
        // A coordinate name other than these three leaves the task pose fields as they were.
        when(controller.jogTaskCoordinate.value.getCoordinateName()) {
            "BASE" -> setTaskPoses(robotInfo.getTaskPose())
            "USER" -> setTaskPoses(robotInfo.getUserTaskPose())
            "WORLD" -> setTaskPoses(robotInfo.getWorldTaskPose())
        }
    }

    /**
     * Clears the selection and selects the same index again, for example 1 to nothing to 1, so the
     * selected-item property changes twice and jogSubTag sees the current tab once more; it
     * returns early when there is no selection model.
     */
    private fun refreshTabState() {
        with(tabPane.selectionModel) {
            val selectedIndex = this?.selectedIndex ?: return
            this?.clearSelection()
            this?.select(selectedIndex)
        }
    }

    /**
     * Poses are filled before the listeners attach, so the fields are current on the first frame,
     * and later updates arrive through the listeners.
     */
    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "tabJog.onDock")

        setCurrentPoses()

        robotInfo.deviceOperation.addListener(deviceOperationListener)
        controller.jogTaskCoordinate.addListener(jogTaskCoordChangeListener)
        primaryStage.addEventHandler(KeyEvent.ANY, keyHandler)

        refreshTabState()

        // The combo box items, converter and side popup are set again on every dock, and with
        // readonly set to false the box is bound both ways to jogTaskCoordinate.
        val listItems = controller.allCoordinate
        coordinate.items = listItems.asObservable()
        coordinate.bind(controller.jogTaskCoordinate, false)
        coordinate.converter = CoordinateConverter
        // The side popup text comes from this view's message bundle.
        messages["W_TP_00158_01"].also {
            coordinate.applySidePopup(it)
        }
        // When no coordinate is set yet, this assignment fires jogTaskCoordChangeListener, which
        // was attached above, so the task poses load once more for BASE.
        with(controller.jogTaskCoordinate) { if(value == null) value = "BASE" }
    }

    override fun onUndock() {
        // Removes the exact instances added in onDock, so repeated docking does not stack
        // listeners or key handlers on the shared robot info and stage.
        robotInfo.deviceOperation.removeListener(deviceOperationListener)
        controller.jogTaskCoordinate.removeListener(jogTaskCoordChangeListener)
        primaryStage.removeEventHandler(KeyEvent.ANY, keyHandler)

        super.onUndock()
    }
}
