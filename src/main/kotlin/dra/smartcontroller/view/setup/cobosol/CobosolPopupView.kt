/*
 * Hosts the run screen for a list of task entries: it loads the screen from FXML, wires its
 * buttons, text fields and dashboard to shared run state, and tracks robot status through
 * listeners on robotInfo. Construction runs every setup step in init. It creates the five
 * sub-views once and keeps them, with itself, in companion slots that the other views read. It
 * then publishes itself through CobosolController.view. The helpers send, sendFx, call and callFx
 * set CobosolController.isRunning around a step, and finalize resets it after one second.
 * forceClose undoes the setup in the reverse direction and always ends by sending false on the
 * channel.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.MonitoringVariable
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.engine.communicator.motion.MotionController
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.extenstion.on
import dra.extenstion.off
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.furcation.stop
import dra.fx.ForceCloseable
import dra.fx.fx
import dra.fx.actionFx
import dra.fx.applyHighlight
import dra.logger.Tag
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.jog.controllers.BasicMotionController
import dra.smartcontroller.view.setup.NewUpdateUtils

import javafx.animation.Interpolator
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.geometry.Pos
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleButton
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.BorderPane
import javafx.scene.layout.GridPane
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.util.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.time.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

import tornadofx.bind
import tornadofx.find
import tornadofx.get
import tornadofx.hide
import tornadofx.show
import tornadofx.enableWhen
import tornadofx.disableWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.stringBinding
import tornadofx.booleanBinding

/**
 * The channel receives false when the popup closes, through weakForceClose. The task list goes to
 * the controller in init. When the setFirstTask option is on, the list must not be empty, because
 * first() throws NoSuchElementException on an empty list.
 */
