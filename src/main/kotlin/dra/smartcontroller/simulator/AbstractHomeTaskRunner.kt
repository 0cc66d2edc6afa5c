/*
 * Runs a task program on the robot engine and keeps JavaFX properties for its timing and cycle
 * counts. In READY, playProgram builds the script from the task definition, checks it, sends break
 * points and sub-task files, and asks the engine to start; in PAUSE it asks the engine to restart.
 * The change*State methods then move playMode and the shared task flags. While RUNNING, the clock
 * listener updates total time, live cycle time and progress, and each cycle-end event sets the
 * cycle time, count and average. Resume shifts the shared clocks by the paused span, and resetTime
 * zeroes them before a new run.
 */
package dra.smartcontroller.simulator

import dra.common.template
import dra.common.view.LastCustomCodeError
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.drcf.client.packet.SaveMode
import dra.drcf.client.packet.TaskCycleEnd
import dra.drcf.client.packet.VariableDivision
import dra.drcf.client.packet.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.ProcessButton
import dra.extenstion.isGranted
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.advanced.WeldingInfoController.WeldingAdjustValues
import dra.node.conveyor.ConveyorScopeNode
import dra.node.mkLintNodeKey
import dra.node.system.SubTaskRoutine
import dra.smartcontroller.view.setup.cobosol.CobosolController
import java.util.UUID
import java.util.concurrent.TimeUnit
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleLongProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import tornadofx.stringBinding

@Suppress("unused", "OPT_IN_MARKER_ON_WRONG_TARGET")
abstract class AbstractHomeTaskRunner : AbstractTaskRunner() {
    /**
     * Latest robot currentTime seen while RUNNING; totalTime and realTimeCycleTime are measured
     * from it.
     */
    var now: Long = 0L

    // 합산 사이클 타임이 표시되는 속성
    val totalTime: SimpleLongProperty = SimpleLongProperty()
    /**
     * Formatted with toTime, which throws on negative input, so totalTime has to stay at or above
     * zero.
     */
    val totalTimeText: StringBinding = stringBinding(totalTime) { this@AbstractHomeTaskRunner.toTime(totalTime.value) }

    // 시작시간
    var startTime: Long = 0L

    // 일시정지된 시간
    var pauseTime: Long = 0L

    // 평균 사이클 타임을 표시하는 속성
    val averageCycleTime: SimpleLongProperty = SimpleLongProperty()
    val averageCycleTimeText: StringBinding =
        stringBinding(averageCycleTime) { this@AbstractHomeTaskRunner.toTime(averageCycleTime.value) }

    // 실시간 사이클 타임을 표시하는 속성
    val realTimeCycleTime: SimpleLongProperty = SimpleLongProperty()
    val realTimeCycleTimeText: StringBinding =
        stringBinding(realTimeCycleTime) { this@AbstractHomeTaskRunner.toTime(realTimeCycleTime.value) }

    // 현재 사이클 타임을 표시하는 속성
    val cycleTime: SimpleLongProperty = SimpleLongProperty()

    // 마지막 사이클이 끝난 시각
    var currentEndCycleTime: Long = 0L

    // 현재 사이클 진행률을 표시하는 속성
    val progress: SimpleDoubleProperty = SimpleDoubleProperty()

    // 진행한 작업의 총 횟수
    val totalCount: SimpleLongProperty = SimpleLongProperty()
    // 사이클 횟수를 표시하는 속성
    val cycleCount: SimpleLongProperty = SimpleLongProperty()

    /**
     * Fires on each robot clock change but acts only in RUNNING, so a paused or stopped run keeps
     * its last figures. Example: averageCycleTime 10000 and 2500 since the last cycle end give
     * progress 0.25. A cycle longer than the average pushes progress above 1.0. Before any average
     * exists, progress is left unchanged.
     */
    private val currentTimeListener = ChangeListener<Long> { _, _, newValue ->
        // 실행 중일 때 경과 시간과 사이클 진행률을 갱신한다.
        if (playMode.value === PlayMode.RUNNING) {
                now = newValue
                this.totalTime.value = now - startTime
                this.realTimeCycleTime.value = now - currentEndCycleTime
                if (this.averageCycleTime.value > 0)
                    this.progress.value = (now - currentEndCycleTime) / averageCycleTime.value.toDouble()
        }
    }

