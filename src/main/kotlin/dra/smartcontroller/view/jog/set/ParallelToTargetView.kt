/*
 * Wires the parallel-to-target jog screen to ParallelToTargetController. It covers a coordinate
 * selector, a tool-axis radio group, four pose points (each with get, move-to and reset buttons)
 * and a hold-to-run parallel-axis button. Each hold-to-run button starts motion and the heartbeat
 * on press, and stops the heartbeat and then the motion on release or exit. Touch input reaches
 * these buttons through a filter that calls touchEventToMouseEvent. The pane of point 4 and the
 * panes of points 1–3 collapse each other. onDock reloads the coordinate list and fills in a
 * default frame only when none is chosen.
 */
package dra.smartcontroller.view.jog.set

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.drcf.client.packet.JogToolAxis
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.focusedProperty
import dra.extenstion.toCoordinateType
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.touchEventToMouseEvent
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.node.CoordinateConverter
import dra.smartcontroller.view.jog.JogController
import dra.smartcontroller.view.jog.PoseFragment
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.jog.controllers.ParallelToTargetController
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign

/**
 * Holds no state beyond its injected components and FXML nodes; all point data lives in the
 * injected ParallelToTargetController.
 */
class ParallelToTargetView : BaseFragment() {

    // Component
    private val controller: ParallelToTargetController by inject()
    /**
     * The jog controller supplies the coordinate list, the motion controller runs move-to and
     * stop, and heartBeatTransition is started and stopped around every hold-to-run press.
     */
    private val jogController: JogController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    private val io: IoController by inject()

    // View
    override val root: Parent by fxml2("/fxml/jog/set/ParallelToTarget.fxml")
    private val contents: AnchorPane by fxid()
    private val btnOpenVectorPopup: Button by fxid()
    private val btnOpenTargetPopup: Button by fxid()
    private val coordinate: ComboBox<String> by fxid()       // ([COORD]Base, Tool, [USER] 1, 2, 3,...)
    /**
     * Created in code rather than injected from FXML, so the three axis radio buttons are joined
     * to it in init.
     */
    private val toggleAxis = ToggleGroup()
    private val rdoAxisX: RadioButton by fxid()             // X Axis Alignment
    private val rdoAxisY: RadioButton by fxid()             // Y Axis Alignment
    private val rdoAxisZ: RadioButton by fxid()             // Z Axis Alignment

    private val point1Area: TitledPane by fxid()
    private val posePane1: Parent by fxid()
    private val btnGetPose1: Button by fxid()
    private val btnMoveTo1: Button by fxid()
    private val btnReset1: Button by fxid()

    private val point2Area: TitledPane by fxid()
    private val posePane2: Parent by fxid()
    private val btnGetPose2: Button by fxid()
    private val btnMoveTo2: Button by fxid()
    private val btnReset2: Button by fxid()

    private val point3Area: TitledPane by fxid()
    private val posePane3: Parent by fxid()
    private val btnGetPose3: Button by fxid()
    private val btnMoveTo3: Button by fxid()
    private val btnReset3: Button by fxid()

    private val point4Area: TitledPane by fxid()
    private val posePane4: Parent by fxid()
    private val chkTargetAlign: CheckBox by fxid()
    private val btnGetPose4: Button by fxid()
    private val btnMoveTo4: Button by fxid()
    private val btnReset4: Button by fxid()


    private val btnParalAxis: Button by fxid()

    /** Cockpit Pose **/
    private val cockpitPoseButtonSetHandler =
        CockpitPoseButtonSetHandler(
            getPoseButtons = listOf(btnGetPose1, btnGetPose2, btnGetPose3, btnGetPose4),
            resetButtons = listOf(btnReset1, btnReset2, btnReset3, btnReset4),
            panes = listOf(point1Area, point2Area, point3Area, point4Area)
        )
    /**
     * Delegates to the handler built from the four get-pose buttons, reset buttons and panes, so
     * cockpit pose messages act on all four points together.
     */
    fun onCockpitPoseReset() { cockpitPoseButtonSetHandler.reset() }
    fun onCockpitPoseMsg(msg: CockpitPoseMsg<*>) { cockpitPoseButtonSetHandler.invoke(msg) }

