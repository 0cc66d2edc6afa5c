/*
 * A JavaFX/TornadoFX player screen that runs a task through the shared HomeTaskRunner and shows
 * its progress, cycle statistics, a timeline of command icons and a filtered list of robot log
 * entries. The init block wires everything. Alarm-log entries from the robot become HomePlayerLog
 * rows, capped at LOG_SIZE and filtered by four checkboses. Changes to the running node highlight
 * and scroll to the matching timeline icon, or mark it with an error style. The play, pause and
 * stop buttons depend on playMode, enableGlobal and the Cobosol view flag, and emergency stop or
 * safe-off clears enableGlobal through stopPacketProcess. onDock decides through isKeepInstance
 * whether to reset the runner, and onUndock clears that flag again.
 */
package dra.smartcontroller.view.home

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.MessageLevel
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.getDatePattern
import dra.engine.getTimePattern
import dra.engine.setting
import dra.extenstion.off
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseUiComponent
import dra.logger.Tag
import dra.node.NodeType
import dra.node.advanced.UserInputNode
import dra.node.advanced.WeldingInfoController
import dra.node.advanced.WeldingInfoController.SimulationMode
import dra.node.welding.WeldingNode
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.VisionStreamingView
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.setup.cobosol.CobosolController
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.task.DataUserInputNode
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import javafx.application.Platform
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.transformation.FilteredList
import javafx.geometry.Point2D
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.ProgressBar
import javafx.scene.control.ScrollPane
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.StackPane
import kotlinx.coroutines.Job
import kotlinx.coroutines.time.delay
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.managedWhen
import tornadofx.objectBinding
import tornadofx.onChange
import tornadofx.replaceChildren
import tornadofx.stringBinding
import tornadofx.visibleWhen
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Implements VisionStreamingView; the vision members overridden below are used by
 * initVisionStreaming, which init calls after the timeline wiring.
 */
class PlayerView : MainSubView(), VisionStreamingView {


    override val popupView: PopupView by inject()

    override val robotInfo: RobotInfoController by inject()
    internal val flowController: FlowController by inject()
    override val io: IoController by inject()
    internal val homeController: HomeController by inject()
    override val ui: UiController by inject()
    private val weldingInfoController: WeldingInfoController by inject()

    override val visionController: VisionController by inject()
    override val visionEnlarge: Button by fxid()
    override val license: LicenseController by inject()

    override val root: Parent by fxml2<Parent>("/fxml/home/PlayView.fxml")
    private val taskImage: ImageView by fxid()
    private val content: AnchorPane by fxid()

    private val playProgressBar: ProgressBar by fxid()
    private val playProgressTime: Label by fxid()
    private val commandScrollPane: ScrollPane by fxid()
    private val commandProcessArea: AnchorPane by fxid()
    private val btnWeldingControl: Button by fxid()
    /**
     * Maps a null hasWeldingNode to false, so the welding button's visibleWhen and managedWhen
     * always get a definite boolean.
     */
    private val hasWeldingNode: BooleanBinding =
        homeController.hasWeldingNode.booleanBinding { it ?: false }

    private val btnReturnCobosol: Button by fxid()
    override val visionButton: Button by fxid()
    override val visionMediaArea: AnchorPane by fxid()
    override val visionMediaAreaClose: Button by fxid()
    override val visionMedia: StackPane by fxid()
    override val cameraArea: ImageView by fxid()

    private val taskCount: Label by fxid()
    private val totalCount: Label by fxid()
    private val totalTime: Label by fxid()
    private val averageCycleTime: Label by fxid()
    private val status: Label by fxid()

    private val btnPlay: Button by fxid()
    private val btnPause: Button by fxid()
    private val btnStop: Button by fxid()
    private val fxClearLogs: Button by fxid()

    private val fxLogListView: ListView<HomePlayerLog> by fxid()
    private val fxAlarmCheck: CheckBox by fxid()
    private val fxWarningCheck: CheckBox by fxid()
    private val fxMessageCheck: CheckBox by fxid()
    private val fxCommentCheck: CheckBox by fxid()
    /**
     * Wraps homeController.logs. Until filterLogs first sets a predicate, JavaFX shows every entry
     * whatever the checkboxes say. After that, each checkbox change installs a new predicate.
     */
    private val filteredList = FilteredList(homeController.logs)

