/*
 * Follows a running robot task from the robot-info properties and maps what the robot reports back
 * onto task tree nodes, timings, watched variables and play state. registerListeners attaches the
 * listeners for executed lines, program status and monitored variables. Setting playMode to READY
 * detaches them and clears the line and time bookkeeping. Each executed line is looked up in
 * lineToNode to move runningNode, and when the tree index changes the elapsed time goes to the
 * previous tree. Status packets drive pause, resume and stop through the abstract hooks, and in
 * debug mode execution steps one node at a time.
 */
package dra.smartcontroller.simulator

import dra.common.view.LastCustomCodeError
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.MonitoringVariable
import dra.drcf.client.packet.ProgramExecErrorInfo
import dra.drcf.client.packet.ProgramExecLineExtend
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.VariableDivision
import dra.drcf.client.packet.VariableType
import dra.dsl.TypedJsonConverter
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.VariableType as DbVariableType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.TaskPlayerRepository
import dra.engine.repository.VariableItem
import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Definition
import dra.node.PoseType
import dra.node.Tree
import dra.node.common.PoseWithType
import dra.node.mkLintNodeKey
import dra.node.other.CustomCodeNode
import dra.smartcontroller.view.TaskInfoController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderView
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView

import java.util.UUID

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleLongProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.util.Duration

import kotlin.math.abs

import tornadofx.FX
import tornadofx.FXTimerTask
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.onChange
import tornadofx.runLater

/**
 * 实现与任务执行相关的一般功能的抽象类。
 */
abstract class AbstractTaskRunner : TaskRunner {

    companion object {
        /** Maximum size of a ".drl" script, in bytes */
        const val DRL_BYTE_MAX_SIZE = 1046528
        /** Debug flag */
        const val DEBUG = false

        /**
         * File name reported for lines of the main script; resetProgramVariable restores it, and
         * error info named "main" is mapped to it.
         */
        const val MAIN_DRL_FILE_NAME = "<string>"
        /**
         * Lines reported from this file still update the last line and time, but they leave
         * runningNode, lastRunningNode and currentrunningNode unchanged.
         */
        const val SKILL_DRL_FILE_NAME = "_skill"
    }

    /** The output prefix of the drl log files. */
    abstract fun drlLogFilePrefix(): String
    /** Whether the task runs on a real robot. */
    abstract fun isReal(): BooleanProperty
    /**
     * The property getter would compile to the JVM name isReal() and clash with the abstract
     * function, so the getter is renamed.
     */
    @get:JvmName("isRealProperty")
    val isReal: BooleanProperty get() = isReal()
    /** 机器人 IO 控制器 */
    protected val io: IoController = find<IoController>()
    /** 引擎内存持有的机器人信息 */
    internal val robotInfo: RobotInfoController = find<RobotInfoController>()
    /** 引擎内存持有的机器人任务信息 */
    protected val robotTaskInfo: TaskInfoController = find<TaskInfoController>()
    /** 弹出窗口View */
    protected val popupView: PopupView = find<PopupView>()
    protected val loadingView: LoadingView = find<LoadingView>()

