/*
 * Builds the software-recovery simulator view on the status screen from FXML and connects its
 * controls to the injected StatusController. At construction it prepares the controller's
 * StatusSimulator and ties the vision popup and info button visibility to controller properties.
 * It also links the rotate/move radio buttons to the controller's mouse-mode property. That
 * property is the one path into the simulator's mouse mode: the toggle group is bound to it, and a
 * change listener passes each new value to the simulator.
 */
package dra.smartcontroller.view.status

import dra.common.view.fxml2
import dra.fx.touchArm
import dra.fx.value
import dra.simulator.Simulator
import dra.smartcontroller.simulator.StatusSimulator
import dra.smartcontroller.simulator.mouseMode
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import tornadofx.Fragment
import tornadofx.action
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.visibleWhen

class StatusRobotSoftwareRecoverySimulatorFragment : Fragment() {

    /**
     * The controller owns the popup visibility and mouse-mode properties, so this fragment only
     * reads and writes that shared state.
     */
    private val controller: StatusController by inject()

    override val root: Parent by fxml2("/fxml/status/fragment/StatusRobotSoftwareRecoverySimulatorFragment.fxml")

    private val btnVision: Button by fxid()
    private val visionArea: AnchorPane by fxid()
    private val btnVisionClose: Button by fxid()
    private val visionMedia: StackPane by fxid()

    private val simulatorMedia: AnchorPane by fxid()
    private val axisLabelX: Label by fxid()
    private val axisLabelY: Label by fxid()
    private val axisLabelZ: Label by fxid()

    private val zoomin: Button by fxid()
    private val zoomout: Button by fxid()

    /**
     * Created in code rather than taken from FXML; the rotate and move buttons join it in init so
     * only one of them is selected at a time.
     */
    private val mouseModeGroup = ToggleGroup()

    private val rotate: RadioButton by fxid()
    private val move: RadioButton by fxid()

    private val info: Button by fxid()

    private val btnFront: Button by fxid()
    private val btnRight: Button by fxid()
    private val btnLeft: Button by fxid()
    private val btnRear: Button by fxid()
    private val btnTop: Button by fxid()


    init {
        val simulatorMouseMode = controller.simulatorMouseMode
        val instance: StatusSimulator = controller.softwareRecoverySimulator

        // The simulator is bound first, then given its media pane and zoom buttons, and finally
        // placed at the front camera preset so the view opens from the front.
        instance.apply {
            bindSimulator()
            initialize(simulatorMedia, zoomin, zoomout, 613.0, 390.0)
            resetCameraFromFront()
        }

        btnVision.apply {
            visibleWhen(controller.simulatorUseVisionProperty)

            action {
                controller.visionPopupAreaVisibleProperty.set(true)
            }
        }

        // The area is shown while the property is true: btnVision sets it to true and
        // btnVisionClose sets it to false.
        visionArea.visibleWhen(controller.visionPopupAreaVisibleProperty)

        btnVisionClose.action {
            controller.visionPopupAreaVisibleProperty.set(false)
        }

        axisLabelX.text = messages["W_TP_00072_01"]
        axisLabelY.text = messages["W_TP_00074_01"]
        axisLabelZ.text = messages["W_TP_00076_01"]

        mouseModeGroup.apply {

            // Both buttons join mouseModeGroup before bind(simulatorMouseMode), which links the
            // group's selection with that property.
            this@StatusRobotSoftwareRecoverySimulatorFragment.rotate.apply {
                touchArm()
                value = Simulator.MouseMode.ROTATE
                toggleGroup = mouseModeGroup
            }

            this@StatusRobotSoftwareRecoverySimulatorFragment.move.apply {
                touchArm()

                value = Simulator.MouseMode.MOVE
                toggleGroup = mouseModeGroup
            }

            bind(simulatorMouseMode)

            // onChange fires only on later changes, so the current mode is applied once here; a
            // null mode falls back to ROTATE.
            instance.mouseMode(simulatorMouseMode.value ?: Simulator.MouseMode.ROTATE)

            // Each later mode change goes to the simulator, and this listener expects a non-null
            // mode.
            simulatorMouseMode.onChange {
                instance.mouseMode(it!!)
            }
        }

        info.apply {
            visibleWhen(controller.simulatorUseInfoProperty)

            action {
                TODO("Jog - Simulator 인포")
            }
        }

        // Each camera preset first sets the mode through the shared property, which also reaches
        // the simulator through the listener above. Front, right, left and rear choose ROTATE, and
        // top chooses MOVE. The camera is then reset.
        btnFront.apply {
            touchArm()
            action {
                simulatorMouseMode.value = Simulator.MouseMode.ROTATE
                instance.resetCameraFromFront()
            }
        }

        btnRight.apply {
            touchArm()
            action {
                simulatorMouseMode.value = Simulator.MouseMode.ROTATE
                instance.resetCameraFromRight()
            }
        }

        btnLeft.apply {
            touchArm()
            action {
                simulatorMouseMode.value = Simulator.MouseMode.ROTATE
                instance.resetCameraFromLeft()
            }
        }

        btnRear.apply {
            touchArm()
            action {
                simulatorMouseMode.value = Simulator.MouseMode.ROTATE
                instance.resetCameraFromBack()
            }
        }

        btnTop.apply {
            touchArm()
            action {
                simulatorMouseMode.value = Simulator.MouseMode.MOVE
                instance.resetCameraFromTop()
            }
        }
    }
}