    companion object {
        // Maximum number of entries kept in homeController.logs. When the list already holds 100,
        // the oldest entry is removed before a new one is added, so the size stays at 100.
        const val LOG_SIZE = 100
    }

    /**
     * Both formatters are built once, when the view is created, from the configured patterns and
     * FX.locale.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern(setting.getDatePattern(), FX.locale)
    private val timeFormatter =
        DateTimeFormatter.ofPattern(setting.getTimePattern(), FX.locale)

    override var streamingJob: Job? = null
    override val hasVision = visionController.connected.booleanBinding { it ?: false }
    override val isVisionStreaming = SimpleBooleanProperty(false)

    override fun controlButtonType() = ControlButtonType.BACK
    /**
     * The back control button is usable only while the runner is stopped and the Cobosol view is
     * off.
     */
    override fun useControlButton(): BooleanExpression {
        return HomeTaskRunner.isRunning.not().and(robotInfo.cobosolViewEnabled.not())
    }

    /**
     * Points at the HomeTaskRunner object, so runner state outlives docking and undocking; onDock
     * decides from isKeepInstance whether to reset it.
     */
    internal val taskRunner: HomeTaskRunner = HomeTaskRunner
    /** Set when the player is shown again without resetting the runner; see onDock. */
    private var isKeepInstance = false
    /**
     * Gates the play, pause and stop buttons together; stopPacketProcess holds it false while a
     * stop is handled.
     */
    internal val enableGlobal = SimpleBooleanProperty(true)

    /**
     * After the base handling, runs stopPacketProcess inside fx so the button and runner updates
     * happen in the FX context.
     */
    override suspend fun onEmergencyStop() {
        super.onEmergencyStop()

        fx {
            stopPacketProcess()
        }

    }

    /**
     * Safe-off gets the same stop handling as an emergency stop.
     */
    override suspend fun onSafeOff() {
        super.onSafeOff()

        fx {
            stopPacketProcess()
        }

    }

    /**
     * Leaves fullscreen first. Moving to any view other than jog, status or setup also drops the
     * active and error highlight and forgets lastErrorNode. The highlight is kept only for the
     * views that onDock also treats as keeping the runner instance.
     */
    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        if (ui.fullscreenMode.value) ui.fullscreenMode.off()

        if (nextUiComponent !is JogView &&
            nextUiComponent !is StatusView &&
            nextUiComponent !is OldStatusView &&
            nextUiComponent !is NewStatusView &&
            nextUiComponent !is SetupView
        ) {

            // Pulls the active style off the icon that is currently highlighted.
            homeController.activeIcon?.let {
                if (it.third.styleClass.contains("active")) {
                    it.third.styleClass.remove("active")
                }
            }

            // Reads activeIcon again. If the icon shows an error, all runError entries are removed
            // and the recorded error node is cleared.
            homeController.activeIcon?.let {
                if (it.third.styleClass.contains("runError")) {

                    removeErrorStyle()
                    taskRunner.lastErrorNode.value = null
                }
            }

            homeController.activeIcon = null
        }