    /** 任务的速度，单位为％ */
    val speed = SimpleDoubleProperty(100.0).apply {
        // The new rate is clamped to the range 1 to 100 before it is sent on the FX thread: 150
        // sends 100, 0.5 sends 1, and 37.5 is sent as is.
        onChange {
            val rate = it
            fx {
                when {
                    rate >= 100.0f -> {
                        io.engine.client.sendSpeedRate(100.0f)
                    }
                    rate <= 1.0f -> {
                        io.engine.client.sendSpeedRate(1.0f)
                    }
                    else ->  {
                        io.engine.client.sendSpeedRate(rate.toFloat())
                    }
                }
            }
        }
    }
    /**
     * Only a change to READY has a side effect here: the listeners are removed and the line and
     * time tracking is cleared; setting null throws because of the non-null assertion.
     */
    val playMode = SimpleObjectProperty(PlayMode.READY).apply {
        onChange {
            when (it!!) {
                PlayMode.READY -> {
                    unRegisterListeners()
                    resetProgramVariable()
                }
                else -> {}
            }
        }
    }
    /** 指示任务运行或暂停的布尔值 */
    val isRunning = playMode.booleanBinding { it == PlayMode.RUNNING || it == PlayMode.PAUSE }
    /** 指示是否暂停的布尔值 */
    val isPausing = playMode.booleanBinding { it == PlayMode.PAUSE }
    /** 指示机器人是否在自动模式下运行的布尔值 */
    val isAuto = robotInfo.safetyMode.booleanBinding { it == SafetyModeType.AUTO }
    /** 当前正在执行的节点 uuid */
    val runningNode = SimpleObjectProperty<UUID>()
    /**
     * Holds the node of the line executed before the current one; debug-mode HOLD compares it with
     * runningNode to tell whether execution has reached a new node.
     */
    var lastRunningNode = SimpleObjectProperty<UUID>()
    /**
     * Set by the error-info listener to the node mapped from the failing line, or null when that
     * line has no mapping.
     */
    var lastErrorNode = SimpleObjectProperty<UUID>()
    /** 记录当前正在执行的节点 uuid */
    val currentrunningNode = SimpleObjectProperty<UUID>()
    /** python 行的 id 和 uuid 之间的映射 */
    protected val lineToNode = mutableMapOf<Pair<String, Long>, UUID>()
    /** 监视变量名与变量项之间的映射 */
    val runVariables: MutableMap<String, VariableItem> = mutableMapOf()
    /**
     * Bumped 100 ms after a burst of monitored-value updates, so observers can refresh once per
     * burst instead of once per packet; rebuilding or resetting the variables sets it back to 0.
     */
    val runVariableChangeCount = SimpleLongProperty(0)
    /** 重置程序执行相关的变量 */
    protected fun resetProgramVariable() {
        // With prevTreeIndex at -1, the first line of the next run records no time for any tree.
        runningNode.value = null
        prevProgramFileName = MAIN_DRL_FILE_NAME
        prevTreeIndex = -1
        prevProgramExecTime = 0f
        prevProgramExecLine = 0L
    }
    /**
     * Index in trees() of the tree whose line was seen last, or -1 when there is none.
     */
    var prevTreeIndex = -1
        private set
    /** 最近的 python 执行时间 */
    var prevProgramExecTime = 0f
        private set
    /** 最近的 python 执行行 */
    var prevProgramExecLine = -1L
        private set
    var prevProgramFileName = MAIN_DRL_FILE_NAME
        private set

    /**
     * Moves the time baseline forward so skipped time is left out of the next tree's duration: a
     * baseline of 10 plus a skip of 3 gives 13, so a later execTime of 20 records 7 instead of 10.
     */
    fun applySkipTime(skipTime: Long) {
        prevProgramExecTime += skipTime
    }
    abstract fun resetTime()

    /**
     * Rebuilds the watch list from the definition. An Installation entry is copied from the
     * installation variable with the same name and is dropped if there is none. Any other entry
     * gets a placeholder with UNKNOWN type and an empty value for monitoring packets to fill. A
     * repeated name keeps the last entry.
     */
    protected fun updateRunVariableItems() {
        runVariableChangeCount.set(0L)
        runVariables.clear()
        val installationVariables = InstallationVariableRepository.getVariables()
        for ((category, nodeVariableType, name) in definition().getWatchVariables()) {
            if (category == "Installation") {
                installationVariables.find{ it.name == name }?.let {
                    val variableItem = InstallationVariableRepository.toVariableItem(it)
                    runVariables[it.name!!] = variableItem
                }
            }
            else {
                val variableItem = VariableItem(category, nodeVariableType, name, VariableType.UNKNOWN, "")
                runVariables[name] = variableItem
            }
        }
    }

    /** 复位机器人的状态值和属性值 */
    open fun reset() {
        // onChange only fires when the mode actually changes, so the program variables are reset
        // again explicitly below for a runner that is already READY.
        playMode.value = PlayMode.READY
        resetTime()
        resetProgramVariable()
        runVariables.clear()
        runVariableChangeCount.set(0L)
    }

    abstract fun taskName(): String
    abstract fun definition(): Definition

    /** 将 python 行 id 和文件名转换为 treeIndex */
    fun pythonLineToTaskLine(line: Long, file: String?): Int {
        // Returns -1 when the line has no mapped node or that node's tree is not in trees().
        val uuid = lineToNode[mkLintNodeKey(line, file)]
        return trees().indexOfFirst { it.node.id() == uuid }
    }

    /**
     * Hook with an empty default, for subclasses to react to a completed cycle.
     */
    open fun onCycleFinished(cycleTime: Long) {}

    /** 返回通过执行更改的树 */
    abstract fun trees(): List<Tree>
    /** 任务的 ID */
    abstract fun taskId(): Long
    /** 任务的 UUID */
    abstract fun taskUuid(): UUID

    /**
     * Records the task as the one being played, then reloads its definition on the home screen on
     * the FX thread.
     */
    protected fun onTaskStart() {
        val taskId = taskId()
        TaskPlayerRepository.update(taskId)
        fx {
            homeController.loadDefinition(taskId)
        }
    }

