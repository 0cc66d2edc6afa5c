/*
 * Holds the observable state behind a task's process-button screen: the selected task, its node
 * trees and timeline, work-cell counts and warnings, and fifteen days of production chart series.
 * loadDefinition reads a task file and, if it passes the vision license check, stores it in
 * taskFile. The listener on taskFile then fills the other properties inside an fx block and calls
 * refreshCount and refreshChart. reset clears the same state itself and calls both refresh methods
 * with no arguments, which zeroes the used-item counts and shows the no-contents placeholder.
 */
package dra.smartcontroller.view.setup

import dra.common.model.TaskType
import dra.common.template
import dra.common.twoDecimalPlace
import dra.common.view.PopupView
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.engine.database.getCtx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Definition
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Tree
import dra.node.advanced.VisionNode
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.task.SimpleTaskFile
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.collections.FXCollections
import javafx.scene.chart.XYChart
import javafx.scene.control.Label
import javafx.util.StringConverter
import tornadofx.Controller
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

class ProcessButtonController : Controller() {
    /**
     * workcellMap below reads ioController during construction, so this injection must stay
     * declared before it.
     */
    private val ioController: IoController by inject()
    private val license: LicenseController by inject()
    private val popupView: PopupView by inject()

    /* 최근 플레이 기록 */
    val latestPlayedTaskName = SimpleStringProperty(messages["W_TP_00718_01"])
    /**
     * This controller only ever clears it, in reset.
     */
    val latestPlayedTime = SimpleObjectProperty<LocalDateTime>()

    /* 시스템 로그 */
    val logs = FXCollections.observableArrayList<SystemLog>()

    /* 태스크 파일 */
    val taskFile = SimpleObjectProperty<SimpleTaskFile>()

    /**
     * These mirror the current task file's fields; the taskFile listener writes them and reset
     * clears them.
     */
    val taskId = SimpleObjectProperty<Long>()
    val taskUuid = SimpleObjectProperty<UUID>()
    val taskName = SimpleStringProperty()
    val taskType = SimpleObjectProperty<TaskType>()
    /**
     * Set by loadDefinition and again by the taskFile listener, each from its own deserialization
     * of the same file.
     */
    val definition = SimpleObjectProperty<Definition>()

    /* 구동 과정 - 구동 아이콘 및 노드 타임라인 */
    val trees = FXCollections.observableArrayList<Tree>()
    /**
     * Each player timeline entry's time is bound to the matching tree's executeTime, so the
     * entries must be unbound before they are dropped, as the listener and reset do.
     */
    val timeline = SimpleObjectProperty<NodeTimeline>()

    /* 구동 과정 - 실행중인 아이콘 변경 */
    var activeIcon: Triple<UUID, NodeType, Label>? = null


    /* 설비명 - 노드수 */
    val taskCount = SimpleObjectProperty<Int?>(0)

    /* 실행 설비 - Warning */
    val robotWarningVisible = SimpleBooleanProperty(false)
    /**
     * refreshCount clears and recomputes these three flags; no code here writes the robot flag
     * above.
     */
    val endEffectorWarningVisible = SimpleBooleanProperty(false)
    val machineWarningVisible = SimpleBooleanProperty(false)
    val peripheralWarningVisible = SimpleBooleanProperty(false)

    /* 실행 설비 */
    private val workcellMap = ioController.engine.workCellManager.map
    /**
     * robotCount counts enabled robot-category cells; the other three count the items the current
     * definition uses, or zero without one.
     */
    val robotCount = SimpleIntegerProperty(0)
    val endEffectorCount = SimpleIntegerProperty(0)
    val machineCount = SimpleIntegerProperty(0)
    val peripheralCount = SimpleIntegerProperty(0)

    /* 생산 통계 - 차트 활성화 */
    val enableGoalCountsChart = SimpleBooleanProperty(true)
    val enableOperatedCountsChart = SimpleBooleanProperty(true)
    val enableOperatedTimeChart = SimpleBooleanProperty(true)

