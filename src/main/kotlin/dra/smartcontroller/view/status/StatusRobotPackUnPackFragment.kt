/*
 * Builds the touch-panel fragment that packs and unpacks the robot while a button is held, and
 * shows its packaging pose, joint limits and speed. Every control is enabled only through one
 * shared binding on the robot status. Each button's press starts a move on the status controller,
 * and release or pointer exit stops it. The pose and limit labels and the speed slider follow
 * controller properties through bindings, so the fragment holds no motion state of its own.
 */
package dra.smartcontroller.view.status

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.view.BaseFragment

import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.input.TouchEvent
import javafx.scene.layout.VBox

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen

class StatusRobotPackUnPackFragment : BaseFragment() {

    private val controller: StatusController by inject()
    private val robotInfo: RobotInfoController by inject()

    override val root: Parent by fxml2("/fxml/status/fragment/StatusRobotPackUnPackFragment.fxml")

    private val packageArea: VBox by fxid()

    private val modelName: Label by fxid()
    private val lblModelName2: Label by fxid()

    private val pack: Button by fxid()
    private val unPack: Button by fxid()

    private val packagingPose1: Label by fxid()
    private val packagingPose2: Label by fxid()
    private val packagingPose3: Label by fxid()
    private val packagingPose4: Label by fxid()
    private val packagingPose5: Label by fxid()
    private val packagingPose6: Label by fxid()

    private val jointLimit1: Label by fxid()
    private val jointLimit2: Label by fxid()
    private val jointLimit3: Label by fxid()
    private val jointLimit4: Label by fxid()
    private val jointLimit5: Label by fxid()
    private val jointLimit6: Label by fxid()

    private val speed: Slider by fxid()
    private val speedText: TextField by fxid()

    // Controls are usable only while the robot is ready, recovering or operating
    private val buttonEnable: BooleanBinding = robotInfo.robotStatus.booleanBinding {
        // The binding is re-evaluated on each status change, and any other state, including null,
        // yields false.
        robotInfo.robotStatus.value == RobotState.READY ||
            robotInfo.robotStatus.value == RobotState.RECOVERY ||
            robotInfo.robotStatus.value == RobotState.OPERATING
    }

    init {
        // Disabling the container also disables every control inside it, so the later per-control
        // enableWhen calls repeat the same condition.
        packageArea.enableWhen(buttonEnable)
        // Both labels get the same converted name, and a missing robot model passes a null name to
        // the converter.
        this.modelName.text = Furcation.converterModelNameforFts(ClientManager.robotModel.value?.name)
        this.lblModelName2.text = Furcation.converterModelNameforFts(ClientManager.robotModel.value?.name)

        pack.enableWhen(buttonEnable)
        // The touch filter only arms and disarms the button so it shows its pressed look. The
        // motion itself starts in the mouse-pressed handler below.
        pack.addEventFilter(TouchEvent.ANY) {
            when (it.eventType) {
                TouchEvent.TOUCH_PRESSED -> pack.arm()
                TouchEvent.TOUCH_RELEASED -> pack.disarm()
            }
        }
        pack.setOnMousePressed {
            // Mouse events synthesized from touch input are ignored
            if (!it.isSynthesized) {
                controller.softwarePackStart()
            }
        }
        // Stopping on both release and exit makes this a hold-to-run control: sliding the pointer
        // off the button halts packing. A release after an exit calls stop a second time.
        pack.setOnMouseReleased { controller.softwarePackStop() }
        pack.setOnMouseExited { controller.softwarePackStop() }

        unPack.enableWhen(buttonEnable)
        unPack.addEventFilter(TouchEvent.ANY) {
            when (it.eventType) {
                TouchEvent.TOUCH_PRESSED -> unPack.arm()
                TouchEvent.TOUCH_RELEASED -> unPack.disarm()
            }
        }
        unPack.setOnMousePressed {
            // Mouse events synthesized from touch input are ignored
            if (!it.isSynthesized) {
                controller.softwareUnPackStart()
            }
        }
        // The same hold-to-run pairing applies to unpacking.
        unPack.setOnMouseReleased { controller.softwareUnPackStop() }
        unPack.setOnMouseExited { controller.softwareUnPackStop() }

        speed.enableWhen(buttonEnable)
        speed.min = controller.speedMin
        speed.max = controller.speedMax
        // The binding is one-way, so the slider mirrors the controller's ratio.
        speed.bind(controller.softwareRecoverySpeedRatioProperty)
        // The text field is filled once here, and the value is truncated, so a ratio of 37.8 shows
        // as 37.
        speedText.text = controller.softwareRecoverySpeedRatioProperty.value.toDouble().toInt().toString()
        speedText.applyPositiveIntegerOnlyField(speed)

        // Each label is bound one-way, so pose changes on the controller update J1 to J6 without
        // further calls.
        packagingPose1.bind(controller.packagingPose.J1)
        packagingPose2.bind(controller.packagingPose.J2)
        packagingPose3.bind(controller.packagingPose.J3)
        packagingPose4.bind(controller.packagingPose.J4)
        packagingPose5.bind(controller.packagingPose.J5)
        packagingPose6.bind(controller.packagingPose.J6)

        // Joint limits are bound the same way as the packaging pose above.
        jointLimit1.bind(controller.jointLimit.J1)
        jointLimit2.bind(controller.jointLimit.J2)
        jointLimit3.bind(controller.jointLimit.J3)
        jointLimit4.bind(controller.jointLimit.J4)
        jointLimit5.bind(controller.jointLimit.J5)
        jointLimit6.bind(controller.jointLimit.J6)
    }
}