    /**
     * Pending debounce timer for runVariableChangeCount; each new update replaces it.
     */
    private var runVariableUpdateTask: FXTimerTask? = null
    /** 注册侦听器 */
    open fun registerListeners() {
        getLogger().info(Tag.PACKET.Status, "Register task runner listeners")
        robotInfo.programExecLineExtend.addListener(programExecLineExtendListener)
        robotInfo.programExecStatus.addListener(programExecStatusListener)
        robotInfo.monitoringVariable.addListener(monitoringVariableListener)
    }
    /** 注销侦听器 */
    open fun unRegisterListeners() {
        getLogger().info(Tag.PACKET.Status, "Unregister task runner listeners")
        robotInfo.programExecLineExtend.removeListener(programExecLineExtendListener)
        robotInfo.programExecStatus.removeListener(programExecStatusListener)
        robotInfo.monitoringVariable.removeListener(monitoringVariableListener)
        // The error-info listener is not added in registerListeners here, and removing a listener
        // that was never added has no effect.
        robotInfo.programExecErrorInfo.removeListener(programExecErrorInfoListener)
    }

    /** 当python行执行时被调用 */
    private val programExecLineExtendListener = object : ChangeListener<ProgramExecLineExtend?> {
        override fun changed(observable: ObservableValue<out ProgramExecLineExtend?>, oldValue: ProgramExecLineExtend?, newValue: ProgramExecLineExtend?) {
            // Null values are ignored, so clearing the property does not reset any tracking.
            newValue?.run {
                prevProgramFileName = fileName
                prevProgramExecLine = execLine
                if (prevProgramFileName!=SKILL_DRL_FILE_NAME){
                    lastRunningNode.value = if (runningNode.value==null) null else runningNode.value
                    // A line with no mapping leaves runningNode null, which the debug HOLD
                    // handling treats as "no node reached".
                    runningNode.value = lineToNode[mkLintNodeKey(prevProgramExecLine, prevProgramFileName)]
                    currentrunningNode.value = runningNode.value
                }
                // The tree index is recomputed for every line, including skill lines, and time is
                // only booked when this index changes.
                val treeIndex = pythonLineToTaskLine(prevProgramExecLine, prevProgramFileName)
                if (prevTreeIndex!=treeIndex) {
                    // abs keeps the duration positive even if the reported time goes backwards;
                    // for example, a baseline of 12.0 and an execTime of 15.5 book 3.5 on the
                    // previous tree.
                    val execTime = abs(this.execTime - prevProgramExecTime)

                    // Only an index above zero gets its time stored, so the starting value -1 and
                    // index 0 are both skipped.
                    if (prevTreeIndex > 0) {
                        trees()[prevTreeIndex].run {
                            executeTime.value = execTime
                            newExecuteTime.value = execTime
                            node.executeTime = execTime
                        }
                    }
                    // The baseline moves to this line's time even when nothing was stored, so the
                    // next tree measures from here.
                    prevTreeIndex = treeIndex
                    prevProgramExecTime = this.execTime
                }

            }
        }
    }