    /* 생산 통계 - 데이터 */
    val noContentsVisible = SimpleBooleanProperty(true)

    /**
     * Each series gets one point per day for fifteen days, labelled MM/dd; each ZeroData list
     * holds the same labels with value 0 and is rebuilt together with its partner, so both stay
     * the same length.
     */
    val goalCountsData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    val goalCountsDataZeroData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    val operatedCountsData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    val operatedCountsDataZeroData = mutableListOf<XYChart.Data<String, Long>>().asObservable()
    val operatedTimeData = mutableListOf<XYChart.Data<String, Double>>().asObservable()

    /* 시스템 값들 */
    var maxCount = 0L
    /**
     * maxCount is the largest daily total or cycle count found by refreshChart, or 1000 when all
     * are zero; maxTime is not changed in this controller.
     */
    var maxTime = 24.0

    /**
     * True when the last chart query returned no rows.
     */
    private val isZeroArrangement = SimpleBooleanProperty(false)

    /**
     * One day's chart values; cycleTime is the stored cycle time divided by 3600.
     */
    data class ChartData(
        val date: LocalDate,
        val totalCount: Long,
        val cycleCount: Long,
        val cycleTime: Double
    )

    init {
        // Only a non-null task file triggers a reload; reset sets null, which is ignored here, so
        // reset clears the dependent state itself.
        taskFile.addListener(object : ChangeListener<SimpleTaskFile> {
            override fun changed(
                observable: ObservableValue<out SimpleTaskFile>,
                oldValue: SimpleTaskFile?,
                newValue: SimpleTaskFile?
            ) {
                if (newValue != null) {
                    fx {
                        /* 로그 */
                        logs.clear()

                        /* timeline */
                        timeline.value?.playerTimeLines?.forEach { it.unbind() }
                        (timeline.value?.playerTimeLines as? MutableList)?.clear()

                        /* 태스크 파일 */
                        taskId.set(newValue.id)
                        taskUuid.set(newValue.uuid)
                        taskName.set(newValue.name)
                        val ctxType = newValue.type
                        taskType.set(
                            when (ctxType) {
                                // Only BUILDER and WRITER map to a model type; any other stored
                                // type leaves taskType null.
                                dra.engine.database.jooq.enums.TaskType.BUILDER -> dra.common.model.TaskType.TASK_BUILDER
                                dra.engine.database.jooq.enums.TaskType.WRITER -> dra.common.model.TaskType.TASK_WRITER
                                else -> null
                            }
                        )
                        val def = Definition.deserialize(newValue.file.toString())
                        def.refreshInstance()
                        definition.set(def)

                        // A main routine without a repeat count counts as one run, e.g. a null
                        // repeatCount gives 1 and 5 gives 5.
                        ProcessButtonTaskRunner.totalCount.set(def.mainRoutine().repeatCount?.toLong() ?: 1)

                        // This fills trees, which the timeline binding below searches.
                        def.tree(trees)

                        val nodeTimeline = def.toTimeline()
                        // Setting null first makes the property report a change even when the new
                        // timeline equals the old one.
                        timeline.set(null)
                        timeline.set(nodeTimeline)

                        nodeTimeline.playerTimeLines.forEach { item ->
                            val tree = trees.first { it.node.id() == item.nodeId && it.type == item.nodeType }
                            item.time
                                .bind(tree.executeTime as javafx.beans.value.ObservableValue<Float>, true, object : StringConverter<Float>() {
                                    override fun toString(obj: Float?): String {
                                        return if (obj != null) {
                                            twoDecimalPlace(obj) + " sec"
                                        } else ""
                                    }

                                    // Text is never parsed back, as the binding only flows from
                                    // tree to label.
                                    override fun fromString(string: String): Float {
                                        throw UnsupportedOperationException()
                                    }
                                })
                        }

                        activeIcon = null

                        taskCount.set(trees.count())

                        latestPlayedTaskName.set(newValue.name)

                        // refreshCount gets the new definition so its used-item warnings apply;
                        // refreshChart loads this task's history.
                        refreshCount(def)
                        refreshChart(newValue.id)
                    }
                }
            }
        })
    }