    /**
     * Any non-null stop reason moves the runner to the stopped state; startProgram resets the
     * reason to null, so the next reason registers as a change.
     */
    private val programStopReasonListener = ChangeListener<ProgramStopReason> { _, _, newValue ->
        if(newValue != null) changeStopState()
    }

    /**
     * Runs at each cycle end. The cycle time is the gap between two end stamps; the first cycle is
     * measured from the stamp set by startProgram or shifted by a resume.
     */
    private val programProgressLevelListener = ChangeListener<TaskCycleEnd> { _, _, newValue ->
        if(newValue == null) return@ChangeListener
        val prevEndCycleTime = currentEndCycleTime
        currentEndCycleTime = System.currentTimeMillis()
        val cycle = currentEndCycleTime - prevEndCycleTime
        cycleTime.value = cycle
        this@AbstractHomeTaskRunner.onCycleFinished(cycle)
        // The count is read from the current value of programProgressLevel, not from newValue. If
        // totalCount is 5 and the level says 7, the count is held at 5; a negative totalCount,
        // shown as infinite, turns the clamp off.
        cycleCount.value = (robotInfo.programProgressLevel.value as TaskCycleEnd).currentLevel
        if (cycleCount.value > totalCount.value && totalCount.value >= 0) {
            cycleCount.set(totalCount.value)
        }
        if (cycleCount.value > 0)
            // The average uses whole-run time: totalTime 60000 with 4 cycles gives 15000, and
            // integer division drops any remainder. It stays unchanged while the count is zero.
            averageCycleTime.value = totalTime.value / cycleCount.value
        if(robotInfo.processButtonViewEnabled.value)
            // Mirrors the new count to ProcessButton only when the process button view is enabled.
            ProcessButton.updateProcessButtonTaskCycleCount(1, cycleCount.value, true)
        if (isDebugMode())
            // In debug mode the highlighted last node is cleared at each cycle end.
            lastRunningNode.set(null)
    }
    /**
     * Cleared to null when a play succeeds and again when the runner stops.
     */
    val usedItems = SimpleObjectProperty<List<UUID>?>()
    val weldingAdjustValues = SimpleObjectProperty<List<WeldingAdjustValues>?>()

    // totalCount 가 음수이면 무한대를 표시하고 아니면 exact 로 표시한다.
    val totalCountText: StringBinding by lazy {
        stringBinding(totalCount) { if (value < 0) "∞" else value.toString() }
    }

    /**
     * Splits millis into whole hours, minutes and seconds and keeps hundredths. Example: 3723456
     * gives 1 h, 62 % 60 = 2 min, 3723 % 60 = 3 s and 456 / 10 = 45, so "01:02:03.45". Hours are
     * not wrapped, so 100 hours print as "100". Zero is accepted; only negative values throw.
     */
    fun toTime(millis: Long): String {
        if (millis < 0L)
            throw IllegalArgumentException("Duration must be greater than zero!")
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val milliseconds = (millis % 1000).toInt() / 10//3digit -> 2digit
        return java.lang.String.format("%02d:%02d:%02d.%02d", hours, minutes, seconds, milliseconds)
    }

    /**
     * The stop-reason listener is not added here. playProgram adds it through
     * registerProgromStopListener, yet unRegisterListeners removes it along with the others.
     */
    override fun registerListeners() {
        super.registerListeners()
        robotInfo.currentTime.addListener(currentTimeListener)
        robotInfo.programProgressLevel.addListener(programProgressLevelListener)
    }

    private fun registerProgromStopListener() {
        // Removing before adding keeps a single copy of the listener when play is called
        // repeatedly.
        robotInfo.programStopReason.removeListener(programStopReasonListener)
        robotInfo.programStopReason.addListener(programStopReasonListener)
    }