    /**
     * Maps program status packets onto the play state. Statuses other than HOLD, PLAY and STOP are
     * ignored.
     */
    private val programExecStatusListener = object : ChangeListener<ProgramExecStatus?> {
        override fun changed(observable: ObservableValue<out ProgramExecStatus?>, oldValue: ProgramExecStatus?, newValue: ProgramExecStatus?) {
            newValue?.run {
                val status = ProgramExecStatusType.fromRaw(this.status)
                getLogger().info(Tag.TASK.Status, "ProgramExecStatus:${status.name}, isDebugMode() = ${isDebugMode()}, playMode = ${playMode.value}")

                if (status== ProgramExecStatusType.HOLD ) {
                    // In debug mode a HOLD either pauses at a newly reached node or immediately
                    // asks the robot to run the next line, so stepping stops once per node rather
                    // than once per line.
                    if ((isDebugMode())) {
                        //调试模式下，到达新的节点时暂停，否则继续执行下一行
                        if (runningNode.value!=null && lastRunningNode.value != runningNode.value) {
                            // Setting false then true makes listeners see a change even when the
                            // flag was already true.
                            robotInfo.programExecBreakPoint.set(false)
                            robotInfo.programExecBreakPoint.set(true)
                            changePauseState()
                        }else{
                            fx {
                                // The check runs again on the FX thread because the task may have
                                // stopped between the packet and this block.
                                if (!isRunning.value) return@fx
                                if (robotTaskInfo.isExecuteProgram.value && robotInfo.robotStatus.value as RobotState != RobotState.SAFETY_STOP ) {
                                    //程序仍在执行且未处于安全停止状态时，继续执行下一行
                                    io.engine.client.sendLineStartExtend(1)
                                }else if (robotTaskInfo.isExecuteProgram.value && robotInfo.robotStatus.value as RobotState == RobotState.SAFETY_STOP){
                                    robotInfo.programExecBreakPoint.set(false)
                                    robotInfo.programExecBreakPoint.set(true)
                                }else{
                                    getLogger().warn(Tag.PACKET.Error, "Can't send line start packet. isProgramExecuting = ${robotTaskInfo.isExecuteProgram.value}, robotStatus = ${robotInfo.robotStatus.value as RobotState}")
                                    robotInfo.programExecBreakPoint.set(false)
                                    robotInfo.programExecBreakPoint.set(true)
                                }
                            }
                        }
                        // Remembering the node here makes the next HOLD on the same node continue
                        // instead of pausing again.
                        lastRunningNode.value = runningNode.value
                    }
                    // Outside debug mode every HOLD becomes a pause unless the runner is already
                    // paused; in debug mode this branch never runs.
                    if (!isDebugMode() && playMode.value != PlayMode.PAUSE) {
                        changePauseState()
                    }
                } else if (status == ProgramExecStatusType.PLAY && playMode.value != PlayMode.RUNNING) {
                    // A PLAY only triggers resume when the runner is not already RUNNING, so
                    // repeated PLAY packets do nothing.
                    changeResumeState()
                } else if (status == ProgramExecStatusType.STOP) {
                    changeStopState()
                }
            }
        }
    }

    abstract fun changeResumeState()
    abstract fun changePauseState()
    abstract fun changeStopState()
    abstract fun changeProcessbuttonPauseState()