    suspend fun reset(taskId: Long) {
        // Requests for a task other than the one loaded are ignored.
        if (this.taskId.value != taskId)
            return

        reset()
    }

    suspend fun reset() {
        getLogger().info(Tag.UI.Common, "remote task taskRunner reset")

        latestPlayedTaskName.set(messages["W_TP_00718_01"])
        latestPlayedTime.set(null)

        logs.clear()


        taskFile.set(null)
        taskId.set(null)
        taskUuid.set(null)
        taskName.set(null)
        taskType.set(null)
        definition.set(null)

        trees.clear()
        timeline.value?.playerTimeLines?.forEach { it.unbind() }
        (timeline.value?.playerTimeLines as? MutableList)?.clear()
        timeline.set(null)

        activeIcon = null

        taskCount.set(0)

        // With no arguments, refreshCount reports zero used items and refreshChart shows the
        // no-contents placeholder.
        refreshCount()
        refreshChart()
    }

    /**
     * 태스크 파일 로드 및 정의 파일 변환
     */
    fun loadDefinition(taskFileId: Long): Boolean {
        val taskFile = TaskRepository.get(taskFileId)
        // A missing task file shows an error popup and loads nothing.
        if (taskFile == null) {
            fx {
                popupView.errorMessage(template.get("MSG_PROG_VAL_091"))
            }
            return false
        }

        // Without the vision license, a task containing any VisionNode is refused; definition has
        // already been set to it by then, while taskFile is left unchanged.
        val entryTaskFile = if (!license.enableVision.value) {
            val def = Definition.deserialize(taskFile.file)
            this.definition.set(def)

            val visionNodes = def.findNodesByType(VisionNode::class)

            if (visionNodes.isNotEmpty()) {
                null
            } else {
                taskFile
            }
        } else {
            taskFile
        }

        return if (entryTaskFile != null) {
            // Setting taskFile fires the listener, which does the full reload.
            this.taskFile.set(
                SimpleTaskFile(
                    id = entryTaskFile.id,
                    name = entryTaskFile.name,
                    type = entryTaskFile.type,
                    file = entryTaskFile.file,
                    uuid = entryTaskFile.uuid
                )
            )

            val def = Definition.deserialize(entryTaskFile.file)
            this.definition.set(def)

            true
        } else {
            false
        }
    }

    suspend fun refreshCount(definition: Definition? = null) {
        getLogger().info(Tag.UI.Common, "refreshCount")
        // Only these three warnings are reset before being recomputed.
        endEffectorWarningVisible.set(false)
        machineWarningVisible.set(false)
        peripheralWarningVisible.set(false)

        var robotCount = 0

        val workCellManager = ioController.engine.workCellManager

        val all = workCellManager.all()

        // Counts enabled items whose main category is Robot, except those whose category is
        // RobotCategory.Robot; items missing from workcellMap have a null category and are
        // skipped.
        all.forEach { item ->
            val category = (workcellMap.get(item)?.category)

            if (category?.mainCategory == WorkcellMainCategory.Robot) {
                if (item.enable && category != RobotCategory.Robot)
                    robotCount++
            }
        }

        val usedWorkCellItems = if (definition != null) {
            definition.usedWorkCellItems()
        } else {
            null
        }


        if (usedWorkCellItems != null) {
            val sequence = all.asSequence().filter { it.enable }

            // Without the vision license, smart vision cameras count as unavailable, so a
            // definition using one raises the warning for whichever list holds its id.
            val enableWorkcellItems = if (!license.enableVision.value) {
                sequence.filter { it !is SmartVisionCamera }
            } else {
                sequence
            }.map { it.id }.toList()

            // return@forEach only ends the current element, so the loop checks the rest; once set,
            // the flag stays true.
            usedWorkCellItems.endEffector.forEach { endEffectoruuid ->
                if (!enableWorkcellItems.contains(endEffectoruuid)) {
                    endEffectorWarningVisible.set(true)
                    return@forEach
                }
            }

            usedWorkCellItems.machine.forEach { machineUuid ->
                if (!enableWorkcellItems.contains(machineUuid)) {
                    machineWarningVisible.set(true)
                    return@forEach
                }
            }

            usedWorkCellItems.peripherals.forEach { peripheralUuid ->
                if (!enableWorkcellItems.contains(peripheralUuid)) {
                    peripheralWarningVisible.set(true)
                    return@forEach
                }
            }
        }

        this.robotCount.set(robotCount)
        // These counts come straight from the definition's lists, so they include items that are
        // disabled.
        this.endEffectorCount.set(usedWorkCellItems?.endEffector?.count() ?: 0)
        this.machineCount.set(usedWorkCellItems?.machine?.count() ?: 0)
        this.peripheralCount.set(usedWorkCellItems?.peripherals?.count() ?: 0)
    }

