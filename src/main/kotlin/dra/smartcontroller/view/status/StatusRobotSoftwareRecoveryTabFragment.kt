/*
 * Builds the software recovery tab of the status screen: a workspace selector, an embedded
 * simulator view, a speed slider with a text field, six joint toggles that pick the jog axis,
 * read-only joint and task pose fields, and two hold-to-jog buttons. The selection, speed and jog
 * state live in StatusController and RobotInfoController, and the fragment binds its controls to
 * their properties. Pressing a jog button sends a direction message to the controller and then
 * starts the heartbeat. Releasing the button, or leaving it, stops the heartbeat and sends Off.
 * The jog buttons are enabled only while the robot is READY, RECOVERY or OPERATING.
 */
package dra.smartcontroller.view.status

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.fxml2
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.workcellItemToNameConverter
import dra.engine.communicator.RobotInfoController
import dra.fx.bind
import dra.fx.value
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.jog.JogTransition
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleButton
import javafx.scene.control.ToggleGroup
import javafx.scene.input.MouseButton
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.replaceWith

/**
 * Every fxid() field resolves a node by its fx:id in the loaded FXML root, so each name here must
 * match an id in that file, or the lookup fails when the init block first touches it.
 */
class StatusRobotSoftwareRecoveryTabFragment : BaseFragment() {

    /**
     * Source of the robot status, which gates the jog buttons, and of the twelve pose properties
     * shown read-only below.
     */
    private val robotInfo: RobotInfoController by inject()
    // Status Controller
    private val controller: StatusController by inject()

    // Heartbeat Transition
    private val heartBeatTransition: HeartBeatTransition by inject()

    // root
    override val root: Parent by fxml2("/fxml/status/fragment/StatusRobotSoftwareRecoveryTabFragment.fxml")

    // robot Workspace
    private val robotWorkspace: ComboBox<WorkcellItem> by fxid()
    /**
     * Only a placeholder in the layout; init swaps it for the simulator fragment's root.
     */
    private val simulatorArea: AnchorPane by fxid()


    // speed
    private val speed: Slider by fxid()
    /**
     * Seeded once from the speed property in init and then handed the slider.
     */
    private val speedText: TextField by fxid()

    /* Jog Movement Type Selected */
    // selected toggle Button
    private val jointToggle = ToggleGroup()

    // j1 ~ j6
    private val joint1: ToggleButton by fxid()
    /**
     * The joint buttons form one group, so at most one axis is chosen at a time.
     */
    private val joint2: ToggleButton by fxid()
    private val joint3: ToggleButton by fxid()
    private val joint4: ToggleButton by fxid()
    private val joint5: ToggleButton by fxid()
    private val joint6: ToggleButton by fxid()

    // Joint Range
    private val limits1: Label by fxid()
    private val limits2: Label by fxid()
    private val limits3: Label by fxid()
    private val limits4: Label by fxid()
    private val limits5: Label by fxid()
    private val limits6: Label by fxid()

    // Joint Angle
    private val angle1: TextField by fxid()
    private val angle2: TextField by fxid()
    private val angle3: TextField by fxid()
    private val angle4: TextField by fxid()
    private val angle5: TextField by fxid()
    private val angle6: TextField by fxid()

    // Task Angle
    private val taskX: TextField by fxid()
    private val taskY: TextField by fxid()
    private val taskZ: TextField by fxid()
    private val taskRx: TextField by fxid()
    private val taskRy: TextField by fxid()
    private val taskRz: TextField by fxid()

    // Jog Button down
    private val jogDown: Button by fxid()
    // Jog Button up
    private val jogUp: Button by fxid()

    /**
     * Recomputed on every robotStatus change; any state other than the three listed, including
     * null, yields false and disables both jog buttons.
     */
    private val buttonEnable = robotInfo.robotStatus.booleanBinding {
        robotInfo.robotStatus.value == RobotState.READY || robotInfo.robotStatus.value == RobotState.RECOVERY || robotInfo.robotStatus.value == RobotState.OPERATING
    }