    /**
     * Turns monitored-variable packets into display values, writes some back to installation
     * variables, and updates the watch list.
     */
    private val monitoringVariableListener = object : ChangeListener<MonitoringVariable?> {
        override fun changed(observable: ObservableValue<out MonitoringVariable?>, oldValue: MonitoringVariable?, newValue: MonitoringVariable?) {
            newValue?.run {
                val division = VariableDivision.fromRaw(this.division)
                val type = VariableType.fromRaw(this.type)
                val name = this.name
                val value = this.value
                getLogger().info(Tag.TASK.Status, "MonitoringVariable: $division : $type : $name = $value")

                // For names starting with System_, the matching installation variable is updated
                // when its stored kind fits the packet type. A kind that does not fit returns from
                // run, which drops the whole packet, including the watch-list update. When no
                // installation variable has that name, the raw value is still shown.
                val printValue = when (type) {
                    VariableType.INT, VariableType.FLOAT, VariableType.STRING -> {
                        if (name.startsWith("System_")) {
                            InstallationVariableRepository.getVariable(name)?.let {
                                if (it.type == DbVariableType.NORMAL || it.type == DbVariableType.LIST)
                                    it.variable = value
                                else
                                    return@run
                                InstallationVariableRepository.update(it)
                            }
                        }
                        value
                    }
                    VariableType.LIST -> {
                        if (name.startsWith("System_")) {
                            InstallationVariableRepository.getVariable(name)?.let {
                                if (it.type == DbVariableType.NORMAL || it.type == DbVariableType.LIST)
                                    if (value.startsWith("[") && value.endsWith("]"))
                                        // The brackets are stripped only for storage, for example
                                        // "[1, 2]" is stored as "1, 2", while the display value
                                        // stays "[1, 2]".
                                        it.variable = value.substring(1, value.length - 1)
                                    else
                                        it.variable = value
                                else
                                    return@run
                                InstallationVariableRepository.update(it)
                            }
                        }
                        value
                    }
                    VariableType.JOINT, VariableType.TASK -> {
                        if (name.startsWith("System_")) {
                            InstallationVariableRepository.getVariable(name)?.let {
                                if (it.type == DbVariableType.POSE) {
                                    // The stored JSON is parsed as a pose; it is only updated when
                                    // its pose type matches the packet type, and the display value
                                    // is then the pose re-encoded with toPacketValue.
                                    val variable = TypedJsonConverter.gson.fromJson(it.variable, PoseWithType::class.java)
                                    val originType = if (variable.type == PoseType.TASK) VariableType.TASK else VariableType.JOINT
                                    if (originType == type) {
                                        if (value.startsWith("[") && value.endsWith("]"))
                                            variable.updateFromPacketValue(value.substring(1, value.length - 1))
                                        else
                                            variable.updateFromPacketValue(value)
                                        it.variable = TypedJsonConverter.gson.toJson(variable)
                                        InstallationVariableRepository.update(it)
                                        variable.toPacketValue()
                                    }
                                    else
                                        return@run
                                }
                                else
                                    return@run
                            } ?: value
                        }
                        else
                            value
                    }
                    else -> {
                        when (type) {
                            VariableType.TASK, VariableType.JOINT -> {
                                val pose = PoseWithType(if (type == VariableType.JOINT) PoseType.JOINT else PoseType.TASK)
                                pose.updateFromPacketValue(value)
                                pose.toPacketValue()
                            }
                            else -> value
                        }
                    }
                }

                // Blank values and names that are not on the watch list change nothing.
                if (printValue.isNotBlank()) {
                    runVariables[name]?.let {
                        //延迟统计变量的更新次数
                        it.value = printValue
                        runVariableUpdateTask?.cancel()
                        // Cancelling and rescheduling debounces the counter: five updates within
                        // 100 ms of each other raise it only once.
                        runVariableUpdateTask = runLater(Duration.millis(100.0)) {
                            runVariableChangeCount.set(runVariableChangeCount.value + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reacts to execution errors by recording the failing node and, for a custom code block, where
     * in its own code the error happened.
     */
    protected val programExecErrorInfoListener = object : ChangeListener<ProgramExecErrorInfo?> {
        override fun changed(observable: ObservableValue<out ProgramExecErrorInfo?>, oldValue: ProgramExecErrorInfo?, newValue: ProgramExecErrorInfo?) {
            newValue?.run {
                getLogger().error(Tag.TASK.Status, "ProgramExecErrorInfo: $this")
                // Error info names the main script "main", while lines are keyed under
                // MAIN_DRL_FILE_NAME.
                val fileName = if (this.name == "main") "<string>" else this.name
                lastErrorNode.value = lineToNode[mkLintNodeKey(this.line, fileName)]
                // runningNode jumps to the failing node only for log numbers 2015 through 2019;
                // other errors just set lastErrorNode.
                if (logNo in 2015..2019) {
                    runningNode.value = lastErrorNode.value
                    val treeIndex = pythonLineToTaskLine(this.line, fileName)
                    if (treeIndex > 0) {
                        (trees()[treeIndex].node as? CustomCodeNode)?.let { customCodeNode ->
                            customCodeNode.crc32?.let {
                                customCodeNode.beginLine?.toLong()?.let { begin ->
                                    customCodeNode.endLine?.let { end ->
                                        if (begin <= this.line && end >= this.line) {
                                            LastCustomCodeError.uuid = customCodeNode.id()
                                            LastCustomCodeError.name = fileName
                                            LastCustomCodeError.line = (this.line - begin).toInt()
                                            LastCustomCodeError.crc32 = customCodeNode.crc32
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by onTaskStart to reload the task definition on the home screen.
     */
    private val homeController = find<HomeController>()

    fun saveDrl(script: String) {
        // Writes the script through DrlRepository under this runner's prefix.
        DrlRepository.saveDrl(drlLogFilePrefix(), script)
    }
    fun saveSubTaskDrl(subTaskName: String, script: String) {
        // Same as saveDrl, with the sub-task name passed along so each sub-task script is saved
        // under it.
        DrlRepository.saveSubTaskDrl(drlLogFilePrefix(), subTaskName, script)
    }

    /**
     * 检查是否处于调试模式
     * @return [Boolean] 如果处于调试模式，则为 True
     */
    fun isDebugMode(): Boolean {
        // Chooses whose enableDebug flag applies from the current main view. Task builder views
        // use the builder controller. Status and recovery views use the writer controller only
        // when the previous view was the writer edit view, and the builder controller otherwise.
        // Every other view uses the writer controller.
        return when (find<UiController>(FX.defaultScope).mainSubViewHeadClass.value) {
            TaskBuilderView::class, TaskBuilderEditView::class ->
                find<TaskBuilderEditController>()
            StatusView::class, OldStatusView::class, NewStatusView::class ->
                if (find<UiController>().prevMainSubView.value is TaskWriterEditView) find<TaskWriterEditController>() else find<TaskBuilderEditController>()
            StatusSoftwareRecoveryRobotView::class ->
                if (find<UiController>().prevMainSubView.value is TaskWriterEditView) find<TaskWriterEditController>() else find<TaskBuilderEditController>()
            else -> find<TaskWriterEditController>()
        }.enableDebug.value
    }
}
