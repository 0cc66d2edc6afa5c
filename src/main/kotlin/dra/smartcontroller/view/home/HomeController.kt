/*
 * Backs the home screen with observable state that views bind to: the selected task file with its
 * id, uuid, name, definition, trees and timeline, counts of workcell items with their warning
 * flags, and fifteen days of chart series read from the task log table. loadDefinition is the
 * entry point. It sets taskFile, whose listeners fill in the dependent task properties. reset
 * clears all of that state and then reruns refreshCount and refreshChart so the screen shows an
 * empty task. refreshChart rebuilds every series and then asks the home view to redraw.
 */
package dra.smartcontroller.view.home

import dra.common.model.TaskType
import dra.common.view.PopupView
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.TASK_LOG
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Definition
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Tree
import dra.node.advanced.VisionNode
import dra.node.welding.WeldingNode
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.task.SimpleTaskFile
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.chart.XYChart
import javafx.scene.control.Label
import tornadofx.Controller
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.get

class HomeController : Controller() {
    internal val ioController: IoController by inject()
    private val license: LicenseController by inject()
    internal val popupView: PopupView by inject()
    private val workspaceController: WorkspaceController by inject()
    private val robotInfo by inject<RobotInfoController>()


    // Player Source Data
    val latestPlayedTaskName = SimpleStringProperty(FX.messages["W_TP_00718_01"])
    val latestPlayedTime = SimpleObjectProperty<LocalDateTime>()

    val logs: ObservableList<HomePlayerLog> = FXCollections.observableArrayList<HomePlayerLog>()!!
    val hasWeldingNode = SimpleBooleanProperty(false)

    // keeps the task id, uuid and name in step with the selected task file
    val taskFile = SimpleObjectProperty<SimpleTaskFile>().apply {
        // This listener is registered before TaskFileChangeListener, so id, uuid and name are
        // already current when that listener runs. Setting taskFile to null clears all three. The
        // lambda reads taskId and the other properties declared below, which is fine because it
        // only runs on a later change.
        addListener { _, _, newValue ->
            taskId.value = newValue?.id
            taskUuid.value = newValue?.uuid
            taskName.value = newValue?.name
        }
        // Loads the chosen file's definition, trees and timeline for the player.
        addListener(TaskFileChangeListener(this@HomeController))
    }
    val taskId = SimpleObjectProperty<Long>()
    val taskUuid = SimpleObjectProperty<UUID>()
    val taskName = SimpleStringProperty()
    /**
     * The taskFile listener never sets this property; in this class only reset touches it.
     */
    val taskType = SimpleObjectProperty<TaskType>()

    val definition = SimpleObjectProperty<Definition>()
    val trees = FXCollections.observableArrayList<Tree>()
    val timeline = SimpleObjectProperty<NodeTimeline>()
    /**
     * Holds the highlighted node's uuid, type and label, and is cleared on reset.
     */
    var activeIcon: Triple<UUID, NodeType, Label>? = null
    val taskCount = SimpleObjectProperty(0)

    val robotWarningVisible = SimpleBooleanProperty(false)
    val endEffectorWarningVisible = SimpleBooleanProperty(false)
    val machineWarningVisible = SimpleBooleanProperty(false)
    val peripheralWarningVisible = SimpleBooleanProperty(false)

    val robotCount = SimpleIntegerProperty(0)
    val endEffectorCount = SimpleIntegerProperty(0)
    val machineCount = SimpleIntegerProperty(0)
    val peripheralCount = SimpleIntegerProperty(0)

    /**
     * This initializer reads ioController while the controller is being constructed, so that
     * injection is resolved immediately.
     */
    private val workcellMap = ioController.engine.workCellManager.map

    // Count Chart Source
    val enableGoalCountsChart = SimpleBooleanProperty(true)
    val enableOperatedCountsChart = SimpleBooleanProperty(true)
    val enableOperatedTimeChart = SimpleBooleanProperty(true)
    val noContentsVisible = SimpleBooleanProperty(true)

    val goalCountsData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    /**
     * The ZeroData lists get one 0 point for each date in the matching series, so their x-axis is
     * the same.
     */
    val goalCountsDataZeroData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    val operatedCountsData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    val operatedCountsDataZeroData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    val operatedTimeData = mutableListOf<XYChart.Data<String, Double>>().asObservable()
    /**
     * Holds the largest total or cycle count in the chart window, or 1000 when every day is zero.
     * maxTime is never recomputed here.
     */
    var maxCount = 0L
    var maxTime = 24.0

    /**
     * True when the last chart query returned no rows.
     */
    private val isZeroArrangement = SimpleBooleanProperty(false)

