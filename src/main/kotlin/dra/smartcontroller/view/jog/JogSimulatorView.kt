/*
 * Shows a robot jog panel beside a 3D simulator and wires its controls to a shared JogController
 * and robot info state. The init block first sets up the controller's simulator instance inside
 * simulatorMedia. It then routes the real/simulation checkbox, the workspace list, the speed
 * controls, the legends, the mouse-mode radios and the camera buttons to that instance or to
 * shared properties. The slider and the text field both bind to one robotSpeed property, and each
 * change to it is copied to robotInfo.speed. initValues loads the stored speed back into the
 * controls. onUndock shrinks the camera image unless it is enlarged and hides the user axis.
 */
package dra.smartcontroller.view.jog

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlySpeedField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.workcellItemToNameConverter
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.helpPopup
import dra.engine.communicator.RobotInfoController
import dra.fx.bind
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.simulator.Simulator
import dra.smartcontroller.simulator.JogSimulator
import dra.smartcontroller.simulator.mouseMode
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.VisionStreamingView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView
import javafx.scene.input.MouseEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.Job
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hiddenWhen
import tornadofx.onChange
import tornadofx.action

class JogSimulatorView : BaseView(), VisionStreamingView {
    override val io : IoController by inject()
    override val ui : UiController by inject()
    private val controller : JogController by inject()
    override val robotInfo : RobotInfoController by inject()
    internal val jogTransition : JogTransition by inject()
    internal val jointMoveToTransition : JointMoveToTransition by inject()
    internal val taskMoveToTransition : TaskMoveToTransition by inject()
    override val popupView : PopupView by inject()
    internal val loading : LoadingView by inject()
    override val license  : LicenseController by inject()
    override val visionController : VisionController by inject()

    override val root : Parent by fxml2("/fxml/jog/JogSimulator.fxml")
    val contentsRoot : AnchorPane by fxid()
    private val isReal : CheckBox by fxid()
    private val robotWorkspace : ComboBox<WorkcellItem> by fxid()
    private val fxSpeedSlider : Slider by fxid()
    private val fxSpeedTextField : TextField by fxid()
    private val manualModeSpeedInfo : Button by fxid()
    override val visionButton : Button by fxid()
    override val visionMediaArea : AnchorPane by fxid()
    override val visionMediaAreaClose : Button by fxid()
    override val visionMedia : StackPane by fxid()
    override val cameraArea : ImageView by fxid()
    override val visionEnlarge : Button by fxid()

    private val simulatorMedia : AnchorPane by fxid()
    private val axisLegendBox : VBox by fxid()
    private val axisLabelX : Label by fxid()
    private val axisLabelY : Label by fxid()
    private val axisLabelZ : Label by fxid()
    private val directionLegendBox : VBox by fxid()
    private val directionMinus : Label by fxid()
    private val directionPlus : Label by fxid()
    private val zoomin : Button by fxid()
    private val zoomout : Button by fxid()
    private val mouseModeGroup = ToggleGroup()
    private val rotate : RadioButton by fxid()
    private val move : RadioButton by fxid()
    private val btnFront : Button by fxid()
    private val btnRight : Button by fxid()
    private val btnLeft : Button by fxid()
    private val btnRear : Button by fxid()
    private val btnTop : Button by fxid()
    private val simulatorInfo : AnchorPane by fxid()

    override var streamingJob : Job? = null
    /**
     * Vision counts as available only while the license allows it and the vision controller is
     * connected; the binding is recomputed when either property changes.
     */
    override val hasVision = booleanBinding(license.enableVision, visionController.connected) {
        license.enableVision.value && visionController.connected.value
    }
    override val isVisionStreaming = SimpleBooleanProperty(false)

    /**
     * Starts at 50 until initValues copies the robot's current speed in.
     */
    private val robotSpeed = SimpleDoubleProperty(50.0)