    fun refreshChart(taskId: Long? = null) {
        getLogger().info(Tag.UI.Common, "refreshChart taskId : $taskId")

        goalCountsData.clear()
        goalCountsDataZeroData.clear()

        operatedCountsData.clear()
        operatedCountsDataZeroData.clear()

        operatedTimeData.clear()

        maxCount = 0L

        val chartDatas: MutableList<ChartData> = mutableListOf()

        val today = LocalDate.now()
        // The window runs from start plus one day through today; start itself is excluded by gt.
        val start = today.minusDays(15L)

        getLogger().info(Tag.DATABASE.Read, "task log 테이블 쿼리 조회 taskId : ${taskId}, operateDate : ${start}")
        val rows = getCtx().selectFrom(Tables.TASK_LOG)
            .where(Tables.TASK_LOG.TASK_FILE_ID.eq(taskId).and(Tables.TASK_LOG.OPERATE_DATE.gt(start)))
            .fetch()

        isZeroArrangement.set(rows.count() == 0)

        // Days without a row get zeros, so each series always has fifteen points; e.g. a single
        // row for today leaves fourteen zero days before it. If a date has several rows, only the
        // first is used.
        for (i in 0 until 15) {
            val chartDate = start.plusDays(i + 1L)
            val row = rows.firstOrNull { it.operateDate == chartDate }

            if (row != null) {
                val totalCount = row.totalCount
                val cycleCount = row.cycleCount
                // Divided by 3600, e.g. 5400 gives 1.5.
                val cycleTime = row.cycleTime.toDouble() / 60 / 60

                if (maxCount < totalCount)
                    maxCount = totalCount
                if (maxCount < cycleCount)
                    maxCount = cycleCount

                chartDatas.add(ChartData(chartDate, totalCount, cycleCount, cycleTime))
            } else {
                chartDatas.add(ChartData(chartDate, 0, 0, 0.0))
            }
        }

        // When every count is zero, 1000 is used instead.
        if (maxCount == 0L)
            maxCount = 1000

        val formatter = DateTimeFormatter.ofPattern("MM/dd")

        chartDatas.sortedBy { it.date }.forEach { item ->
            val date = item.date.format(formatter)

            // A total of -1 is replaced by the cycle count in the goal series; maxCount used the
            // raw value, so -1 never raised it.
            val totalCount = if (item.totalCount == -1L) item.cycleCount else item.totalCount

            goalCountsData.add(XYChart.Data(date, totalCount))
            operatedCountsData.add(XYChart.Data(date, item.cycleCount))
            operatedTimeData.add(XYChart.Data(date, item.cycleTime))

            goalCountsDataZeroData.add(XYChart.Data(date, 0L))
            operatedCountsDataZeroData.add(XYChart.Data(date, 0L))
        }

        if (taskId != null) {
            // With a task id the series always hold fifteen points, so the placeholder is hidden;
            // only a null task id shows it again.
            if (goalCountsData.isNotEmpty() || operatedCountsData.isNotEmpty() || operatedTimeData.isNotEmpty())
                noContentsVisible.set(false)
        } else {
            noContentsVisible.set(true)
        }
    }
}