class CobosolPopupView(
        channel: kotlinx.coroutines.channels.SendChannel<in Boolean>,
        cobosolTaskInfo: List<CobosolTaskInfo>
) : CobosolView(), ForceCloseable {

        /**
         * Reuses this instance instead of building a new popup: it swaps in the caller's channel
         * and switches isShowing on. The listener registered in init through isShowing.onChange
         * fires only if the value actually changes. The method returns this.
         */
        fun getCobosolPopupView(newChannel: kotlinx.coroutines.channels.SendChannel<in Boolean>) = this.apply {
                channel = newChannel
                isShowing.on()
        }

        companion object {

                /**
                 * These static slots are shared by every popup instance. init fills each slot only
                 * while it is null, so the sub-views made by the first construction are reused
                 * until initTopMenuViews clears them.
                 */
                private var mainViewInstance: CobosolPopupView? = null
                private var machineViewInstance: MachineView? = null
                private var palletViewInstance: PalletView? = null
                private var ioViewInstance: IoView? = null
                private var partsViewInstance: PartsView? = null
                private var gripperViewInstance: GripperView? = null

                /**
                 * These getters use !!, so they throw NullPointerException before init has filled
                 * the slots or after forceClose has cleared them. Code that can run outside that
                 * window must use the OrNull variants below.
                 */
                internal fun getMachineView() = machineViewInstance!!
                internal fun getPalletView() = palletViewInstance!!
                internal fun getMainView() = mainViewInstance!!
                internal fun getIoView() = ioViewInstance!!
                internal fun getPartsView() = partsViewInstance!!
                internal fun getGripperView() = gripperViewInstance!!

                internal fun getMachineViewOrNull() = machineViewInstance
                internal fun getPalletViewOrNull() = palletViewInstance
                internal fun getMainViewOrNull() = mainViewInstance
                internal fun getIoViewOrNull() = ioViewInstance
                internal fun getPartsViewOrNull() = partsViewInstance
                internal fun getGripperViewOrNull() = gripperViewInstance

                /**
                 * The `{ ... }()` form builds a lambda and calls it at once, so the body runs on
                 * every call and returns true. Clearing all six slots makes the next construction
                 * create fresh sub-views through find.
                 */
                internal fun initTopMenuViews() = {
                        machineViewInstance = null
                        palletViewInstance = null
                        mainViewInstance = null
                        ioViewInstance = null
                        partsViewInstance = null
                        gripperViewInstance = null
                        true
                }()
                /**
                 * Clears the published view with the same call-at-once pattern, so outside callers
                 * of CobosolController.view no longer reach this popup.
                 */
                internal fun initCobosolPopupView() = {
                        CobosolController.view.value = null
                        true
                }()
        }

        /**
         * Names the top-menu screens. The flow property holds one of these values, and changing it
         * triggers the flowListener registered in init.
         */
        enum class FLOW {
                MAIN, MACHINE, PALLET, IO, PARTS, GRIPPER
        }

        enum class STATE {
                RUNNING, ONE_CYCLE_RUNNING, HOLD, HOMMING, STOP
        }

        /**
         * The fxid delegates below look up nodes in this FXML root by field name. A field whose
         * name has no matching fx:id fails when it is first read.
         */
        override val root: Parent by fxml2("/fxml/cobosol/MainView.fxml")

        // TopMenu View
        internal val flow = SimpleObjectProperty(FLOW.MAIN)
        /**
         * These are plain vars and not observable properties, so changing them notifies no
         * listener, unlike flow.
         */
        internal var previousFlow = FLOW.MAIN
        internal var currentFlow = FLOW.MAIN
        /**
         * Dependencies resolved lazily through TornadoFX injection.
         */
        internal val popupView: PopupView by inject()
        private val basicMotionController: BasicMotionController by inject()
        internal val homeController: HomeController by inject()
        internal val motionController: MotionController by inject()
        private val flowController: FlowController by inject()

        // Main
        private val paneRoot: BorderPane by fxid()
        private val paneHeader: GridPane by fxid()
        private val lblLogo: Label by fxid()
        private val paneAlarmInfoIcon: Pane by fxid()
        /**
         * The order is significant: setAlarmInfoIcon uses an index into this list, where 0 gives
         * machine1, 1 gives machine2 and 2 gives robot. Any other index throws
         * IndexOutOfBoundsException.
         */
        private val listOfAlarmInfoIconCss = listOf("machine1", "machine2", "robot")
        private val lblAlarmInfo: Label by fxid()
        private val paneRobotStatus: StackPane by fxid()
        private val lblRobotStatus: Label by fxid()
        private val lblDateTime: Label by fxid()
        private val paneRight: GridPane by fxid()
        private val btnRightCycleStart: Button by fxid() // Start
        private val btnRightOneCycleEnd: Button by fxid()
        private val btnRightOneCycleEndCover: Button by fxid()
        private val btnRightHold: Button by fxid()
        private val btnRightReset: Button by fxid()
        private val btnRightHome: Button by fxid() // Home
        /**
         * Reading the fxid delegates here resolves these buttons while the object is being
         * constructed. The list holds Start, OneCycleEnd, Hold, Reset and Home in that order, and
         * it leaves out the cover button.
         */
        private val listOfRightBtns = listOf(btnRightCycleStart, btnRightOneCycleEnd, btnRightHold, btnRightReset, btnRightHome)
        private val paneCenter: GridPane by fxid()
        private val btnMenuRobot: Button by fxid() // Robot
        internal val btnMenuMachine: Button by fxid() // Machine
        internal val btnMenuPallet: Button by fxid() // Pallet
        internal val btnMenuIO: Button by fxid() // I/O
        internal val btnMenuParts: Button by fxid() // Parts
        internal val btnMenuGripper: Button by fxid() // Gripper
        /**
         * The order is Robot, Machine, Pallet, I/O, Parts, Gripper, which matches the order of the
         * FLOW values after MAIN.
         */
        internal val listOfMenus = listOf(btnMenuRobot, btnMenuMachine, btnMenuPallet, btnMenuIO, btnMenuParts, btnMenuGripper)
        internal val contents: AnchorPane by fxid()

        // Right
        val systemVariables = listOf(
                SystemVariableInfo(CobosolController.runEnvironmentInfo.loadingTime, "System_loading_time"),
                SystemVariableInfo(CobosolController.runEnvironmentInfo.cycleTime, "System_cycle_time"),
                SystemVariableInfo(CobosolController.runEnvironmentInfo.partsCount, "System_part_count")
        )

        private val txtLoadingTime: TextField by fxid()
        private val txtCycleTime: TextField by fxid()
        private val txtPartInfo: TextField by fxid()
        private val txtPartsCount: TextField by fxid()
        private val txtRobotSpeed: TextField by fxid()
        private val sliderRobotSpeed: Slider by fxid()
        internal val circleRobotReady: Circle by fxid()
        private val circleMachineReady: Circle by fxid()
        private val toggleServo: ToggleButton by fxid()
        internal val lblServo: Label by fxid()
        internal val vboxTooltipInfo: VBox by fxid ()
        private val btnResetPartsCount: Button by fxid()
        private val btnToolTipNo: Button by fxid()
        private val btnToolTipYes: Button by fxid()

        /**
         * The same controller factory builds all three status listeners, each for a different
         * property type. They are stored as fields because forceClose must pass these exact
         * objects to removeListener; a newly built listener would not match and would stay
         * attached.
         */
        private val safetyModeTypeChangeListener: ChangeListener<SafetyModeType> = controller.robotStatusChangeListener(lblRobotStatus, paneRobotStatus)
        private val robotStatusChangeListener: ChangeListener<RobotState> = controller.robotStatusChangeListener(lblRobotStatus, paneRobotStatus)
        private val robotSafetyStateChangeListener: ChangeListener<SafetyStateMode> = controller.robotStatusChangeListener(lblRobotStatus, paneRobotStatus)
        private val timeChangeListener: ChangeListener<Long> = controller.timeChangeListener(lblDateTime)
        private val servoChangeListener: ChangeListener<Boolean> = controller.servoChangeListener(toggleServo)
        private val systemVariableChangeListener: ChangeListener<MonitoringVariable> = controller.cobosolVariableChangeListener(systemVariables)
        private val tpLogChangeListener: ChangeListener<SystemLog> = controller.tpLogsChangeListener()
        private val programExecStatusChangeListener: ChangeListener<ProgramExecStatus> = controller.programExecStatusChangeListener()
        /**
         * These are threads, as the isInterrupted checks in forceClose show. They are created at
         * construction, started near the end of init's listener setup and interrupted in
         * forceClose.
         */
        private val messageQueueDaemon = controller.getMessageQueueDaemon()
        private val signalMonitoringDaemon = controller.getSignalMonitoringDaemon()

        // draw panel
        internal val environmentInfo = CobosolController.runEnvironmentInfo

        // dashboard
        var isShowing = SimpleBooleanProperty(true)
        internal val paneDashboard: AnchorPane by fxid()
        private val paneDashboardContents: AnchorPane by fxid()
        private val paneDashboardArrow: AnchorPane by fxid()
        private val btnDashboardArrow: Button by fxid()
        internal val lblInfo1: Label by fxid()
        internal val lblInfo2: Label by fxid()
        internal val lblInfo3: Label by fxid()
        internal val lblInfo4: Label by fxid()
        internal val lblInfo5: Label by fxid()
        internal val lblInfo6: Label by fxid()
        internal val lblInfo7: Label by fxid()
        internal val lblInfo8: Label by fxid()
        internal val lblInfo9: Label by fxid()
        internal val btnInfo1: Button by fxid()
        internal val btnInfo2: Button by fxid()
        internal val btnInfo3: Button by fxid()
        internal val btnInfo4: Button by fxid()
        internal val btnInfo5: Button by fxid()
        internal val btnInfo6: Button by fxid()
        internal val btnInfo7: Button by fxid()
        internal val btnInfo8: Button by fxid()
        internal val btnInfo9: Button by fxid()
        /**
         * A 200 ms duration shared by the dashboard's translate and rotate animations.
         */
        private val animationDuration = Duration(200.0)
        /**
         * These initializers run in declaration order, after animationDuration and after the fxid
         * fields they read, so both nodes and the duration already exist when the animations are
         * built.
         */
        internal val dashboardTranslateAnimation = translateAnimation(paneDashboard)
        internal val dashboardArrowRotateAnimation = rotateAnimation(btnDashboardArrow)

        /**
         * Declared var so that getCobosolPopupView can replace it. weakForceClose always sends on
         * the channel held at that moment.
         */
        var channel = channel

        /**
         * The order inside init matters. Task info is set before the run info is initialised. The
         * sub-view slots are filled before the Start binding calls getPalletView(); if that order
         * were reversed, the !! getter would throw. CobosolController.view is set last, so outside
         * calls only reach a view whose wiring is complete.
         */
        init {
                root += find<CobosolLoadingView>()
                robotInfo.cobosolViewEnabled.value = true
                controller.setTaskInfoList(cobosolTaskInfo)
                if (configuration[SmartController.cobosol.setFirstTask]) {
                        controller.setSelectedTaskInfo(cobosolTaskInfo.first())
                }
                // The dashboard drawer appears only when the configuration enables it; otherwise
                // it keeps its FXML visibility.
                if (configuration[SmartController.cobosol.enableDrawerPanel] ) paneDashboard.show()
                fx {
                        controller.setSafetyMode(SafetyModeType.AUTO)
                }
                controller.initRunInfo()
                controller.initRunEnvironmentInfo()
                controller.initDrawPanelData()
                controller.robotStatusChangeListenerBlock(lblRobotStatus, paneRobotStatus)
                // Sets the servo toggle's starting state from robotInfo. Comparing with == true
                // treats a null value as off. After this, servoChangeListener keeps the toggle up
                // to date.
                if(robotInfo.isServoOn.value == true) {
                        toggleServo.isSelected = true
                        lblServo.text = messages["W_TP_02565_01"]
                } else {
                        toggleServo.isSelected = false
                        lblServo.text = messages["W_TP_02566_01"]
                }

                isShowing.onChange(isShowingListener())
                flow.onChange(flowListener())

                // Every addListener call here has a matching removeListener call in forceClose. A
                // listener left attached would keep this view reachable from robotInfo.
                robotInfo.safetyModeInfo.addListener(safetyModeTypeChangeListener)
                robotInfo.robotStatus.addListener(robotStatusChangeListener)
                robotInfo.robotSafetyState.addListener(robotSafetyStateChangeListener)
                robotInfo.currentTime.addListener(timeChangeListener)
                robotInfo.isServoOn.addListener(servoChangeListener)
                robotInfo.monitoringVariable.addListener(systemVariableChangeListener)
                robotInfo.alarmLog.addListener(tpLogChangeListener)
                robotInfo.programExecStatus.addListener(programExecStatusChangeListener)

                messageQueueDaemon.start()
                signalMonitoringDaemon.start()

                // Only empty slots are filled, so if a second popup is built before forceClose
                // runs, the slots still point to the first popup and its sub-views.
                if (mainViewInstance == null) mainViewInstance = this
                if (machineViewInstance == null) machineViewInstance = find<MachineView>()
                if (palletViewInstance == null) palletViewInstance = find<PalletView>()
                if (ioViewInstance == null) ioViewInstance = find<IoView>()
                if (partsViewInstance == null) partsViewInstance = find<PartsView>()
                if (gripperViewInstance == null) gripperViewInstance = find<GripperView>()

                controller.getLastPlayedTask()
                controller.getPartCount()
                controller.setDrawPanelData()

                val isShowDashboard = true
                // The arrow starts half transparent, and the hover listener changes its look while
                // the pointer is over it.
                btnDashboardArrow.opacity = 0.5
                btnDashboardArrow.hoverProperty().onChange(dashboardHoverListener(btnDashboardArrow))
                btnDashboardArrow.actionFx(dashboardArrowAction(isShowDashboard))
                // Pressing anywhere on the dashboard contents fires the arrow button, so it runs
                // the same open/close action as a direct click.
                paneDashboardContents.setOnMousePressed {
                        btnDashboardArrow.fire()
                }
                lblLogo.setOnMouseReleased(logoMouseReleased())
                // Any mouse press on the root hides the confirmation box for resetting the parts
                // count.
                paneRoot.setOnMousePressed { _ ->
                        vboxTooltipInfo.hide()
                }

                // The chained calls evaluate left to right as (!isRunning || isPausing) &&
                // robotReady && machineReady && no connection error && floor selected && pallet
                // selected && task present && servo on. For example, with isRunning=true and
                // isPausing=true the first term is true, so Start acts as resume while everything
                // else holds. The inner booleanBinding recomputes machineReadyCheck() each time
                // machineReadyBinding changes.
                btnRightCycleStart.enableWhen {
                        CobosolController.isRunning.not()
                                .or(CobosolController.isPausing)
                                .and(CobosolController.isRobotReady)
                                .and(booleanBinding(controller.machineReadyBinding) { machineReadyCheck() })
                                .and(CobosolController.machineConnectionError.not())
                                .and(getPalletView().isFloorSelectedProperty)
                                .and(getPalletView().isPalletSelectedProperty)
                                .and(controller.hasTaskInfoBinding)
                                .and(robotInfo.isServoOn)
                }
                btnRightCycleStart.actionFx(cycleStartAction())
                // Ending after one cycle only makes sense during a run, so the button is enabled
                // only while running with a task selected.
                btnRightOneCycleEnd.enableWhen {
                        CobosolController.isRunning
                                .and(controller.hasTaskInfoBinding)
                }
                btnRightOneCycleEnd.actionFx(oneCycleEndAction())
                // The cover stays disabled and keeps fading in a loop.
                // startBtnOneCycleEndAnimation swaps it in place of the real button, so a second
                // click cannot be made while the swap is shown.
                btnRightOneCycleEndCover.isDisable = true
                cobosolFadeAnimation(btnRightOneCycleEndCover).play()
                // Hold is enabled only while running, with a task selected and not already paused.
                // Once paused, the Start condition above takes over for resuming.
                btnRightHold.enableWhen {
                        CobosolController.isRunning
                                .and(controller.hasTaskInfoBinding)
                                .and(CobosolController.isPausing.not())
                }
                btnRightHold.actionFx(holdAction())
                // Evaluates as (isRunning && task present) || isCobosolRunning, so Reset also
                // stays enabled while robotInfo reports a run even when the local isRunning flag
                // is false.
                btnRightReset.enableWhen {
                        CobosolController.isRunning
                                .and(controller.hasTaskInfoBinding)
                                .or(robotInfo.isCobosolRunning)
                }
                btnRightReset.actionFx(resetAction())
                // Homing is blocked during a run or while the servo is off.
                btnRightHome.disableWhen {
                        CobosolController.isRunning.or(robotInfo.isServoOn.not())
                }
                btnRightHome.actionFx(homeAction())
                btnMenuRobot.enableWhen(controller.hasTaskInfoBinding)
                btnMenuRobot.actionFx(menuRobotAction())
                btnMenuMachine.enableWhen(controller.hasTaskInfoBinding)
                btnMenuMachine.actionFx(menuMachineAction())
                btnMenuPallet.enableWhen(controller.hasTaskInfoBinding)
                btnMenuPallet.actionFx(menuPalletAction())
                btnMenuIO.enableWhen(controller.hasTaskInfoBinding)
                btnMenuIO.actionFx(menuIoAction())
                // Unlike the other five menus, Parts has no enableWhen, so it stays clickable even
                // when no task info is loaded.
                btnMenuParts.actionFx(menuPartsAction())
                btnMenuGripper.enableWhen(controller.hasTaskInfoBinding)
                btnMenuGripper.actionFx(menuGripperAction())
                // One-way bindings: these fields show the run environment's converted values and
                // cannot be edited into them.
                txtLoadingTime.textProperty().bind(CobosolController.runEnvironmentInfo.convertedLoadingTime)
                txtLoadingTime.applyHighlight(1000L)
                txtCycleTime.textProperty().bind(CobosolController.runEnvironmentInfo.convertedCycleTime)
                txtCycleTime.applyHighlight(1000L)
                txtPartInfo.alignment = Pos.CENTER_LEFT
                txtPartInfo.applyHighlight(1000L)
                txtPartsCount.alignment = Pos.CENTER_RIGHT
                txtPartsCount.bind(CobosolController.runEnvironmentInfo.partsCount)
                txtPartsCount.applyHighlight(1000L)
                // The speed text is derived from the slider's current value, so the text follows
                // the slider and not robotSpeed directly.
                txtRobotSpeed.bind(sliderRobotSpeed.valueProperty().stringBinding { it?.robotSpeedText() })

                sliderRobotSpeed.bind(CobosolController.runEnvironmentInfo.robotSpeed)
                // Limits the slider's range to 1..100. taskRun passes robotSpeed to playProgram as
                // a Float, so for example a value of 75 becomes 75.0f.
                sliderRobotSpeed.min = 1.0
                sliderRobotSpeed.max = 100.0

                // The ready circle is redrawn each time the controller's machine-ready binding
                // changes.
                controller.machineReadyBinding.onChange(circleMachineReadyListener(circleMachineReady))

                // While the confirmation box is visible, the reset button carries the armed style
                // class, so it looks pressed until Yes, No or a press on the root hides the box.
                vboxTooltipInfo.visibleProperty().onChange {
                        if(it) {
                                btnResetPartsCount.styleClass.add("armed")
                        }else {
                                btnResetPartsCount.styleClass.remove("armed")
                        }
                }
                btnToolTipNo.actionFx(toolTipNoAction())
                btnToolTipYes.actionFx(toolTipYesAction())
                // The parts count cannot be reset during a run. A press toggles the Yes/No
                // confirmation box; the reset itself happens only through the Yes action.
                btnResetPartsCount.disableWhen(CobosolController.isRunning)
                btnResetPartsCount.setOnMousePressed {
                        if (vboxTooltipInfo.isVisible) vboxTooltipInfo.hide() else vboxTooltipInfo.show()
                }
                // The servo cannot be switched during a run.
                toggleServo.disableWhen(CobosolController.isRunning)
                toggleServo.actionFx(toggleServoAction(toggleServo))

                // Fixed dashboard captions. btnInfo1 shows the floor binding, and buttons 2 to 5
                // get their own actions.
                lblInfo1.text = "Floor"
                btnInfo1.textProperty().bind(controller.floorInfoBinding)
                lblInfo2.text = "isMachineReady"
                btnInfo2.actionFx(infoAction2())
                lblInfo3.text = "isMachineError"
                btnInfo3.actionFx(infoAction3())
                lblInfo4.text = "isFocasError"
                btnInfo4.actionFx(infoAction4())
                lblInfo5.text = "2001~2500"
                btnInfo5.actionFx(infoAction5())
                lblInfo6.text = "2501~3000"
                btnInfo6.actionFx {
                }
                lblInfo7.text = "3001~3500"
                lblInfo8.text = "3501~4000"
                lblInfo9.text = "4001~"
                btnInfo9.actionFx {
                }

                // Allow the cobosol view to accept call from the outside world.
                CobosolController.view.set(this@CobosolPopupView)
                // Registers this screen as the current location with the flow controller once the
                // view is published.
                flowController.setCurrentLocation(FlowController.FlowLocation.COBOSOL)
        }

        /**
         * run returns its last expression, so taskRun returns what playProgram returned. When that
         * result is true, the method waits 500 ms before returning. The speed is read at call
         * time, so for example 40 is passed as 40.0f.
         */
        internal suspend fun taskRun()= run {
                homeController.loadDefinition(controller.taskInfoProperty.taskId)
                // The home controller takes the loaded file's definition in an FX step of its own; let it run first.
                yield()
                logger.info(Tag.TASK.Status, "Task Name: ${HomeTaskRunner.taskName()}")
                controller.setRunInfo()
                HomeTaskRunner.playProgram(true, CobosolController.runEnvironmentInfo.robotSpeed.value.toDouble().toFloat()).also {
                        if (it) delay(java.time.Duration.ofMillis(500))
                }
        }

        /**
         * The four helpers below share one pattern: set isRunning to setRunning (false by
         * default), run op, then call finalize. Because they are inline, even a non-suspend op can
         * call suspend functions. If op throws, finalize is skipped and isRunning keeps the value
         * set here.
         */
        private suspend inline fun send(setRunning: Boolean = false, op: () -> Unit) {
                CobosolController.isRunning.value = setRunning
                op()
                finalize()
        }

        /**
         * Same as send, but op is typed as a suspend lambda.
         */
        private suspend inline fun sendFx(setRunning: Boolean = false, op: suspend () -> Unit) {
                CobosolController.isRunning.value = setRunning
                op()
                finalize()
        }

        /**
         * Same as send, but returns op's Response after finalize has finished. With call(true) the
         * caller therefore resumes about one second later.
         */
        private suspend inline fun call(setRunning: Boolean = false, op: () -> Response): Response {
                CobosolController.isRunning.value = setRunning
                val response = op()
                finalize()
                return response
        }

        /**
         * The internal variant of call, so other views in this package can wrap a suspending
         * request the same way.
         */
        internal suspend inline fun callFx(setRunning: Boolean = false, op: suspend () -> Response): Response {
                CobosolController.isRunning.value = setRunning
                val response = op()
                finalize()
                return response
        }

        /**
         * Acts only when the flag is still true: it waits 1000 ms, then calls stop() on it. When
         * setRunning was false, and op did not set the flag, it returns at once.
         */
        private suspend fun finalize() {
                if (CobosolController.isRunning.value) {
                        delay(1000L)
                        CobosolController.isRunning.stop()
                }
        }

        /**
         * Switches to the JavaFX dispatcher because moveToTopMenuAction changes scene nodes.
         * Callers on any dispatcher suspend until the action has finished.
         */
        internal suspend fun moveToTopMenu(pane: AnchorPane, menu: FLOW) = withContext(Dispatchers.JavaFx) {
                moveToTopMenuAction(pane, menu)
        }

        /**
         * from selects the icon through listOfAlarmInfoIconCss, so it must be in 0..2. The icon is
         * set before the message, so an out-of-range index throws before the label changes.
         */
        internal fun setAlarmInfoMessageAndIcon(from: Int, message: String) {
                setAlarmInfoIcon(from)
                setAlarmInfoMessage(message)
        }

        private fun setAlarmInfoMessage(message: String) {
                lblAlarmInfo.text = message
        }

        private fun setAlarmInfoIcon(index: Int) {
                // Removing every known icon class first leaves exactly one class from the list on
                // the pane.
                paneAlarmInfoIcon.styleClass.removeAll(listOfAlarmInfoIconCss)
                paneAlarmInfoIcon.styleClass.add(listOfAlarmInfoIconCss[index])
        }

        // Force Close
        suspend fun weakForceClose() {
                // isShowing is switched off before the send. send suspends until the channel
                // accepts the value, and the receiver gets false as the close signal.
                isShowing.off()
                channel.send(false)
        }

        /**
         * Steps run in this order: the flag and the published view are cleared first so outside
         * calls stop reaching this popup; then the same listener objects are removed, the daemon
         * threads are interrupted if not already, and the shared state is reset. The finally block
         * makes weakForceClose run even if a step throws, so the channel still gets false,
         * although the exception still propagates.
         */
        override suspend fun forceClose() {
                logger.info(Tag.UI.Common, "call forceClose() / isRunning.value - ${CobosolController.isRunning.value}")
                try {
                        robotInfo.cobosolViewEnabled.value = false
                        CobosolController.view.value = null
                        robotInfo.safetyModeInfo.removeListener(safetyModeTypeChangeListener)
                        robotInfo.robotStatus.removeListener(robotStatusChangeListener)
                        robotInfo.robotSafetyState.removeListener(robotSafetyStateChangeListener)
                        robotInfo.currentTime.removeListener(timeChangeListener)
                        robotInfo.isServoOn.removeListener(servoChangeListener)
                        robotInfo.monitoringVariable.removeListener(systemVariableChangeListener)
                        robotInfo.alarmLog.removeListener(tpLogChangeListener)
                        robotInfo.programExecStatus.removeListener(programExecStatusChangeListener)
                        if(!messageQueueDaemon.isInterrupted) messageQueueDaemon.interrupt()
                        if(!signalMonitoringDaemon.isInterrupted) signalMonitoringDaemon.interrupt()
                        initTopMenuViews()
                        initCobosolPopupView()
                        controller.clearTaskInfos()
                        controller.setSafetyMode(SafetyModeType.MANUAL)
                        controller.initConnectionInfo()
                } finally {
                        weakForceClose()
                }
        }

        override suspend fun onTaskChange() {
                // The cast throws when the task property holds anything other than a
                // CobosolTaskInfo, including null. A task with no parts shows the literal text
                // NULL.
                txtPartInfo.text = (CobosolController.taskInfoProperty.value as CobosolTaskInfo).parts?.name ?: "NULL"
                controller.initRunEnvironmentInfo()
        }

        /**
         * Adds only a debug log before the default docking behaviour.
         */
        override fun onDock() {
                logger.debug(Tag.UI.Common, "call onDock()")
                super.onDock()
        }

        // Animation
        private fun translateAnimation(node: Node) = NewUpdateUtils.getTranslateAnimation(animationDuration, node, 280.0, 0.0, Interpolator.LINEAR)

        /**
         * Uses the same helper and timing as translateAnimation, with 0.0 in place of 280.0.
         */
        internal fun initTranslateAnimation(node: Node) = NewUpdateUtils.getTranslateAnimation(animationDuration, node, 0.0, 0.0, Interpolator.LINEAR)

        private fun rotateAnimation(node: Node) = NewUpdateUtils.getRotateAnimation(animationDuration, node, 180.0, 1, Interpolator.LINEAR)

        /**
         * A 1500 ms fade used for the one-cycle-end cover button, started in init with play().
         */
        internal fun cobosolFadeAnimation(node: Node) = NewUpdateUtils.getFadeAnimation(Duration(1500.0), node, 1.0, 0.2, 0.2)

        /**
         * Shows the faded, disabled cover in place of the real one-cycle-end button.
         */
        internal fun startBtnOneCycleEndAnimation() {
                btnRightOneCycleEndCover.show()
                btnRightOneCycleEnd.hide()
        }

        /**
         * Undoes startBtnOneCycleEndAnimation, bringing back the clickable button. The cover's
         * fade keeps playing while hidden.
         */
        internal fun stopBtnOneCycleEndAnimation() {
                btnRightOneCycleEndCover.hide()
                btnRightOneCycleEnd.show()
        }

}
