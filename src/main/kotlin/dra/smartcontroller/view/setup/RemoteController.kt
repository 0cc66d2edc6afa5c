/*
 * Holds the state behind the remote task screen: which task file is loaded, its parsed definition,
 * its node trees and timeline, work-cell counts and warnings, and fifteen days of chart data.
 * loadDefinition looks up a task file and, if it is allowed, assigns taskFile. The listener on
 * taskFile then rebuilds everything on the FX thread and finishes with refreshCount and
 * refreshChart. The reset overloads undo all of this and show the default placeholder name again.
 * The chart series are rebuilt from TASK_LOG rows for the selected task.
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
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.TASK_LOG
import dra.engine.database.jooq.enums.TaskType as DbTaskType
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Tree
import dra.node.advanced.VisionNode
import dra.smartcontroller.simulator.RemoteTaskRunner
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
import javafx.collections.FXCollections
import javafx.scene.chart.XYChart
import javafx.scene.control.Label
import javafx.util.StringConverter
import tornadofx.Controller
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

class RemoteController : Controller() {

	private val ioController: IoController by inject()
	private val license: LicenseController by inject()
	internal val popupView: PopupView by inject()

	val latestPlayedTaskName = SimpleStringProperty(messages["W_TP_00718_01"])
	val latestPlayedTime = SimpleObjectProperty<LocalDateTime>()

	val logs = FXCollections.observableArrayList<SystemLog>()

	/**
	 * A null value is ignored, so the assignment of null in reset() clears the file without
	 * starting a rebuild.
	 */
	val taskFile = SimpleObjectProperty<SimpleTaskFile>().also {
		it.addListener { _, _, newValue ->
			newValue?.let { model ->
				fx {
					logs.clear()

					// The old player timelines are unbound before the list is cleared, so their
					// labels stop following the previous task's trees.
					timeline.value?.let { nodeTimeline ->
						nodeTimeline.playerTimeLines.forEach { it.unbind() }
						(nodeTimeline.playerTimeLines as MutableList).clear()
					}

					taskId.value = model.id
					taskUuid.value = model.uuid
					taskName.value = model.name
					// A null task type throws here; any type other than BUILDER or WRITER leaves
					// taskType null.
					taskType.value = when (model.type!!) {
						DbTaskType.BUILDER -> TaskType.TASK_BUILDER
						DbTaskType.WRITER -> TaskType.TASK_WRITER
						else -> null
					}
					val def = Definition.deserialize(model.file.toString())
					def.refreshInstance()
					definition.value = def
					// A main routine with no repeat count is treated as one repetition.
					RemoteTaskRunner.totalCount.value = def.mainRoutine().repeatCount?.toLong() ?: 1

					// The lookup inside the bind loop below reads trees, so this call has to come
					// before that loop.
					def.tree(trees)
					val nodeTimeline = def.toTimeline()
					// Assigning null first makes listeners see a change even if the same timeline
					// instance were returned.
					timeline.value = null
					timeline.value = nodeTimeline

					nodeTimeline.playerTimeLines.forEach {
						// first throws if no tree has both the node id and the node type of a
						// player timeline.
						val tree = trees.first { tree -> tree.node.id() == it.nodeId && tree.type == it.nodeType }
						// Execution time is shown in seconds with two decimals
						it.time.bind(tree.executeTime as javafx.beans.value.ObservableValue<Float>, readonly = true, converter = object : StringConverter<Float>() {
							override fun toString(`object`: Float?): String =
								`object`?.let { value -> "${value.twoDecimalPlace()} sec" } ?: ""

							override fun fromString(string: String): Float = throw UnsupportedOperationException()
						})
					}
					// The previous icon belonged to the old timeline, so it is dropped.
					activeIcon = null
					taskCount.value = trees.size

					latestPlayedTaskName.value = model.name

					refreshCount(def)
					refreshChart(model.id)
				}
			}
		}
	}

	val taskId = SimpleObjectProperty<Long>()
	val taskUuid = SimpleObjectProperty<UUID>()
	val taskName = SimpleStringProperty()
	val taskType = SimpleObjectProperty<TaskType>()
	val definition = SimpleObjectProperty<Definition>()
	val trees = FXCollections.observableArrayList<Tree>()
	val timeline = SimpleObjectProperty<NodeTimeline>()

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
	 * The map is read once, when the controller is constructed.
	 */
	private val workcellMap = ioController.engine.workCellManager.map

	val enableGoalCountsChart = SimpleBooleanProperty(true)
	val enableOperatedCountsChart = SimpleBooleanProperty(true)
	val enableOperatedTimeChart = SimpleBooleanProperty(true)

	val noContentsVisible = SimpleBooleanProperty(true)

	val goalCountsData = arrayListOf<XYChart.Data<String, Long>>().asObservable()
	val goalCountsDataZeroData = arrayListOf<XYChart.Data<String, Long>>().asObservable()
	val operatedCountsData = arrayListOf<XYChart.Data<String, Long>>().asObservable()
	val operatedCountsDataZeroData = arrayListOf<XYChart.Data<String, Long>>().asObservable()
	val operatedTimeData = arrayListOf<XYChart.Data<String, Double>>().asObservable()

	var maxCount = 0L
	var maxTime = 24.0

	data class ChartData(val date: LocalDate, val totalCount: Long, val cycleCount: Long, val cycleTime: Double)

	/**
	 * Set to true when the log query for the task returns no rows.
	 */
	private val isZeroArrangement = SimpleBooleanProperty(false)

	suspend fun reset(taskId: Long) {
		/**
		 * The reset only happens when the id matches the task that is currently loaded.
		 */
		if (this.taskId.value != null && this.taskId.value == taskId) {
			reset()
		}
	}

	suspend fun reset(taskUuid: UUID) {
		if (this.taskUuid.value == taskUuid) {
			reset()
		}
	}

	suspend fun reset() {
		logger.info(Tag.UI.Common, "remote task taskRunner reset")
		latestPlayedTaskName.value = messages["W_TP_00718_01"]
		latestPlayedTime.value = null

		logs.clear()

		// The taskFile listener skips null, so only the explicit clears below run.
		taskFile.value = null
		taskId.value = null
		taskUuid.value = null
		taskName.value = null
		taskType.value = null
		definition.value = null
		trees.clear()
		timeline.value?.playerTimeLines?.forEach { it.unbind() }
		(timeline.value?.playerTimeLines as? MutableList)?.clear()
		timeline.value = null
		activeIcon = null
		taskCount.value = 0

		// With no definition, the three item counts become 0 and their warnings are cleared. The
		// robot count is still recomputed.
		refreshCount()
		// refreshChart without an id also shows the no-contents placeholder.
		refreshChart()
	}

	/**
	 * Returns false and shows an error popup when no file is found. It returns false silently when
	 * vision is unlicensed and the file contains a VisionNode. The UUID lookup is used whenever a
	 * UUID is given.
	 */
	fun loadDefinition(taskFileId: Long, taskFileUuid: UUID?): Boolean {
		val selectedTaskFile = if (taskFileUuid == null) TaskRepository[taskFileId] else TaskRepository[taskFileUuid]
		if (selectedTaskFile == null) {
			fx {
				popupView.errorMessage(template["MSG_PROG_VAL_091"])
			}
			return false
		}

		// The definition is parsed only for the vision check. The listener parses the file again.
		val def = Definition.deserialize(selectedTaskFile.file)

		val file = when (license.enableVision.value) {
			true -> selectedTaskFile
			else -> {
				val containsVisionNodeInTaskFile = def.findNodesByType(VisionNode::class).isNotEmpty()

				when (containsVisionNodeInTaskFile) {
					true -> null
					else -> selectedTaskFile
				}
			}
		}

		file?.let {
			taskFile.value = SimpleTaskFile(
					it.id,
					it.name,
					it.type,
					it.file,
					it.uuid
				)
			return true
		}
		return false
	}

	suspend fun refreshCount(definition: Definition? = null) {
		logger.info(Tag.UI.Common, "refreshCount")

		// robotWarningVisible is not changed by this method.
		endEffectorWarningVisible.value = false
		machineWarningVisible.value = false
		peripheralWarningVisible.value = false

		// Counts enabled items whose main category is Robot but whose category is not
		// RobotCategory.Robot. Items missing from workcellMap are skipped.
		var robotTotal = 0

		val all = ioController.engine.workCellManager.all()
		all.forEach { workcellItem ->
			val cellMap = workcellMap[workcellItem]
			if (cellMap?.category?.mainCategory == WorkcellMainCategory.Robot && workcellItem.enable) {
				if (cellMap.category != RobotCategory.Robot)
					robotTotal++
			}
		}

		// With a null definition, the warning checks below are skipped entirely.
		val usedWorkCellItemIds = definition?.usedWorkCellItems()

		if (null != usedWorkCellItemIds) {

			// Ids of enabled items. Without a vision license, SmartVisionCamera items are left
			// out, so a task that uses one raises the peripheral warning.
			val enableWorkcellItems = all
				.asSequence()
				.filter { it.enable }
				.let { items ->
					when (license.enableVision.value) {
						true -> items
						else -> items.filter { it !is SmartVisionCamera }
					}
				}
				.map { it.id }.toList()

			// Each warning turns on if any id used by the task is not in the enabled list.
			if (usedWorkCellItemIds.endEffector.any { it !in enableWorkcellItems }) {
				endEffectorWarningVisible.value = true
			}

			if (usedWorkCellItemIds.machine.any { it !in enableWorkcellItems }) {
				machineWarningVisible.value = true
			}

			if (usedWorkCellItemIds.peripherals.any { it !in enableWorkcellItems }) {
				peripheralWarningVisible.value = true
			}
		}

		robotCount.value = robotTotal
		endEffectorCount.value = usedWorkCellItemIds?.endEffector?.size ?: 0
		machineCount.value = usedWorkCellItemIds?.machine?.size ?: 0
		peripheralCount.value = usedWorkCellItemIds?.peripherals?.size ?: 0
	}

	fun refreshChart(taskId: Long? = null) {
		logger.info(Tag.UI.Common, "refreshChart taskId : $taskId")

		goalCountsData.clear()
		goalCountsDataZeroData.clear()
		operatedCountsData.clear()
		operatedCountsDataZeroData.clear()
		operatedTimeData.clear()

		// maxCount ends up as the largest totalCount or cycleCount found in the window.
		maxCount = 0

		val today = LocalDate.now()
		// The query keeps rows dated after this day. The loop below then builds the 15 days from
		// today minus 14 up to today.
		val operateDate = today.minusDays(15)
		logger.info(Tag.DATABASE.Read, "task log 테이블 쿼리 조회 taskId : $taskId, operateDate : $operateDate")
		val records = ctx.selectFrom(TASK_LOG).where(TASK_LOG.TASK_FILE_ID.eq(taskId).and(TASK_LOG.OPERATE_DATE.gt(operateDate))).fetch()

		isZeroArrangement.value = records.size == 0

		val dates = ArrayList<ChartData>()

		repeat(15) { index ->
			val plusDays = operateDate.plusDays(index + 1L)
			// If several rows share a date, only the first one is charted.
			val date = records.firstOrNull { it.operateDate == plusDays }

			if (date != null) {
				val totalCount = date.totalCount
				val cycleCount = date.cycleCount
				// cycleTime is divided by 3600, so 5400 becomes 1.5.
				val cycleTime = date.cycleTime.toDouble() / 60 / 60
				if (maxCount < totalCount)
					maxCount = totalCount
				if (maxCount < cycleCount)
					maxCount = cycleCount

				dates.add(ChartData(plusDays, totalCount, cycleCount, cycleTime))
			} else {
				dates.add(ChartData(plusDays, 0, 0, 0.0))
			}
		}

		// When every count is zero, the axis maximum falls back to 1000.
		if (maxCount == 0L) {
			maxCount = 1000
		}

		val pattern = DateTimeFormatter.ofPattern("MM/dd")
		dates.sortedBy { it.date }
			.forEach {
				val date = it.date.format(pattern)
				// A totalCount of -1 is charted as the cycleCount. For example, -1 with a
				// cycleCount of 40 plots a goal of 40.
				val totalCount = when (val totalCount = it.totalCount) {
					-1L -> it.cycleCount
					else -> totalCount
				}

				goalCountsData.add(XYChart.Data(date, totalCount))
				operatedCountsData.add(XYChart.Data(date, it.cycleCount))
				operatedTimeData.add(XYChart.Data(date, it.cycleTime))
				// The zero series share the same dates, with every value set to 0.
				goalCountsDataZeroData.add(XYChart.Data(date, 0L))
				operatedCountsDataZeroData.add(XYChart.Data(date, 0L))
			}

		// The no-contents placeholder is hidden only when a task id was given.
		if (taskId != null) {
			if (goalCountsData.isEmpty() && operatedCountsData.isEmpty() && operatedTimeData.isEmpty()) {
				return
			}
			noContentsVisible.value = false
		} else {
			noContentsVisible.value = true
		}
	}
}