    /**
     * cycleTime is held in hours, after refreshChart converts it.
     */
    data class ChartData(val date: LocalDate, val totalCount: Long, val cycleCount: Long, val cycleTime: Double)

    suspend fun reset(taskId: Long) {
        // Skips the reset when the id is not the task currently loaded, so resets meant for other
        // tasks are ignored.
        if (this.taskId.value != taskId) return
        reset()
    }

    suspend fun reset(taskUuid: UUID) {
        if (this.taskUuid.value != taskUuid) return
        reset()
    }

    suspend fun reset() {
        getLogger().debug(Tag.TASK.Status, "home task taskRunner reset")
        latestPlayedTaskName.value = FX.messages["W_TP_00718_01"]
        latestPlayedTime.value = null
        logs.clear()
        // Nulling taskFile fires its listener, which also clears taskUuid; no separate line does
        // that.
        taskFile.value = null
        taskId.value = null
        taskName.value = null
        taskType.value = null
        definition.value = null
        trees.clear()
        // Timelines are unbound before their list is cleared and dropped. The clear only happens
        // when the list is actually mutable.
        timeline.value?.playerTimeLines?.forEach { it.unbind() }
        (timeline.value?.playerTimeLines as? MutableList)?.clear()
        timeline.value = null
        activeIcon = null
        taskCount.value = 0
        // Passing no definition makes refreshCount leave every warning off and set the used-item
        // counts to 0.
        refreshCount()
        refreshChart()
    }

    /**
     * Returns true only when the file exists and, without a vision license, contains no
     * VisionNode. A missing file shows an error popup on the FX thread and returns false.
     * hasWeldingNode is updated even when a vision file is then rejected.
     */
    fun loadDefinition(taskFileId: Long): Boolean {
        getLogger().info(Tag.TASK.Status, "load home task file(definition).")
        val s = System.currentTimeMillis()
        // The lambda is invoked at once: it queues the popup and yields null.
        var file = TaskRepository.get(taskFileId) ?: {
            fx { popupView.errorMessage(FX.messages["E_TASK_TREE_ERROR_035"].format("Task", "Definition")) }
            null
        }()

        file ?: return false

        val definition = Definition.deserialize(file.file)
        hasWeldingNode.value = definition.findNodesByType(WeldingNode::class).isNotEmpty()

        // without a vision license, task files containing vision nodes are not loaded
        if (!license.enableVision.value) {
            if (definition.findNodesByType(VisionNode::class).isNotEmpty()) {
                file = null
            }
        }
        getLogger().info(Tag.TASK.Status, "load home task file end. ${System.currentTimeMillis() - s}")

        file?.let {
            // Assigning taskFile triggers both listeners, which load the task data.
            taskFile.value = SimpleTaskFile(it.id, it.name, it.type, it.file, it.uuid)
            return true
        }
        return false
    }

    suspend fun refreshCount(definition: Definition? = null) {
        getLogger().debug(Tag.UI.Common, "refreshCount")
        robotWarningVisible.value = false
        endEffectorWarningVisible.value = false
        machineWarningVisible.value = false
        peripheralWarningVisible.value = false

        var robotCount = 0
        // An enabled item counts as a robot if its main category is Robot. A ToolShapeComplex
        // always counts. Any other item whose category is exactly RobotCategory.Robot adds
        // nothing, while other robot subcategories add one each.
        ioController.engine.workCellManager.all().apply {
            forEach { item ->
                workcellMap[item]?.category?.let { category ->
                    if (category.mainCategory == WorkcellMainCategory.Robot && item.enable) {
                        when {
                            item is ToolShapeComplex -> robotCount++

                            category == RobotCategory.Robot -> {}
                            else -> robotCount++
                        }
                    }
                }
            }

            // The robot warning depends only on the workspace still having items to verify, not on
            // the definition.
            if (workspaceController.needVerifyItems.isNotEmpty()) {
                robotWarningVisible.value = true
                getLogger().info(Tag.UI.Common, "not verified items ${workspaceController.needVerifyItems}")
            }

            // usedItems is null without a definition, which skips the warning checks and leaves
            // the counts at 0.
            val usedItems = definition?.usedWorkCellItems()

            usedItems?.let { items ->
                asSequence()
                    .filter { it.enable }
                    .let {
                        // Without a vision license, smart vision cameras are dropped from the
                        // available ids, so a definition that uses one raises a warning.
                        if (!license.enableVision.value) it.filter(IsNotSmartVisionCamera)
                        else it
                    }
                    .map { it.id }
                    .toList()
                    .apply {
                        items.endEffector.forEach { endEffector ->
                            if (!contains(endEffector)) {
                                endEffectorWarningVisible.value = true
                                // return@forEach only moves on to the next element. The remaining
                                // ids are still checked, and the flag stays true once set.
                                return@forEach
                            }
                        }

                        items.machine.forEach { machine ->
                            if (!contains(machine)) {
                                machineWarningVisible.value = true
                                return@forEach
                            }
                        }

                        items.peripherals.forEach { peripherals ->
                            if (!contains(peripherals)) {
                                peripheralWarningVisible.value = true
                                return@forEach
                            }
                        }
                    }
            }

            this@HomeController.robotCount.value = robotCount
            // These counts are the number of ids the definition uses, whether or not they are
            // available.
            this@HomeController.endEffectorCount.value = usedItems?.endEffector?.size ?: 0
            this@HomeController.machineCount.value = usedItems?.machine?.size ?: 0
            this@HomeController.peripheralCount.value = usedItems?.peripherals?.size ?: 0
        }
    }