        return super.willUndock(nextUiComponent)
    }

    /**
     * Disables all three play buttons, stops the program if it is running, then waits three
     * seconds before enabling them again. Exceptions are logged, not rethrown, so enableGlobal is
     * set back to true in either case.
     */
    internal suspend fun stopPacketProcess() {
        logger.info(Tag.TASK.Status, "Player 비상정지 처리 시작")


        enableGlobal.value = false

        try {

            if (taskRunner.isRunning.value)
                taskRunner.stopProgram()

            // The three-second wait applies even when nothing was running, so the buttons stay
            // disabled for at least that long.
            delay(Duration.ofSeconds(3))


        } catch (e: Exception) {
            logger.error("stopPacketProcess error:", e)
        }

        enableGlobal.value = true
        logger.info(Tag.TASK.Status, "Player 비상정지 처리 완료")
    }

    override fun onDock() {
        super.onDock()


        // Vision streaming resumes only after boot has finished and the vision license is enabled.
        fx {
            if (robotInfo.isAfterBoot.value) {
                if (license.enableVision.value) {
                    existVisionStreaming()
                }
            }
        }

        //Screen Saver 의 적용을 받음
        if (Screensaver.isReturningFromTheScreensaverMode) {
            // Coming back from the screensaver returns here. It skips the flow location, the
            // timeline reattach, the isKeepInstance update, the runner reset, the safety-mode
            // packet and the welding-mode sync.
            logger.info(Tag.UI.ScreenUpdate, "스크린 세이버 모드에서 복귀 처리")
            return
        } else {
            flowController.setCurrentLocation(FlowController.FlowLocation.HOME_PLAYER, true)
        }

        // Reattaches the current timeline container when the area is empty. The cast throws
        // ClassCastException if the container is not an HBox.
        if (commandProcessArea.children.isEmpty() && homeController.timeline.value != null)
            commandProcessArea.replaceChildren(
                (homeController.timeline.value.container as HBox)
            )

        // Once true, this stays true until the view undocks. Returning from jog or status views, or
        // while Cobosol is running, keeps the runner state instead of resetting it.
        isKeepInstance =
            this.isKeepInstance
                    || ui.prevMainSubView.value is JogView
                    || ui.prevMainSubView.value is StatusView
                    || ui.prevMainSubView.value is OldStatusView
                    || ui.prevMainSubView.value is NewStatusView
                    || ui.prevMainSubView.value is StatusSoftwareRecoveryRobotView
                    || ui.prevMainSubView.value is StatusHardwareBackDriveView
                    || CobosolController.isRunning.value

        homeController.definition.value?.refreshInstance()

        // Checks taskId, but what gets published as the opened task is taskUuid.
        if (homeController.taskId.value != null) {
            robotInfo.openedTask.value = homeController.taskUuid.value
            robotInfo.WCIOpendTaskId.value = homeController.taskUuid.value
        }

        // The runner is reset on every dock that does not keep the instance, which clears the
        // progress and the running state shown by the bindings.
        if (!isKeepInstance) {
            taskRunner.reset()
        }


        fx {
            // The AUTO safety-mode ENTER packet goes out only when flowController reports that it
            // is needed.
            if (flowController.isNeedSafetyModeAutoPacket()) {
                io.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
            }
        }



        //TASK 시뮬레이션 모드 변경에 따른 weldingInfoController 의 모드 변경
        homeController.definition.value?.let {
            // Converts the task definition's boolean into the SimulationMode enum expected by
            // weldingInfoController; nothing changes when no definition is loaded.
            val isWeldingSimulationMode =
                if (it.weldingSimulationMode) SimulationMode.ON else SimulationMode.OFF
            weldingInfoController.weldingSimulationMode.value = isWeldingSimulationMode
        }
    }

    override fun onUndock() {
        // Cleared before the base undock runs, so the next onDock resets the runner unless the
        // previous view or Cobosol keeps it.
        isKeepInstance = false
        super.onUndock()
    }

    /**
     * Adds layoutX and layoutY from node upward until ancestor is reached. At a parent with the
     * viewport style class it stops and takes back the last offset it added. Example: a node at
     * (40,10) inside a parent at (100,5) gives (140,15). If the next parent sits under the
     * viewport, its offset is added and then subtracted, so the result stays (140,15).
     */
    private fun localToParentRecursive(node: Node, ancestor: Parent, x: Double, y: Double): Point2D {

        var p = Point2D(x, y)

        var cn: Node? = node
        while (cn != null) {

            if (cn === ancestor) {
                return p
            }

            val local = Point2D(cn.layoutX, cn.layoutY)
            p = p.add(local)
            cn = cn.parent

            if (cn!!.styleClass.contains("viewport")) {
                //viewport 는 무시함
                return p.subtract(local)
            }
        }

        throw IllegalStateException("The node is not a descedent of the parent : $node")
    }


    /**
     * Turns a content-space point into scroll fractions by dividing by the content's bounds. With
     * the default 0 to 1 range, x=300 in a width of 1200 gives hvalue 0.25. It runs later on the
     * FX thread, and any exception there is only printed.
     */
    private fun centerNode(pointToCenter: Point2D) {
        Platform.runLater {
            try {
                val content = commandScrollPane.content
                val bounds = content.boundsInLocal
                commandScrollPane.hvalue = pointToCenter.x / bounds.width
                commandScrollPane.vvalue = pointToCenter.y / bounds.height
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Touches only the icon recorded in activeIcon; other icons keep whatever style they have.
     */
    private fun removeErrorStyle() {
        homeController.activeIcon?.let {

            if (it.third.styleClass.contains("runError")) {
                it.third.styleClass.removeAll("runError")
            }
        }
    }

    /**
     * An entry passes only when its level's checkbox is selected. Any level other than TpLog,
     * Warning, Alarm or Message is always hidden.
     */
    private fun filterLogs() = filteredList.setPredicate {
        if (it.logType == MessageLevel.TpLog && fxCommentCheck.selectedProperty().value) {
            return@setPredicate true
        }
        if (it.logType == MessageLevel.Warning && fxWarningCheck.selectedProperty().value) {
            return@setPredicate true
        }
        if (it.logType == MessageLevel.Alarm && fxAlarmCheck.selectedProperty().value) {
            return@setPredicate true
        }
        if (it.logType == MessageLevel.Message && fxMessageCheck.selectedProperty().value) {
            return@setPredicate true
        }
        false
    }

    init {

        // Null entries are ignored. Every other entry is converted and appended to the shared log
        // list.
        robotInfo.alarmLog.onChange {
            if (it != null) {
                if (homeController.logs.size >= LOG_SIZE) {
                    homeController.logs.remove(0, 1)
                }
                // The level code picks the type. A Message-level entry with logNo 306 becomes
                // TpLog, shown under the comment checkbox. Warning and Alarm map directly, and any
                // other code falls back to Message.
                val logType =
                    if (it.levelNo == MessageLevel.Message.packetCode.toInt()) {
                        if (it.logNo?.toInt() == 306) {
                            MessageLevel.TpLog
                        } else {
                            MessageLevel.Message
                        }
                    } else {
                        when (it.levelNo) {
                            MessageLevel.Warning.packetCode.toInt() -> MessageLevel.Warning
                            MessageLevel.Alarm.packetCode.toInt() -> MessageLevel.Alarm
                            else -> MessageLevel.Message
                        }
                    }
                // Date and time are formatted on their own with the configured patterns and joined
                // by a single space.
                val time = dateFormatter.format(it.regDate.toLocalDate()) + " " + timeFormatter.format(it.regDate.toLocalTime())

                // Entries with logNo 306 use the text they carry. All others are looked up in the
                // template by category and log number and filled with the three parameters.
                val message =
                    if (it.logNo?.toInt() == 306) it.mesasge else template.get(
                        "MSG_LOG_ALM_${it.categoryNo}_${it.logNo}",
                        it.param1,
                        it.param2,
                        it.param3
                    )
                val log = HomePlayerLog(logType, time, message)
                homeController.logs.add(log)
            }
        }

        //Clear Logs
        fxClearLogs.touchArm()
        // The clear handler gets this view so it can reach the shared log list.
        fxClearLogs.actionFx(ClearLogsHandler(this))

        // Log Check
        fxAlarmCheck.selectedProperty().onChange {
            filterLogs()
        }
        fxWarningCheck.selectedProperty().onChange {
            filterLogs()
        }
        fxMessageCheck.selectedProperty().onChange {
            filterLogs()
        }
        fxCommentCheck.selectedProperty().onChange {
            filterLogs()
        }

        // Log ListView
        fxLogListView.items.bind(filteredList)
        // The list shows the filtered view, so removals and additions on homeController.logs
        // appear at once, subject to the predicate.
        fxLogListView.setCellFactory(PlayerLogListCellFactory)

        // Show the container of the current timeline
        homeController.timeline.onChange {

            // Each new timeline replaces the command area's children with its container; a null
            // timeline empties the area.
            if (it != null) {
                commandProcessArea.replaceChildren(
                    it.container as HBox
                )
            } else {
                commandProcessArea.children.clear()
            }
        }

        //playMode 가 Stop 으로 바꼈지만 programeStopReason 가 error 인 경우
        taskRunner.isRunning.onChange {
            // When the runner stops with an ERROR or FORCE reason and an error node is recorded,
            // runningNode is set to null and then to that node. A property notifies only on a real
            // change, so this forces the highlight listener to run even if the error node was
            // already the running node.
            if (!it) {
                if ((robotInfo.programStopReason.value == ProgramStopReason.ERROR || robotInfo.programStopReason.value == ProgramStopReason.FORCE) && taskRunner.lastErrorNode.value != null) {
                    taskRunner.runningNode.value = null
                    taskRunner.runningNode.value = taskRunner.lastErrorNode.value
                }
            } else {
                // A new start clears the previous error style and forgets the error node before
                // highlighting resumes.
                if (taskRunner.lastErrorNode.value != null) {
                    removeErrorStyle()
                    taskRunner.lastErrorNode.value = null
                }
            }
        }

        // Highlight the running node in the timeline
        taskRunner.runningNode.onChange { uuid ->

            val selected = homeController.activeIcon

            // A null uuid finds no tree, so nextSelected is false and no active style or centering
            // follows.
            val tree = homeController.trees.firstOrNull {
                it.node.id() == uuid
            }
            val node = tree?.node
            val nextSelected = node?.isInHighlightableNode ?: false


            if (nextSelected) {
                if (selected != null) {
                    // The same node is still running and no error is pending, so the listener
                    // returns early without restyling or scrolling.
                    if (selected.first == uuid && taskRunner.lastErrorNode.value == null) {
                        return@onChange
                    }

                    // Drops the active style from the previous icon and forgets it before the new
                    // icon is recorded further down.
                    if (uuid != null) {
                        if (selected.third.styleClass.contains("active")) {
                            selected.third.styleClass.remove("active")
                            homeController.activeIcon = null
                        }
                    }

                    // Side data is updated only when an earlier icon was active, that is when
                    // selected was non-null.
                    if (tree != null) {
                        when (tree.type) {
                            // Collects whichever welding and weaving condition IDs are set into
                            // usedItems, leaving out nulls, and clears weldingAdjustValues.
                            NodeType.WELDING_START -> {
                                val t: MutableList<UUID> = mutableListOf()
                                if ((tree.node as WeldingNode).weldingConditionItem != null) {
                                    t.add((tree.node as WeldingNode).weldingConditionItem!!)
                                }
                                if ((tree.node as WeldingNode).weavingConditionItem != null) {
                                    t.add((tree.node as WeldingNode).weavingConditionItem!!)
                                }
                                taskRunner.usedItems.value = t
                                taskRunner.weldingAdjustValues.value = null
                            }
                            NodeType.USER_INPUT -> {
                                // Works from a clone and copies the variable name and the two
                                // boolean labels into DataUserInputNode's shared properties.
                                val node = tree.node.clone() as UserInputNode

                                DataUserInputNode.variableName.value = node.variableName
                                DataUserInputNode.textBoolTrue.value = node.textBoolTrue
                                DataUserInputNode.textBoolFalse.value = node.textBoolFalse

                            }
                            else -> {}
                        }
                    }
                }
            }

            // active icon 을 centerNode 함수를 이용해 다시 active 지정을 해야함

            val line = (homeController.timeline.value)?.playerTimeLines?.firstOrNull {
                // Returns when there is no timeline or no line for this node, and then no error
                // style is applied either.
                it.nodeId == uuid
            } ?: return@onChange


            val icon = line.icon



            if (nextSelected) {
                if (!icon.styleClass.contains("active")) {
                    icon.styleClass.add("active")
                }
            }

            // The error style is applied whenever the running node equals the recorded error node,
            // whether or not the node can be highlighted. The previous active icon's error style
            // is cleared first.
            if (taskRunner.runningNode.value == taskRunner.lastErrorNode.value) {
                if (!icon.styleClass.contains("runError")) {
                    removeErrorStyle()
                    icon.styleClass.add("runError")
                }
            }

            if (nextSelected) {
                // Centers the scroll pane on the icon's offset inside commandScrollPane, then
                // records the icon as a Triple of node id, node type and icon. Every style change
                // here and in willUndock reads its third element.
                centerNode(localToParentRecursive(icon, commandScrollPane, 0.0, 0.0))
                homeController.activeIcon = Triple(line.nodeId, line.nodeType, icon)
            }

        }

        initVisionStreaming()

        // The task image follows taskType and is recomputed on each change.
        taskImage.imageProperty()
            .bind(objectBinding(homeController.taskType) {
                PlayerViewTaskIcon(this)
            })


        // The two style classes follow taskType through TaskWriterCheck and
        // TaskBuilderOrUnsetCheck.
        content.toggleClass(
            "tw-mode",
            booleanBinding(homeController.taskType) { TaskWriterCheck(this) })
        content.toggleClass(
            "tb-mode",
            booleanBinding(homeController.taskType) { TaskBuilderOrUnsetCheck(this) })

        //웰딩 설정 버튼 클릭 처리
        btnWeldingControl.visibleWhen(hasWeldingNode)
        btnWeldingControl.managedWhen(hasWeldingNode)
        btnWeldingControl.touchArm()
        // The welding button is shown and takes layout space only while the task has a welding
        // node.
        btnWeldingControl.actionFx(PlayerViewWeldingToggle(this))

        btnReturnCobosol.visibleWhen(robotInfo.cobosolViewEnabled)
        btnReturnCobosol.managedWhen(robotInfo.cobosolViewEnabled)
        // The Cobosol return button is shown only while the Cobosol view is enabled, and that same
        // flag disables play, pause and stop.
        btnReturnCobosol.actionFx(PlayerViewCobosolOpen(this))

        // The progress widgets follow the runner's properties directly, so a reset in onDock shows
        // at once.
        playProgressBar.bind(taskRunner.progress)

        playProgressTime.bind(taskRunner.realTimeCycleTimeText)

        taskCount.bind(homeController.taskCount)
        // Shows cycleCount and totalCountText as, for example, "3 / 10", recomputed when either
        // property changes.
        totalCount.bind(taskRunner.cycleCount.stringBinding(taskRunner.totalCountText) {
            "${taskRunner.cycleCount.value} / ${taskRunner.totalCountText.value}"

        })
        totalTime.bind(taskRunner.totalTimeText)
        averageCycleTime.bind(taskRunner.averageCycleTimeText)

        // All three button states come from playMode; the check functions decide which modes turn
        // each one on.
        val statusPlay = booleanBinding(taskRunner.playMode) {
            ReadyOrPauseCheck(this)
        }
        val statusPause = booleanBinding(taskRunner.playMode) {
            RunningCheck(this)
        }
        val statusStop = booleanBinding(taskRunner.playMode) {
            RunningOrPauseCheck(this)
        }

        //Status
        val _run = messages.get("W_TP_00684_02")
        val pause = messages.get("W_TP_00545_01")
        val resume = messages.get("W_TP_00661_01")


        // The status text is one of the three looked-up messages, picked by StatusTextFunction for
        // the current playMode.
        val playMode = stringBinding(taskRunner.playMode) {
            StatusTextFunction(_run, pause, resume)(this)
        }

        //Play
        btnPlay.enableWhen(
            statusPlay
                    .and(enableGlobal)
                    .and(robotInfo.cobosolViewEnabled.not())
        )
        btnPlay.toggleWhen(statusPlay)
        btnPlay.touchArm()
        btnPlay.actionFx(PlayerViewPlay(this, statusPlay))

        //Pause
        btnPause.enableWhen(
            statusPause
                .and(enableGlobal)
                .and(robotInfo.cobosolViewEnabled.not())
        )
        // Pause needs the running state, with the same enableGlobal and Cobosol conditions as
        // play.
        btnPause.toggleWhen(statusPause)
        btnPause.touchArm()
        btnPause.actionFx(PlayerViewPause(this, statusPause))

        //Stop
        btnStop.enableWhen(
            statusStop
                    .and(enableGlobal)
                    .and(robotInfo.cobosolViewEnabled.not())
        )
        btnStop.touchArm()
        btnStop.actionFx(PlayerViewStop(this, statusStop))

        status.bind(playMode)
    }
}