    init {
        val simulatorShowAxis = controller.simulatorShowAxis
        val simulatorShowDirectionLegend = controller.simulatorShowDirectionLegend
        val simulatorMouseMode = controller.simulatorMouseMode
        val instance = controller.jogSimulatorInstance

        // The simulator is set up in its pane, with the zoom buttons, before any camera reset is
        // made on it.
        instance.initialize(simulatorMedia, zoomin, zoomout, 631.0, 471.0)
        instance.resetCameraFromFront()

        // True only while the press handler below is running, so the checkbox is disabled during
        // that write even when the robot is READY.
        val communicating = SimpleBooleanProperty(false)
        // The checkbox is usable only when the robot status equals READY and no press is being
        // handled.
        isReal.enableWhen(robotInfo.robotStatus.isEqualTo(RobotState.READY).and(communicating.not()))
        isReal.bind(instance.isReal)
        // A press is taken before the checkbox sees it, so the box never toggles itself;
        // !isSelected is written to the simulator instance, which the checkbox is bound to.
        isReal.addEventFilter(MouseEvent.MOUSE_PRESSED) {
            communicating.value = true
            instance.isReal.value = !isReal.isSelected
            communicating.value = false
            it.consume()
        }
        robotInfo.grantedIsReal.onChange {
            // Real mode follows a "JOG" grant; any other value, null included, is simulation.
            instance.isReal.value = it == "JOG"
        }

        // Both the list items and the selected workspace come from controller properties, so the
        // combo box shows whatever the controller holds.
        robotWorkspace.items.bind(controller.robotWorkspaceWorkcellItemList)
        robotWorkspace.bind(controller.robotWorkspace)
        robotWorkspace.converter = workcellItemToNameConverter

        val tooltip = messages["W_TP_00674_01"]
        robotWorkspace.applySidePopup(tooltip)

        // The slider range is taken from the controller before the slider is bound to robotSpeed.
        fxSpeedSlider.min = controller.speedMin
        fxSpeedSlider.max = controller.speedMax
        fxSpeedSlider.bind(robotSpeed)

        fxSpeedTextField.bind(robotSpeed)
        // The text field shares robotSpeed with the slider, and the field setup is given the
        // slider as well.
        fxSpeedTextField.applyPositiveIntegerOnlySpeedField(fxSpeedSlider)

        // a speed of 0 falls back to 1
        robotSpeed.onChange {
            // Example: entering 0 writes 1.0 to robotInfo.speed and to robotSpeed. That second
            // write fires this listener again with 1.0, which takes the else branch and writes 1.0
            // once more, and the field is set to show "1".
            if (it == 0.0) {
                robotInfo.speed.value = 1.0
                robotSpeed.value = 1.0
                fxSpeedTextField.text = "1"
            } else {
                robotInfo.speed.value = it
            }
        }
        // The help popup for the speed info button is anchored to contentsRoot.
        val help = HelpRepository.jog("Manual Mode Speed")
        val title = messages["W_TP_01311_01"]
        manualModeSpeedInfo.helpPopup(contentsRoot, title, help)

        initVisionStreaming()

        // Both legends follow the controller flags live, so they hide whenever the matching flag
        // turns false.
        axisLegendBox.hiddenWhen(simulatorShowAxis.not())
        axisLabelX.text = messages["W_TP_00072_01"]
        axisLabelY.text = messages["W_TP_00074_01"]
        axisLabelZ.text = messages["W_TP_00076_01"]

        directionLegendBox.hiddenWhen(simulatorShowDirectionLegend.not())
        // Both direction labels use the same message, with a minus or plus sign added.
        directionMinus.text = messages["W_TP_01033_01"] + " -"
        directionPlus.text = messages["W_TP_01033_01"] + " +"

        // Each radio button carries a MouseMode value, and sharing one toggle group lets the group
        // binding select the button whose value matches simulatorMouseMode.
        rotate.setValue(Simulator.MouseMode.ROTATE)
        rotate.touchArm()
        rotate.toggleGroup = mouseModeGroup

        move.setValue(Simulator.MouseMode.MOVE)
        move.touchArm()
        move.toggleGroup = mouseModeGroup

        mouseModeGroup.bind(simulatorMouseMode)
        // The instance starts in ROTATE whatever simulatorMouseMode holds, and only later changes
        // are forwarded; the !! throws if the property is ever set to null.
        instance.mouseMode(Simulator.MouseMode.ROTATE)
        simulatorMouseMode.onChange {
            instance.mouseMode(it!!)
        }

        // Each view button gets touchArm and resets the simulator camera to one fixed viewpoint.
        btnFront.touchArm()
        btnFront.action { instance.resetCameraFromFront() }
        btnRight.touchArm()
        btnRight.action { instance.resetCameraFromRight() }
        btnLeft.touchArm()
        btnLeft.action { instance.resetCameraFromLeft() }
        btnRear.touchArm()
        btnRear.action { instance.resetCameraFromBack() }
        btnTop.touchArm()
        btnTop.action { instance.resetCameraFromTop() }

        // Flips the shared ui.enlarge flag, which onUndock also reads.
        visionEnlarge.action { ui.enlarge.value = !ui.enlarge.value }
    }

    /**
     * Writing the robot's speed into robotSpeed fires the speed listener only if the value
     * differs; a stored 0 is then turned into 1 there.
     */
    fun initValues() {
        robotSpeed.value = robotInfo.speed.value
    }

    /**
     * On undock the camera image goes back to 336 by 252 unless it is enlarged, and the user axis
     * is hidden through JogSimulator.
     */
    override fun onUndock() {
        super.onUndock()
        cameraArea.apply {
            if(!ui.enlarge.value) {
                fitWidth = 336.0
                fitHeight = 252.0
            }
        }
        JogSimulator.hideUserAxis()
    }
}