    override fun unRegisterListeners() {
        super.unRegisterListeners()
        robotInfo.currentTime.removeListener(currentTimeListener)
        robotInfo.programStopReason.removeListener(programStopReasonListener)
        robotInfo.programProgressLevel.removeListener(programProgressLevelListener)
    }

    /**
     * Clears the three execution-time values on every tree and zeroes all clocks and counters.
     * totalCount is left alone, so the set target survives a restart.
     */
    override fun resetTime() {
        trees().forEach {
            it.newExecuteTime.value = null
            it.node.executeTime = null
            it.executeTime.value = null
        }
        now = 0L
        totalTime.value = 0L
        startTime = 0L
        pauseTime = 0L
        averageCycleTime.value = 0L
        realTimeCycleTime.value = 0L
        cycleTime.value = 0L
        cycleCount.value = 0L
        currentEndCycleTime = 0L
        progress.value = 0.0
    }

    /**
     * Returns 1-based numbers of the lines that start with "B>". Example: "a\nB>b\nc" gives [2].
     */
    private fun getBreakLines(script: String): List<Int> {
        val debugLines = ArrayList<Int>()

        script.split("\n").forEachIndexed { index, value ->
            if (value.startsWith("B>")) {
                debugLines.add(index + 1)
            }
        }
        return debugLines
    }

    /**
     * Strips only the leading marker and keeps every line, so the numbers from getBreakLines still
     * point at the same lines of the sent script.
     */
    private fun removeDebugMark(script: String): String {
        return script.split("\n").map {
            if (it.startsWith("B>")) {
                it.replaceFirst("B>", "")
            } else {
                it
            }
        }.joinToString("\n")
    }

    /**
     * Maps the line after the last executed one in the previous program file to a tree index. It
     * then asks the engine to run either one line or the whole span of a conveyor scope: beginLine
     * 10 and endLine 14 send 5. Index 0 and any other node send 1, and a conveyor scope missing
     * either bound sends nothing.
     */
    suspend fun nextLine() {
        val tree = trees().find { it.node.id() == runningNode.value }
        this.lastRunningNode.set(tree?.node?.id())
        val treeIndex = pythonLineToTaskLine(this.prevProgramExecLine + 1, this.prevProgramFileName)
        if (treeIndex > 0 && trees()[treeIndex].node is ConveyorScopeNode) {
            (trees()[treeIndex].node as? ConveyorScopeNode)?.also {
                val beginLine = (trees()[treeIndex].node as? ConveyorScopeNode)?.beginLine
                val endLine = (trees()[treeIndex].node as? ConveyorScopeNode)?.endLine
                if (beginLine != null && endLine != null)
                    io.engine.client.sendLineStartExtend(endLine - beginLine + 1L)
            }
        } else
            io.engine.client.sendLineStartExtend(1)
    }

