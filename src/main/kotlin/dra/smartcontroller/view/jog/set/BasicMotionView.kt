/*
 * Binds a jog panel's coordinate combo box and two radio groups, tool axis X/Y/Z and Z direction
 * down/up, to properties held by the injected motion controller, and wires two hold-to-run
 * buttons. Pressing a button starts the controller's parallel-axis or home-position motion and
 * then the heartbeat transition. Releasing the button or moving off it sends the heartbeat Stop
 * and then stops the motion. Touch input on either button is routed through the same mouse
 * handlers by an event filter.
 */
package dra.smartcontroller.view.jog.set

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.drcf.client.packet.JogToolAxis
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseFragment
import dra.fx.setValue
import dra.fx.touchEventToMouseEvent
import dra.logger.Tag
import dra.node.CoordinateConverter
import dra.smartcontroller.view.jog.JogController
import dra.smartcontroller.view.jog.JogTargetDirection
import dra.smartcontroller.view.jog.controllers.BasicMotionController
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.util.Duration
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.millis

class BasicMotionView : BaseFragment() {
    private val controller: BasicMotionController by inject()
    private val jogController: JogController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    private val robotInfo: RobotInfoController by inject()

    /**
     * The view is loaded from this FXML, and each fxid field below is looked up from it by its
     * property name.
     */
    override val root: Parent by fxml2("/fxml/jog/set/BasicMotion.fxml")

    private val io: IoController by inject()

    private val coordinate: ComboBox<String> by fxid()

    private val baseAxisGroup = ToggleGroup()
    private val rdoAxisTargetX: RadioButton by fxid()
    private val rdoAxisTargetY: RadioButton by fxid()
    private val rdoAxisTargetZ: RadioButton by fxid()

    private val targetDirectionGroup = ToggleGroup()
    private val rdoDownZ: RadioButton by fxid()
    private val rdoUpZ: RadioButton by fxid()

    private val btnParallelAxis: Button by fxid()
    private val btnHomePosition: Button by fxid()

    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "BasicMotionView.onDock")
        coordinate.items = jogController.allCoordinate.asObservable()
        // The default is applied only when no coordinate is set, so a choice made earlier is kept
        // when the view is docked again.
        if (controller.coordinate.value == null) controller.coordinate.value = "BASE"
    }

    private val longPressThresholdTime: Duration = 300.millis

    init {
        coordinate.items = jogController.allCoordinate.asObservable()
        coordinate.bind(controller.coordinate, false)
        coordinate.converter = CoordinateConverter
        val title = messages["W_TP_00158_01"]
        coordinate.applySidePopup(title)
        // Each radio button carries its enum value, which lets the group binding copy the selected
        // button's value into controller.toolAxis and select the matching button when that
        // property changes.
        rdoAxisTargetX.setValue(JogToolAxis.X_AXIS)
        rdoAxisTargetX.toggleGroup = baseAxisGroup
        rdoAxisTargetY.setValue(JogToolAxis.Y_AXIS)
        rdoAxisTargetY.toggleGroup = baseAxisGroup
        rdoAxisTargetZ.setValue(JogToolAxis.Z_AXIS)
        rdoAxisTargetZ.toggleGroup = baseAxisGroup
        baseAxisGroup.bind(controller.toolAxis)

        // The down/up pair forms its own group, so choosing a direction does not clear the axis
        // selection.
        rdoDownZ.setValue(JogTargetDirection.DOWN)
        rdoDownZ.toggleGroup = targetDirectionGroup
        rdoUpZ.setValue(JogTargetDirection.UP)
        rdoUpZ.toggleGroup = targetDirectionGroup
        targetDirectionGroup.bind(controller.targetDirection)

        btnParallelAxis.text = messages["W_TP_00537_01"]
        // Touch input is forwarded as mouse events to the button
        btnParallelAxis.addEventFilter(TouchEvent.ANY) { touchEventToMouseEvent(it, btnParallelAxis) }
        btnParallelAxis.setOnMousePressed {
            // Presses flagged as synthesized are ignored; only other presses start the motion and
            // heartbeat.
            if (!it.isSynthesized) {
                controller.parallelAxisStart()
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }
        }
        // The heartbeat is stopped before the motion stop is sent, on every release, even if the
        // press was ignored.
        btnParallelAxis.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            controller.parallelAxisStop()
        }
        // Moving off the button while holding it is handled as a release, so motion never outlives
        // the pointer leaving the button.
        btnParallelAxis.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            controller.parallelAxisStop()
        }

        btnHomePosition.text = messages["W_TP_00312_01"]
        btnHomePosition.addEventFilter(TouchEvent.ANY) { touchEventToMouseEvent(it, btnHomePosition) }
        // Home position uses the same press, release and exit rules as the parallel-axis button.
        btnHomePosition.setOnMousePressed {
            if (!it.isSynthesized) {
                controller.homePositionStart()
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }
        }

        btnHomePosition.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            controller.homePositionStop()
        }
        // Exit stops home-position motion exactly as release does.
        btnHomePosition.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            controller.homePositionStop()
        }
    }
}