    init {
        //////////////////////////////////////////////////////////////
        // 3 Points Vector Alignment
        //////////////////////////////////////////////////////////////
        val name = "3 Points Vector Alignment"
        // The same name string is the key for the help text shown by the vector popup button.
        val help = HelpRepository.jog(name)
        btnOpenVectorPopup.helpPopup(contents, messages["W_TP_00010_02"], help)

        // The items are set before the value is bound, so a coordinate already held in
        // controller.coordinate can be shown against the list.
        val listItems = jogController.allCoordinate
        coordinate.setItems(listItems.asObservable())
        // Ties the combo's value to controller.coordinate; every moveL below reads
        // coordinate.value, so the chosen frame decides which frame the point is sent in.
        coordinate.bind(controller.coordinate)
        coordinate.converter = CoordinateConverter
        coordinate.applySidePopup(messages["W_TP_00158_01"])

        // Each radio button is tagged with its JogToolAxis value; toggleAxis.bind then links the
        // group's selection to controller.toolAxis.
        rdoAxisX.setValue(JogToolAxis.X_AXIS)
        rdoAxisX.setToggleGroup(toggleAxis)
        rdoAxisY.setValue(JogToolAxis.Y_AXIS)
        rdoAxisY.setToggleGroup(toggleAxis)
        rdoAxisZ.setValue(JogToolAxis.Z_AXIS)
        rdoAxisZ.setToggleGroup(toggleAxis)
        toggleAxis.bind(controller.toolAxis)

        // The pose fragment edits controller.point1 directly, so values typed there are the ones
        // moveL sends.
        posePane1 += PoseFragment(controller.point1).root
        btnGetPose1.touchArm()
        // Expanding the pane after a pose is fetched also fires the listener further down, which
        // collapses the point 4 pane.
        btnGetPose1.action {
            controller.getPosePoint1()
            point1Area.isExpanded = true
        }

        btnMoveTo1.enableWhen(controller.enablePoint1MoveTo)
        // This binding replaces the one set by enableWhen. The button is disabled unless
        // enablePoint1MoveTo is true and all six of x, y, z, a, b and c are non-null. For example,
        // with the flag true but point1.c null, the button stays disabled.
        btnMoveTo1.disableProperty().bind(
            controller.enablePoint1MoveTo.not().or(controller.point1.x.isNull).or(
                controller.point1.y.isNull.or(
                    controller.point1.z.isNull.or(
                        controller.point1.a.isNull.or(
                            controller.point1.b.isNull.or(
                                controller.point1.c.isNull
                            )))))
        )
        // Touch events on the button go through touchEventToMouseEvent, so one set of mouse
        // handlers below serves both touch and mouse.
        btnMoveTo1.addEventFilter(TouchEvent.ANY) { event -> event.touchEventToMouseEvent(btnMoveTo1) }
        // Acts only on mouse events that JavaFX did not synthesize from touch, so one press issues
        // one moveL. The heartbeat starts right after the motion command.
        btnMoveTo1.setOnMousePressed { if(!it.isSynthesized) {
            motionController.moveL(controller.point1.taskPoseFloatList(), coordinate.value.toCoordinateType())
            heartBeatTransition.update(HeartBeatTransition.Msg.Start)
        }}
        // Release and exit both stop the heartbeat and then call stopSlow, so sliding a finger off
        // the button ends the motion just as letting go does.
        btnMoveTo1.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        btnMoveTo1.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        // Reset only calls the controller; the pose fragment shows whatever point1 becomes.
        btnReset1.touchArm()
        btnReset1.action {
            controller.resetPoint1()
        }

        // Point 2 repeats the point 1 wiring against controller.point2 and its own enable flag.
        posePane2 += PoseFragment(controller.point2).root
        btnGetPose2.touchArm()
        btnGetPose2.action {
            controller.getPosePoint2()
            point2Area.isExpanded = true
        }

        btnMoveTo2.enableWhen(controller.enablePoint2MoveTo)
        // Same rule as point 1: the flag must be true and all six point2 fields non-null.
        btnMoveTo2.disableProperty().bind(
            controller.enablePoint2MoveTo.not().or(controller.point2.x.isNull).or(
                controller.point2.y.isNull.or(
                    controller.point2.z.isNull.or(
                        controller.point2.a.isNull.or(
                            controller.point2.b.isNull.or(
                                controller.point2.c.isNull
                            )))))
        )
        btnMoveTo2.addEventFilter(TouchEvent.ANY) { event -> event.touchEventToMouseEvent(btnMoveTo2) }
        btnMoveTo2.setOnMousePressed { if(!it.isSynthesized) {
            motionController.moveL(controller.point2.taskPoseFloatList(), coordinate.value.toCoordinateType())
            heartBeatTransition.update(HeartBeatTransition.Msg.Start)
        }}
        btnMoveTo2.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        btnMoveTo2.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        btnReset2.touchArm()
        btnReset2.action {
            controller.resetPoint2()
        }

        // Point 3 repeats the same wiring against controller.point3.
        posePane3 += PoseFragment(controller.point3).root
        btnGetPose3.touchArm()
        btnGetPose3.action {
            controller.getPosePoint3()
            point3Area.isExpanded = true
        }

        btnMoveTo3.enableWhen(controller.enablePoint3MoveTo)
        // Disabled until enablePoint3MoveTo is true and no component of point3 is null.
        btnMoveTo3.disableProperty().bind(
            controller.enablePoint3MoveTo.not().or(controller.point3.x.isNull).or(
                controller.point3.y.isNull.or(
                    controller.point3.z.isNull.or(
                        controller.point3.a.isNull.or(
                            controller.point3.b.isNull.or(
                                controller.point3.c.isNull
                            )))))
        )
        btnMoveTo3.addEventFilter(TouchEvent.ANY) { event -> event.touchEventToMouseEvent(btnMoveTo3) }
        btnMoveTo3.setOnMousePressed { if(!it.isSynthesized) {
            motionController.moveL(controller.point3.taskPoseFloatList(), coordinate.value.toCoordinateType())
            heartBeatTransition.update(HeartBeatTransition.Msg.Start)
        }}
        btnMoveTo3.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        btnMoveTo3.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        btnReset3.touchArm()
        btnReset3.action {
            controller.resetPoint3()
        }

        //////////////////////////////////////////////////////////////
        // Target Point Alignment
        //////////////////////////////////////////////////////////////
        btnOpenTargetPopup.helpPopup(contents, messages["W_TP_00815_01"], HelpRepository.jog("Target Point Alignment"))
        // Any focus change on the x, y or z field, gained or lost, sets enablePoint4MoveTo.
        // Editing a, b or c does not set it.
        posePane4 += PoseFragment(controller.point4).run {
            x.focusedProperty().onChange { controller.enablePoint4MoveTo.set(true) }
            y.focusedProperty().onChange { controller.enablePoint4MoveTo.set(true) }
            z.focusedProperty().onChange { controller.enablePoint4MoveTo.set(true) }
            this
        }.root

        // The check box drives controller.enablePoint4, which is separate from the move-to flag
        // set by the focus listeners above.
        chkTargetAlign.bind(controller.enablePoint4)
        btnGetPose4.touchArm()
        // Expanding the point 4 pane here collapses the panes of points 1–3 through the listener
        // at the end of init.
        btnGetPose4.action {
            controller.getPosePoint4()
            point4Area.isExpanded = true
        }

        btnMoveTo4.enableWhen(controller.enablePoint4MoveTo)
        // The move-to button for point 4 follows the same rule: the flag must be true and all six
        // point4 fields non-null.
        btnMoveTo4.disableProperty().bind(
            controller.enablePoint4MoveTo.not().or(controller.point4.x.isNull).or(
                controller.point4.y.isNull.or(
                    controller.point4.z.isNull.or(
                        controller.point4.a.isNull.or(
                            controller.point4.b.isNull.or(
                                controller.point4.c.isNull
                            )))))
        )
        btnMoveTo4.addEventFilter(TouchEvent.ANY) { event -> event.touchEventToMouseEvent(btnMoveTo4) }
        btnMoveTo4.setOnMousePressed { if(!it.isSynthesized) {
            motionController.moveL(controller.point4.taskPoseFloatList(), coordinate.value.toCoordinateType())
            heartBeatTransition.update(HeartBeatTransition.Msg.Start)
        }}
        btnMoveTo4.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        btnMoveTo4.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        btnReset4.touchArm()
        btnReset4.action {
            controller.resetPoint4()
        }

        /* 버튼을 누르면 동작 시작과 함께 heartbeat 를 보내고, 버튼을 놓거나 벗어나면 heartbeat 를 멈추고 Stop 한다.
           Touch 인 경우와 Mouse 인 경우 따로 설정해줌
         */
        btnParalAxis.addEventFilter(TouchEvent.ANY) { event -> event.touchEventToMouseEvent(btnParalAxis) }
        // Same press guard as the move-to buttons, but the motion comes from
        // controller.parallelAxisStart rather than from moveL.
        btnParalAxis.setOnMousePressed   { if(!it.isSynthesized) {
            controller.parallelAxisStart()
            heartBeatTransition.update(HeartBeatTransition.Msg.Start)
        }}
        // Heartbeat stop comes before parallelAxisStop, the same order used on the move-to
        // buttons.
        btnParalAxis.setOnMouseReleased  {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            controller.parallelAxisStop()
        }
        // Leaving the button counts as a release, so the parallel-axis motion cannot keep running
        // after the pointer or finger moves off it.
        btnParalAxis.setOnMouseExited    {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            controller.parallelAxisStop()
        }

        // Only expansion is handled; collapsing a pane changes nothing, so the panes collapsing
        // each other cannot loop.
        point1Area.expandedProperty().onChange {
            if(it) point4Area.isExpanded = false
        }
        point2Area.expandedProperty().onChange {
            if(it) point4Area.isExpanded = false
        }
        point3Area.expandedProperty().onChange {
            if(it) point4Area.isExpanded = false
        }
        // Opening point 4 collapses all three point panes; opening any one of those collapses
        // point 4, so point 4 is never open together with points 1–3.
        point4Area.expandedProperty().onChange {
            if(it) {
                point1Area.isExpanded = false
                point2Area.isExpanded = false
                point3Area.isExpanded = false
            }
        }
    }
    /**
     * Runs each time the view is docked, so the coordinate list is read again from
     * jogController.allCoordinate rather than kept from init.
     */
    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "ParallelToTargetView.onDock")
        val listItems = jogController.allCoordinate
        coordinate.setItems(listItems.asObservable())
        // "BASE" is set only when no coordinate is chosen, so a selection from an earlier visit
        // survives re-docking.
        if(controller.coordinate.value == null) controller.coordinate.setValue("BASE")
    }
}