    /**
     * Returns true once the engine has been asked to start or restart, or when playMode is neither
     * READY nor PAUSE. Each failure inside the try clears isPreparingStartProgram through
     * preparingFailed and returns false. newSpeed, when given, replaces the speed property for
     * this start.
     */
    suspend fun playProgram(isCobosol: Boolean = false, newSpeed: Float? = null): Boolean {
        logger.info(Tag.TASK.Status,"taskRunner.playProgram()")
        val robotState = robotInfo.robotStatus.value

        fun preparingFailed(): Boolean {
            robotTaskInfo.isPreparingStartProgram.value = false
            return false
        }

        // Checked before isPreparingStartProgram is set, so a disconnect leaves that flag as it
        // was.
        if (!io.engine.client.isConnected) {
            popupView.errorMessage(template["MSG_COM_ERR_003"])
            return false
        }

        return try {
            robotTaskInfo.isPreparingStartProgram.value = true
            logger.info(Tag.TASK.Status, "play program playmode : ${playMode.value}")
            logger.info(Tag.TASK.Status, "robot satus parameter : $robotState")
            when {
                playMode.value === PlayMode.READY -> {
                    // A fresh start needs the robot to be exactly READY; an open loading view is
                    // hidden before the error is shown.
                    if (robotState !== RobotState.READY) {
                        if (loadingView.isActive())
                            loadingView.hide()
                        popupView.errorMessage(template["MSG_PROG_VAL_093"])
                        return preparingFailed()
                    }
                    val definition = definition()
                    definition.taskName = taskName()
                    definition.refreshInstance()
                    if (!definition.validate()) {
                        popupView.errorMessage(template["MSG_PROG_VAL_108"])
                        return preparingFailed()
                    }
                    val workcellItems = io.engine.workCellManager.all()
                    // A selected workcell item that exists but is disabled aborts the start; ids
                    // with no matching item are ignored. The returns inside the inline forEach
                    // calls leave playProgram itself.
                    definition.selectedWorkcellItemIds?.let { workcellItemIds ->
                        workcellItemIds.forEach { workcellItemId ->
                            workcellItems.find { it.id == workcellItemId }?.let {
                                if (!it.enable) {
                                    popupView.errorMessage(template["MSG_COM_VAL_053"])
                                    return preparingFailed()
                                }
                            }
                        }
                    }
                    val instance = definition.instance
                    // The script mode follows isReal, and the same flag later picks the REAL or
                    // VIRTUAL execution mode for the start request.
                    val pythonScriptMode =
                        if (isReal().value) Definition.PythonScriptMode.REAL else Definition.PythonScriptMode.SIMULATION
                    val pythonWriter = definition.toPythonWriter(pythonScriptMode, this.isDebugMode())
                    val subTaskRoutines = definition.findNodes(SubTaskRoutine::class)

                    definition.trees().forEach { nodeDescriptor ->
                        nodeDescriptor.node.updateIsInHighlightableNode()
                    }

                    val breakLines = ArrayList<Int>()
                    // Any exception while writing, unmarking, patching or saving the script ends
                    // the start with MSG_PROG_VAL_108.
                    val originalScript = try {
                        val script = pythonWriter.script()
                        // In debug mode the break lines are read from the marked text before the
                        // marks are stripped, so both come from the same script.
                        val result = if (isDebugMode()) {
                            breakLines.addAll(getBreakLines(script))
                            removeDebugMark(script)
                        } else {
                            script
                        }
                        // Each listed global is patched at most once in the whole script, on the
                        // first line containing its name, because it is removed from the list copy
                        // once matched. Example: with startIndex 3, "Global_pallet_index = 0"
                        // becomes "Global_pallet_index = 3", and excluded indexes 2 and 5 give
                        // "[2, 5]". If the line has the name but not "name = ", replaceAfter
                        // leaves the line unchanged, and the variable is still used up.
                        val listOfScript = if (isCobosol) {
                            var PalletizeScript = ""
                            val runInfo = CobosolController.runInfo
                            val floorValue = runInfo.endFloor.value
                            val indexValue = runInfo.startIndex.value
                            val excludeValue = runInfo.excludeIndexes.value.joinToString(prefix = "[", postfix = "]")
                            val listOfGlobalVariables = CobosolController.listOfGlobalVariables.toMutableList()
                            result.lineSequence().forEach { line ->
                                var changedLine = line
                                // 한 줄에서 처음 찾은 전역 변수 하나만 값을 바꾼다.
                                for (globalVariable in listOfGlobalVariables) {
                                    if (line.contains(globalVariable)) {
                                        val value = when (globalVariable) {
                                            "Global_pallet_index" -> indexValue
                                            "Global_pallet_layer" -> floorValue
                                            "Global_pallet_empty_index" -> excludeValue
                                            else -> floorValue
                                        }
                                        listOfGlobalVariables.remove(globalVariable)
                                        changedLine = line.replaceAfter("$globalVariable = ", value.toString())
                                        break
                                    }
                                }
                                // Every line, the last one included, gets a trailing newline in
                                // the patched script.
                                PalletizeScript += changedLine + "\n"
                            }
                            PalletizeScript
                        } else result

                        if (configuration[SmartController.task.enableSaveDRL]) {
                            saveDrl(listOfScript)
                        }
                        listOfScript
                    } catch (e: Exception) {
                        popupView.errorMessage(template["MSG_PROG_VAL_108"])
                        return preparingFailed()
                    }
                    // Scripts of 1022 * 1024 bytes or more in UTF-8 are rejected before anything
                    // is sent to the engine.
                    if (originalScript.toByteArray(Charsets.UTF_8).size >= 1022 * 1024) {
                        popupView.errorMessage(template["MSG_PROG_VAL_104"])
                        return preparingFailed()
                    } else {
                        // Timing, program variables and the line map are reset only after all
                        // checks pass, so a rejected start keeps the previous run's data.
                        resetTime()
                        resetProgramVariable()
                        lineToNode.clear()
                        // lineToNode is cleared first so that mappings from an earlier script do
                        // not linger; sub-task mappings are added further down.
                        lineToNode.putAll(pythonWriter.lineToNode)
                        val robotExecModeType =
                            if (isReal().value) RobotExecModeType.REAL else RobotExecModeType.VIRTUAL
                        // A line-0 break point is sent for the main script, named "<string>", and
                        // for each named sub-task before any debug break lines.
                        io.engine.client.sendBreakPointExtend(0, "<string>")
                        for (subTaskRoutine in subTaskRoutines) {
                            subTaskRoutine.subTaskRoutineName?.let { subProgramName ->
                                io.engine.client.sendBreakPointExtend(0, subProgramName)
                            }
                        }
                        // Only the first marked line of each node becomes a break point. Later
                        // marked lines that map to the same node are skipped, and lines with no
                        // node are dropped.
                        if (isDebugMode()) {
                            val breakNodes = LinkedHashSet<UUID>()
                            for (line in breakLines) {
                                val node = lineToNode[mkLintNodeKey(line.toLong(), "<string>")]
                                if (node != null && !breakNodes.contains(node)) {
                                    io.engine.client.sendBreakPointExtend(line, "<string>")
                                    breakNodes.add(node)
                                }
                            }
                        }
                        // Each named sub-task is written, unmarked, optionally saved and sent as
                        // its own subfile. Its line keys use its name in place of "<string>".
                        for (subTaskRoutine in subTaskRoutines) {
                            subTaskRoutine.subTaskRoutineName?.let { subProgramName ->
                                val subTaskPythonWriter = subTaskRoutine.toPythonWriter(pythonScriptMode,this.isDebugMode())
                                val subBreakLines = ArrayList<Int>()
                                val subScript = subTaskPythonWriter.script()
                                val subTaskScript = if (isDebugMode()) {
                                    subBreakLines.addAll(getBreakLines(subScript))
                                    removeDebugMark(subScript)
                                } else {
                                    subScript
                                }
                                if (configuration[SmartController.task.enableSaveDRL]) {
                                    saveSubTaskDrl(subProgramName, subTaskScript)
                                }
                                // Added before the break-point lookups below so that they find
                                // this sub-task's lines.
                                lineToNode.putAll(subTaskPythonWriter.lineToNode)
                                if (isDebugMode()) {
                                    val breakNodes = LinkedHashSet<UUID>()
                                    for (line in subBreakLines) {
                                        val node = lineToNode[mkLintNodeKey(line.toLong(), subProgramName)]
                                        if (node != null && !breakNodes.contains(node)) {
                                            io.engine.client.sendBreakPointExtend(line, subProgramName)
                                            breakNodes.add(node)
                                        }
                                    }
                                }
                                io.engine.client.sendProgramSaveSubfile(SaveMode.SAVE, subProgramName, subTaskScript.replace("\r\n", "\n"))
                            }
                        }

                        // All installation variables are sent for monitoring, but of the run
                        // variables only those whose type is UNKNOWN.
                        updateRunVariableItems()
                        val installationVariableItems = InstallationVariableRepository.getVariables()
                            .map(InstallationVariableRepository::toVariableItem)
                        installationVariableItems.forEach { variable ->
                            io.engine.client.sendSetMonitoringVariable(VariableDivision.INSTALL, variable.type, variable.name, variable.value)
                        }
                        runVariables.filter { it.value.type == VariableType.UNKNOWN }.forEach { entry ->
                            io.engine.client.sendSetMonitoringVariable(VariableDivision.NORMAL, entry.value.type, entry.value.name, entry.value.value)
                        }
                        val f = newSpeed ?: speed.value.toFloat()
                        io.engine.client.sendSpeedRate(f)
                        // Line endings are normalized to LF. The main script is saved after the
                        // subfiles, variables and speed, and just before the start request.
                        val code = originalScript.replace("\r\n", "\n")
                        io.engine.client.sendProgramSave(SaveMode.SAVE, code)
                        io.engine.client.sendSafetyProgramStart(robotExecModeType)
                    }
                }
                playMode.value === PlayMode.PAUSE -> {
                    // A resume accepts READY, OPERATING or HOMMING, unlike a fresh start.
                    if (robotState !== RobotState.READY && robotState !== RobotState.OPERATING && robotState !== RobotState.HOMMING) {
                        popupView.errorMessage(template["MSG_PROG_VAL_093"])
                        return preparingFailed()
                    }

                    // Claims runOn only if no runner holds it, before asking the engine to
                    // restart.
                    if (robotTaskInfo.runOn.value == null) {
                        robotTaskInfo.runningProgramName.value = taskName()
                        robotTaskInfo.runOn.value = this
                    }
                    resumeProgram()
                }
                else -> {
                }
            }

            // These listeners are held once: a call that reaches here (a Resume, or the branch that
            // does nothing) takes off the copy an earlier call added before adding it again.
            robotInfo.programExecErrorInfo.removeListener(programExecErrorInfoListener)
            robotInfo.programExecErrorInfo.addListener(programExecErrorInfoListener)
            this.registerProgromStopListener()

            // Every branch that gets here, the empty one included, claims runOn and the running
            // name and then calls onTaskStart.
            robotTaskInfo.runningProgramName.value = taskName()
            robotTaskInfo.runOn.value = this
            usedItems.value = null
            onTaskStart()

            return true
        } catch (e: Exception) {
            // Any other exception is logged and turned into false through preparingFailed.
            logger.error("Error on playProgram()\n", e)
            preparingFailed()
        }
    }

