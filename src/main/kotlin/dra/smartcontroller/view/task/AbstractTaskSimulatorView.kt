/*
 * Builds a task simulator screen from FXML and wires it, all in the constructor, to the edit
 * controller, home task runner and 3D simulator it is given. A check box switches between a real
 * pane, showing live run counts, times and robot info, and a virtual pane with camera presets and
 * rotate/move mouse modes. Play, pause and stop are enabled from the runner's playMode, the debug
 * flag and one shared enableGlobal property, which the three handlers also receive. Every playMode
 * change swaps the play button's last style class and writes the robot's current flange I/O setup
 * into row 1 of FLANGE_SETTING. Speed is shared by a slider and a text field, both bound to
 * taskRunner.speed.
 */
package dra.smartcontroller.view.task

import dra.common.textfield.applyPositiveIntegerOnlySpeedField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.FLANGE_SETTING
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import dra.simulator.Simulator
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.simulator.AbstractSimulator
import dra.smartcontroller.simulator.PlayMode
import dra.smartcontroller.simulator.mouseMode
import dra.smartcontroller.view.MainView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.runLater
import tornadofx.visibleWhen
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.concurrent.scheduleAtFixedRate

/**
 * The three constructor parameters are not stored as properties, so they are reachable only from
 * the init block and property initializers, which capture them in listeners and handlers.
 */