    init {

        // Robot Workspace
        robotWorkspace.apply {
            // The combo box's items and its selection both track the controller, so the choice
            // outlives this fragment's controls.
            items.bind(controller.robotWorkspaceWorkcellItemList)
            bind(controller.selectedRobotWorkspace)
            converter = workcellItemToNameConverter
            applySidePopup(messages["W_TP_00674_01"])
        }

        // The fragment's own root replaces the placeholder node in its parent, taking its place in
        // the layout.
        simulatorArea.replaceWith(
            StatusRobotSoftwareRecoverySimulatorFragment().root
        )

        // SPEED Slider
        speed.apply {
            // The limits come from the controller and are set before the value binding.
            min = controller.speedMin
            max = controller.speedMax
            bind(controller.softwareRecoverySpeedRatioProperty)
        }
        speedText.apply {
            // Truncates toward zero, so a ratio of 37.8 shows as "37".
            text = controller.softwareRecoverySpeedRatioProperty.value.toInt().toString()
            applyPositiveIntegerOnlyField(speed)
        }

        // Jog Mode Selected Button
        joint1.apply {
            // Each toggle carries its JogTargetType as its value, which is what the group binding
            // below exchanges with controller.jointToggle.
            value = JogTargetType.J1
            toggleGroup = jointToggle
        }
        joint2.apply {
            value = JogTargetType.J2
            toggleGroup = jointToggle
        }
        joint3.apply {
            value = JogTargetType.J3
            toggleGroup = jointToggle
        }
        joint4.apply {
            value = JogTargetType.J4
            toggleGroup = jointToggle
        }
        joint5.apply {
            value = JogTargetType.J5
            toggleGroup = jointToggle
        }
        joint6.apply {
            value = JogTargetType.J6
            toggleGroup = jointToggle
        }


        // Bind jointType ToggleGroup
        jointToggle.bind(controller.jointToggle)
        // Clicking the already selected joint deselects it in a JavaFX ToggleGroup, and the
        // property turns null. This branch reselects the previous toggle so one axis stays chosen.
        // For example, with J3 selected, a second tap on joint3 gives null; jointTogglePrev is J3,
        // so joint3 is selected again and the property returns to J3. With no previous value,
        // nothing is reselected.
        controller.jointToggle.onChange {
            when (it) {
                // null is Prev Select Toggle
                null -> {
                    controller.jointTogglePrev.value?.let { prev ->
                        when (prev) {
                            JogTargetType.J1 -> joint1.isSelected = true
                            JogTargetType.J2 -> joint2.isSelected = true
                            JogTargetType.J3 -> joint3.isSelected = true
                            JogTargetType.J4 -> joint4.isSelected = true
                            JogTargetType.J5 -> joint5.isSelected = true
                            JogTargetType.J6 -> joint6.isSelected = true
                            else -> Unit
                        }
                    }
                    // Restores the property explicitly rather than relying on the reselection to
                    // flow back through the group binding.
                    controller.jointToggle.value = controller.jointTogglePrev.value
                }
                else -> Unit
            }
        }

        // Joint Range Value
        limits1.bind(controller.j1LimitProperty)
        // Each joint range label shows its controller limit property as given.
        limits2.bind(controller.j2LimitProperty)
        limits3.bind(controller.j3LimitProperty)
        limits4.bind(controller.j4LimitProperty)
        limits5.bind(controller.j5LimitProperty)
        limits6.bind(controller.j6LimitProperty)

        // Joint Angle
        angle1.bind(robotInfo.jointPose1, readonly = true)
        // The binding is read-only, so the field only displays the live joint pose, formatted to
        // two decimals.
        angle1.applyTwoDecimalPlaceField()

        angle2.bind(robotInfo.jointPose2, readonly = true)
        angle2.applyTwoDecimalPlaceField()

        angle3.bind(robotInfo.jointPose3, readonly = true)
        angle3.applyTwoDecimalPlaceField()

        angle4.bind(robotInfo.jointPose4, readonly = true)
        angle4.applyTwoDecimalPlaceField()

        angle5.bind(robotInfo.jointPose5, readonly = true)
        angle5.applyTwoDecimalPlaceField()

        angle6.bind(robotInfo.jointPose6, readonly = true)
        angle6.applyTwoDecimalPlaceField()

        // Task Angle
        taskX.bind(robotInfo.taskPose1, readonly = true)
        // Task pose properties 1 to 6 feed X, Y, Z, Rx, Ry and Rz in that order.
        taskX.applyTwoDecimalPlaceField()

        taskY.bind(robotInfo.taskPose2, readonly = true)
        taskY.applyTwoDecimalPlaceField()

        taskZ.bind(robotInfo.taskPose3, readonly = true)
        taskZ.applyTwoDecimalPlaceField()

        taskRx.bind(robotInfo.taskPose4, readonly = true)
        taskRx.applyTwoDecimalPlaceField()

        taskRy.bind(robotInfo.taskPose5, readonly = true)
        taskRy.applyTwoDecimalPlaceField()

        taskRz.bind(robotInfo.taskPose6, readonly = true)
        taskRz.applyTwoDecimalPlaceField()

        // Jog Down Button
        jogDown.apply {
            // Follows buttonEnable.
            enableWhen(buttonEnable)
            // Keep the button's pressed look in step with touches
            addEventFilter(TouchEvent.ANY) {
                // Touch only arms and disarms the button for its pressed look; the jog itself
                // starts in the mouse handlers below.
                when (it.eventType) {
                    TouchEvent.TOUCH_PRESSED -> arm()
                    TouchEvent.TOUCH_RELEASED -> disarm()
                }
            }
            // Synthesized presses are skipped, so a touch does not start a jog through this
            // handler, and only the primary button starts one.
            setOnMousePressed {
                // or filter synthesized (synthesized is event generated from touch)
                if (!it.isSynthesized && it.button == MouseButton.PRIMARY) {
                    // The direction message goes first, then the heartbeat starts.
                    controller.jogMoveUpdate(JogTransition.Msg.NegativeOn)

                    // Start Heartbeat
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            // This release handler does not check isSynthesized, so a touch-generated primary
            // release still stops the heartbeat and sends Off.
            setOnMouseReleased {
                if (it.button == MouseButton.PRIMARY) {
                    // Stop Heartbeat
                    heartBeatTransition.update(HeartBeatTransition.Msg.Stop)

                    // Here the heartbeat stops before Off is sent; the up button sends Off first.
                    controller.jogMoveUpdate(JogTransition.Msg.Off)
                }
            }
            // Leaving the button with the primary button reported is handled the same as a
            // release.
            setOnMouseExited {
                if (it.button == MouseButton.PRIMARY) {
                    // Stop Heartbeat
                    heartBeatTransition.update(HeartBeatTransition.Msg.Stop)

                    controller.jogMoveUpdate(JogTransition.Msg.Off)
                }
            }
        }

        // Jog Up Button
        jogUp.apply {
            // Mirrors the down button but sends PositiveOn.
            enableWhen(buttonEnable)
            // Keep the button's pressed look in step with touches
            addEventFilter(TouchEvent.ANY) {
                when (it.eventType) {
                    TouchEvent.TOUCH_PRESSED -> arm()
                    TouchEvent.TOUCH_RELEASED -> disarm()
                }
            }
            setOnMousePressed {
                // or filter synthesized (synthesized is event generated from touch)
                if (!it.isSynthesized && it.button == MouseButton.PRIMARY) {
                    // The direction message goes first, then the heartbeat starts.
                    controller.jogMoveUpdate(JogTransition.Msg.PositiveOn)

                    // Start Heartbeat
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            setOnMouseReleased {
                if (it.button == MouseButton.PRIMARY) {
                    // Off goes before the heartbeat stops, the reverse of the down button's
                    // release order.
                    controller.jogMoveUpdate(JogTransition.Msg.Off)

                    // Stop Heartbeat
                    heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                }
            }

            setOnMouseExited {
                if (it.button == MouseButton.PRIMARY) {
                    // Same stop sequence as this button's release.
                    controller.jogMoveUpdate(JogTransition.Msg.Off)
                    // Stop Heartbeat
                    heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                }
            }
        }
    }

}