    fun startProgram() {
        logger.info(Tag.TASK.Status,"taskRunner.startProgram()")
        // startTime is kept when it is already set and the first process button record reports
        // running, so a run restored from ProcessButton keeps its original start. The cycle clock
        // always restarts at this moment.
        if (startTime == 0L || !ProcessButton.selectProcessButton()[0].isRunning)
            startTime = System.currentTimeMillis()
        currentEndCycleTime = System.currentTimeMillis()
        playMode.value = PlayMode.RUNNING
        if (isDebugMode()) {
            robotInfo.isDebugRunning.value = true
            // Setting true and then false gives listeners two changes, even though the value ends
            // false.
            robotInfo.programExecBreakPoint.set(true)
            robotInfo.programExecBreakPoint.set(false)
        }
        robotTaskInfo.isExecuteProgram.value = true
        robotTaskInfo.isPauseProgram.value = false
        // Clearing the reason lets the next stop reason fire programStopReasonListener.
        robotInfo.programStopReason.value = null
        robotTaskInfo.isPreparingStartProgram.value = false

        if (robotTaskInfo.runOn.value == null) {
            robotTaskInfo.runningProgramName.value = taskName()
            robotTaskInfo.runOn.value = this
        }
        LastCustomCodeError.clear()

        logger.debug(Tag.TASK.Status, "start time : $startTime")
        if(robotInfo.processButtonViewEnabled.value)
            ProcessButton.updateProcessButtonTaskTime(1, startTime, pauseTime, cycleCount.value, true)
    }