abstract class AbstractTaskSimulatorView(
        editController: AbstractTaskEditController,
        taskRunner: AbstractHomeTaskRunner,
        simulator: AbstractSimulator
) : BaseFragment() {

    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val loading: LoadingView by inject()

    override val root: Parent by fxml2("/fxml/common/TaskSimulatorView.fxml")

    private val isReal: CheckBox by fxid()
    private val virtualTimePane: Parent by fxid()
    private val virtualTotalTime: Label by fxid()
    private val realPane: Parent by fxid()
    private val virtualPane: Parent by fxid()

    private val weldingControlPane: StackPane by fxid()
    private val btnWeldingControl: Button by fxid()
    /**
     * Turns the possibly-null welding flag into a strict boolean, so a null value counts as false.
     */
    private val hasWeldingNode = editController.hasWeldingNode.booleanBinding{it==true}

    private val totalTime: Label by fxid()
    private val totalCountCurrent: Label by fxid()
    private val totalCountMax: Label by fxid()
    private val cycleTime: Label by fxid()
    private val robotInfoPane: Parent by fxid()

    private val simulatorPane: AnchorPane by fxid()
    private val front: Button by fxid()
    private val right: Button by fxid()
    private val left: Button by fxid()
    private val back: Button by fxid()
    private val top: Button by fxid()
    private val zoomIn: Button by fxid()
    private val zoomOut: Button by fxid()
    private val mouseMoveGroup = ToggleGroup()
    private val rotateButton: RadioButton by fxid()
    private val moveButton: RadioButton by fxid()
    /**
     * Starts at ROTATE, matching the explicit simulator.mouseMode(ROTATE) call made later in init.
     */
    private val mouseMove = SimpleObjectProperty<Simulator.MouseMode>(Simulator.MouseMode.ROTATE)

    private val stop: Button by fxid()
    private val play: Button by fxid()
    private val pause: Button by fxid()

    private val fxSpeedSlider: Slider by fxid()
    private val fxSpeedTextField: TextField by fxid()

    /**
     * Read inside the playMode listener on each change, so the flange values saved are the ones
     * current at that moment.
     */
    internal val robotInfo  = find<RobotInfoController>()

    init {
        // The simulator is bound and initialized with the pane, zoom buttons and fixed sizes
        // before any camera reset is requested.
        simulator.bindSimulator()
        simulator.initialize(simulatorPane, zoomIn, zoomOut, 468.0, 381.0)
        simulator.resetCameraFromFront()


        val isDebuging = editController.enableDebug

        // Locking the check box while the runner is running keeps real/virtual mode from switching
        // mid-run.
        isReal.disableWhen(taskRunner.isRunning)
        isReal.bind(simulator.isReal)

        // The welding control appears only in real mode, when the task has a welding node and
        // debugging is off; managed follows visible so a hidden pane takes no layout space.
        weldingControlPane.visibleWhen(isReal.selectedProperty().and(hasWeldingNode).and(isDebuging.not()))
        weldingControlPane.managedWhen(isReal.selectedProperty().and(hasWeldingNode).and(isDebuging.not()))
        btnWeldingControl.touchArm()
        btnWeldingControl.actionFx { WeldingControlHandler(this, editController, taskRunner).handle(it) }
        // The virtual time pane and the real pane use opposite conditions, so exactly one of them
        // shows.
        virtualTimePane.visibleWhen(isReal.selectedProperty().not())
        virtualTimePane.managedWhen(isReal.selectedProperty().not())
        virtualTotalTime.bind(taskRunner.totalTimeText)

        realPane.visibleWhen(isReal.selectedProperty())
        realPane.managedWhen(isReal.selectedProperty())

        totalTime.bind(taskRunner.totalTimeText)
        totalCountCurrent.bind(taskRunner.cycleCount)
        totalCountMax.bind(taskRunner.totalCountText)
        cycleTime.bind(taskRunner.averageCycleTimeText)

        // The fragment is chosen once at construction; a null viewIOFlange counts as false and
        // picks the old fragment, and later changes to the flag do not swap it.
        robotInfoPane += if (MainView.viewIOFlange.value == true) NewTaskSimulatorRobotInfoFragment()
        else OldTaskSimulatorRobotInfoFragment()

        virtualPane.visibleWhen(isReal.selectedProperty().not())
        virtualPane.managedWhen(isReal.selectedProperty().not())
        front.touchArm()
        // Each camera preset also sets the mouse mode, which through the listener below reaches
        // the simulator; the top view alone switches to MOVE.
        front.action {
            mouseMove.value = Simulator.MouseMode.ROTATE
            simulator.resetCameraFromFront()
        }
        right.touchArm()
        right.action {
            mouseMove.value = Simulator.MouseMode.ROTATE
            simulator.resetCameraFromRight()
        }
        left.touchArm()
        left.action {
            mouseMove.value = Simulator.MouseMode.ROTATE
            simulator.resetCameraFromLeft()
        }
        back.touchArm()
        back.action {
            mouseMove.value = Simulator.MouseMode.ROTATE
            simulator.resetCameraFromBack()
        }
        top.touchArm()
        top.action {
            mouseMove.value = Simulator.MouseMode.MOVE
            simulator.resetCameraFromTop()
        }
        rotateButton.setValue(Simulator.MouseMode.ROTATE)
        rotateButton.toggleGroup = mouseMoveGroup
        moveButton.setValue(Simulator.MouseMode.MOVE)
        moveButton.toggleGroup = mouseMoveGroup
        // Binding the group to mouseMove keeps the radio selection and the property in step
        // whichever side changes.
        mouseMoveGroup.bind(mouseMove)
        // onChange fires only on later changes, so the initial mode is pushed to the simulator
        // here.
        simulator.mouseMode(Simulator.MouseMode.ROTATE)
        mouseMove.onChange {
            simulator.mouseMode(it!!)
        }

        // Starts true and is ANDed into all three button enable states and handed to each handler,
        // so setting it false disables play, pause and stop together.
        val enableGlobal = SimpleBooleanProperty(true)
        // Play is enabled in READY or PAUSE (it resumes), pause only in RUNNING, and stop in RUNNING or PAUSE.
        val enableWhenPlay = taskRunner.playMode.booleanBinding { EnableWhenPlayCondition(taskRunner.playMode) }
        val enableWhenPause = taskRunner.playMode.booleanBinding { it == PlayMode.RUNNING }
        val enableWhenStop = taskRunner.playMode.booleanBinding { it == PlayMode.RUNNING || it == PlayMode.PAUSE }

        // Play Switching

        taskRunner.playMode.onChange{
            // The last style class is treated as the play/resume icon and replaced; READY gives
            // btnPlay, PAUSE gives btnResume, and any other mode leaves the style unchanged.
            val size = play.styleClass.size
            if(it == PlayMode.READY){
                play.styleClass.removeAt(size - 1)
                play.styleClass.add("btnPlay")
            }
            else if(it == PlayMode.PAUSE){
                play.styleClass.removeAt(size -1)
                play.styleClass.add("btnResume")
            }

            // BJT type 0 or 1 passes through unchanged and anything else becomes 0; the two when
            // blocks that follow map pin 0/1 to 2/3 (else 2) and voltage type 0/1/2 to 4/5/6 (else
            // 4).
            val digitalOutput1Type =
                    when(robotInfo.deviceOperation.value.second.ioArmFlangeDigitalOutputBJTTypeX1){
                        0 -> 0
                        1 -> 1
                        else -> 0

                    }
            val digitalOutput1SelectFunction =
                    when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1Pin){
                        0 -> 2
                        1 -> 3
                        else -> 2
                    }
            val digitalOutput1ReVoltageInputX1Pin =
                    when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1VoltageType){
                        0 -> 4
                        1-> 5
                        2 -> 6
                        else -> 4
                    }

            val digitalOutput2Type =
                    when(robotInfo.deviceOperation.value.second.ioArmFlangeDigitalOutputBJTTypeX2){
                        0 -> 0
                        1 -> 1
                        else -> 0
                    }
            val digitalOutput2SelectFunction =
                    when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX2Pin){
                        0 -> 2
                        1 -> 3
                        else -> 2
                    }
            val digitalOutput2ReVoltageInputX1Pin =
                    when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1VoltageType){
                        0 -> 4
                        1-> 5
                        2 -> 6
                        else -> 4
                    }

            // This update runs on every playMode change, whatever the new mode. The first output's
            // values go to the Y columns and the second output's values to the X columns, all in
            // the row whose ID is 1.
            ctx
                    .update(FLANGE_SETTING)
                    .set(FLANGE_SETTING.DIGITALOUTPUTTYPEY1, digitalOutput1Type)
                    .set(FLANGE_SETTING.SELECTFUNCTIONY2, digitalOutput1SelectFunction)
                    .set(FLANGE_SETTING.SUPPLYVOLTAGEY3, digitalOutput1ReVoltageInputX1Pin)
                    .set(FLANGE_SETTING.DIGITALOUTPUTTYPEX1, digitalOutput2Type)
                    .set(FLANGE_SETTING.SELECTFUNCTIONX2, digitalOutput2SelectFunction)
                    .set(FLANGE_SETTING.SUPPLYVOLTAGEX3, digitalOutput2ReVoltageInputX1Pin)
                    .where(FLANGE_SETTING.ID.eq(1))
                    .execute()
        }
        // Stop is usable only in RUNNING or PAUSE, while enableGlobal is true and debugging is
        // off.
        stop.enableWhen(enableWhenStop.and(enableGlobal).and(isDebuging.not()))
        stop.actionFx { StopTaskHandler(this, enableWhenStop, enableGlobal, isDebuging, taskRunner).handle(it) }
        play.enableWhen(enableWhenPlay.and(enableGlobal).and(isDebuging.not()))
        play.toggleWhen(enableWhenPlay.or(isDebuging))
        // A new handler is built on each click, but it receives the same shared enableWhenPlay,
        // enableGlobal and debug properties as the button's own state.
        play.actionFx { PlayTaskHandler(this, enableWhenPlay, enableGlobal, isDebuging, taskRunner).onPlay(it) }

        pause.enableWhen(enableWhenPause.and(enableGlobal).and(isDebuging.not()))
        pause.toggleWhen(enableWhenPause.and(isDebuging.not()))
        // Pause is enabled only while RUNNING, with enableGlobal true and debugging off.
        pause.actionFx { PauseTaskHandler(this, enableWhenPause, enableGlobal, isDebuging, taskRunner).onPause(it) }

        // The slider range is 1 to 100; the slider and the text field below are both bound to
        // taskRunner.speed, and the integer-only filter is given the slider as well.
        fxSpeedSlider.min = 1.0
        fxSpeedSlider.max = 100.0
        fxSpeedSlider.bind(taskRunner.speed)
        fxSpeedTextField.bind(taskRunner.speed)

        // digit only
        fxSpeedTextField.applyPositiveIntegerOnlySpeedField(fxSpeedSlider)
    }
}