    fun refreshChart(taskId: Long? = null) {
        getLogger().debug(Tag.UI.Common, "refreshChart taskId : $taskId")
        goalCountsData.clear()
        goalCountsDataZeroData.clear()
        operatedCountsData.clear()
        operatedCountsDataZeroData.clear()
        operatedTimeData.clear()
        maxCount = 0L

        val today = LocalDate.now()
        // The query keeps dates after startDate, and the loop below builds startDate+1 through
        // startDate+15. If today is day D, that is D-14 through D.
        val startDate = today.minusDays(15)
        getLogger().debug(Tag.DATABASE.Status, "task log 테이블 쿼리 조회 taskId : ${taskId}, operateDate : ${startDate}")
        val taskLogs = ctx.selectFrom(TASK_LOG)
            .where(TASK_LOG.TASK_FILE_ID.eq(taskId).and(TASK_LOG.OPERATE_DATE.gt(startDate)))
            .fetch()

        isZeroArrangement.value = taskLogs.size == 0

        val data = mutableListOf<ChartData>()
        for (i in 0 until 15) {
            val date = startDate.plusDays(i + 1L)
            // Only the first row found for a date is used.
            val row = taskLogs.find { it.operateDate == date }

            row?.let {
                val totalCount = it.totalCount
                val cycleCount = it.cycleCount
                // cycle time is stored in seconds, the chart shows hours
                val operateTime = it.cycleTime.toDouble() / 60 / 60

                // maxCount is the larger of the totals and cycle counts. For example, a day with
                // total 80 and cycle 120 lifts it to 120.
                if (maxCount < totalCount) {
                    maxCount = totalCount
                }

                if (maxCount < cycleCount) {
                    maxCount = cycleCount
                }

                data += ChartData(date, totalCount, cycleCount, operateTime)
            } ?: data.add(ChartData(date, 0, 0, 0.0))
        }

        if (maxCount == 0L) {
            // Falls back to 1000 when every day is zero, so the axis never has a zero range.
            maxCount = 1000
        }

        val dateFormat = DateTimeFormatter.ofPattern("MM/dd")
        val sortedList = data.sortedBy { it.date }
        sortedList.forEach { item ->
            val date = item.date.format(dateFormat)
            val goalCount = item.totalCount.let {
                // A total of -1 is replaced by the cycle count, so a day with -1 and 30 plots a
                // goal of 30.
                if (it == -1L) item.cycleCount else it
            }
            goalCountsData += XYChart.Data(date, goalCount)
            operatedCountsData += XYChart.Data(date, item.cycleCount)

            operatedTimeData += XYChart.Data(date, item.cycleTime)

            goalCountsDataZeroData += XYChart.Data(date, 0L)
            operatedCountsDataZeroData += XYChart.Data(date, 0L)
        }

        // The loop always adds 15 points, so passing a taskId always hides the no-contents
        // message. Passing null always shows it.
        if (taskId != null) {
            if (goalCountsData.isNotEmpty() || operatedCountsData.isNotEmpty() || operatedTimeData.isNotEmpty()) {
                noContentsVisible.value = false
            }
        } else {
            noContentsVisible.value = true
        }

        // The home view redraws only after every series has been rebuilt.
        val homeView = MainView.genHomeView()
        homeView.refreshChart()
    }

    fun goHomePlayerView() {
        val homeView = MainView.genHomeView()
        // With this flag set, the player view opens even when no task is loaded. Otherwise it
        // opens only once a task name is set.
        val cobotsolViewEnable = robotInfo.cobosolViewEnabled.value

        if (cobotsolViewEnable) {
            homeView.forceGoPlayerView()
        } else {
            if (taskName.value != null) {
                homeView.goPlayerView()
            }
        }
    }
}