    internal suspend fun resumeProgram() {
        logger.info(Tag.TASK.Status,"taskRunner.resumeProgram()")
        io.engine.client.sendSafetyProgramRestart()
    }

    suspend fun pauseProgram() {
        logger.info(Tag.TASK.Status,"taskRunner.pauseProgram()")
        // The pause state and pauseTime are set locally before the engine is asked to pause, so a
        // resume measures the pause from this moment.
        changePauseState()// 일시정지 시각 기록
        io.engine.client.sendSafetyProgramPause()

    }

    suspend fun interlockReset() {
        io.engine.client.sendReleaseSafety(SafetyStopType.INTERLOCK_RESET)
    }

    suspend fun stopProgram() {
        val runner = this
        // The local stop state comes first, then the slow-stop request. stopProgramBody runs
        // inside the fx block, and this call waits for that job to finish.
        changeStopState()
        io.engine.client.sendSafetyProgramStopSlow()
        val job = fx {
            runner.stopProgramBody()
        }
        job.join()
    }

    override fun changeResumeState() {
        logger.info(Tag.UI.UserEvent, "taskRunner.changeResumeState")
        // Shifts the clocks by the paused span so that totals leave it out. Example: a pause of
        // 7500 ms moves startTime and currentEndCycleTime forward by 7500 and passes 7 whole
        // seconds to applySkipTime.
        val skipTime = System.currentTimeMillis() - pauseTime
        startTime += skipTime
        currentEndCycleTime += skipTime
        applySkipTime(skipTime / 1000)
        playMode.value = PlayMode.RUNNING
        if (isDebugMode()) {
            robotInfo.isDebugRunning.value = true
            robotInfo.programExecBreakPoint.set(true)
            robotInfo.programExecBreakPoint.set(false)
        }
        robotTaskInfo.isExecuteProgram.value = true
        robotTaskInfo.isPauseProgram.value = false
        if (robotTaskInfo.runOn.value == null) {
            robotTaskInfo.runningProgramName.value = taskName()
            robotTaskInfo.runOn.value = this
        }
        // ProcessButton gets the new start time only when its view is enabled and the robot's
        // authority is granted.
        if(robotInfo.processButtonViewEnabled.value && isGranted(robotInfo.authority))
            ProcessButton.updateResumeTime(startTime)
    }

    override fun changePauseState() {
        logger.info(Tag.TASK.Status,"taskRunner.changePauseState")
        this.pauseTime = System.currentTimeMillis()
        playMode.value = PlayMode.PAUSE
        robotTaskInfo.isPauseProgram.value = true
        if (robotTaskInfo.runOn.value == null) {
            robotTaskInfo.runningProgramName.value = taskName()
            robotTaskInfo.runOn.value = this
        }
        if(robotInfo.processButtonViewEnabled.value && isGranted(robotInfo.authority))
            ProcessButton.updatePauseTime(pauseTime)
    }

    /**
     * Restores a paused run from the first process button record's start time, pause time and
     * count. The program is marked as executing and paused without any request to the engine.
     */
    override fun changeProcessbuttonPauseState() {
        logger.info(Tag.UI.Common, "changeProcessbuttonPauseState")
        val processButtonData = ProcessButton.selectProcessButton()
        playMode.value = PlayMode.PAUSE
        robotTaskInfo.isExecuteProgram.value = true
        robotTaskInfo.isPauseProgram.value = true
        startTime = processButtonData[0].taskStartTime
        pauseTime = processButtonData[0].taskPauseTime
        cycleCount.set(processButtonData[0].taskRunningCount)
        if (robotTaskInfo.runOn.value == null) {
            robotTaskInfo.runningProgramName.value = taskName()
            robotTaskInfo.runOn.value = this
        }
    }

    override fun changeStopState() {
        logger.info(Tag.TASK.Status,"changeStopState")
        playMode.value = PlayMode.READY
        if (isDebugMode()) {
            robotInfo.programExecBreakPoint.set(true)
            robotInfo.programExecBreakPoint.set(false)
            lastRunningNode.set(null)
        }
        robotInfo.isDebugRunning.value = false
        robotTaskInfo.isExecuteProgram.value = false
        robotTaskInfo.isPauseProgram.value = false
        robotTaskInfo.isPreparingStartProgram.value = false
        usedItems.value = null
        // Progress is forced to 1.0, and ProcessButton is given zero times and count. The other
        // timing values stay until resetTime runs.
        progress.value = 1.0
        if(robotInfo.processButtonViewEnabled.value)
            ProcessButton.updateProcessButtonTaskTime(1, 0, 0, 0, false)
    }
}
