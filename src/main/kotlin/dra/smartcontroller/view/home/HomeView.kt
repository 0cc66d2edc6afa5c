/*
 * Builds the home screen, which shows the state of the task and workcell and opens other screens
 * from it. Labels, warnings and enable states are bound to HomeController properties and to the
 * robot status, so the screen updates itself without polling. Tapping an area opens the workcell
 * manager filtered to one category. Toggling a chart checkbox changes a controller flag, and the
 * listener on that flag rebuilds both operation charts. onDock clears the opened task state, then
 * hands the rest of the refresh to HomeViewOnDock.
 */
package dra.smartcontroller.view.home

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.RobotInfoController
import dra.common.model.TaskType
import dra.engine.repository.TaskRepository
import dra.furcation.Feature
import dra.furcation.Furcation
import dra.furcation.feature
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.touchArm
import dra.fx.toggleClass
import dra.logger.Tag
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.PermissionBtnController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.homeRecent
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import java.time.LocalDateTime
import javafx.scene.input.MouseEvent
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Side
import javafx.scene.Parent
import javafx.scene.chart.BarChart
import javafx.scene.chart.LineChart
import javafx.scene.chart.NumberAxis
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.onChange
import tornadofx.series
import tornadofx.visibleWhen

/**
 * Home sub-view shown under the hamburger control button, whose run and edit actions are handled
 * by HomeViewRunAction and HomeViewEditClickHandler.
 */
class HomeView : MainSubView() {

    internal val robotInfo: RobotInfoController by inject()
    internal val taskBuilderEditController: TaskBuilderEditController by inject()
    internal val taskWriterEditController: TaskWriterEditController by inject()
    internal val io: IoController by inject()
    internal val ui: UiController by inject()
    internal val workspaceController: WorkspaceController by inject()
    internal val flowController: FlowController by inject()
    internal val controller: HomeController by inject()
    private val sideView: SideView by inject()
    internal val loading: LoadingView by inject()
    private val license: LicenseController by inject()
    private val buttonController: ButtonController by inject()
    internal val popupView: PopupView by inject()

    override val root: Parent by fxml2("/fxml/home/HomeView.fxml")

    private val robotWarning: Label by fxid()
    private val endEffectorWarning: Label by fxid()
    private val machineWarning: Label by fxid()
    private val peripheralWarning: Label by fxid()

    private val taskCount: Label by fxid()
    private val robotCount: Label by fxid()
    private val endEffectorCount: Label by fxid()
    private val machineCount: Label by fxid()
    private val peripheralCount: Label by fxid()

    private val homeTaskEditArea: VBox by fxid()
    private val btnRun: Button by fxid()

    private val robotArea: AnchorPane by fxid()
    private val endEffectorArea: AnchorPane by fxid()
    private val machineArea: AnchorPane by fxid()
    private val peripheralArea: AnchorPane by fxid()

    private val operationChartTitle: Label by fxid()
    private val goalCounts: CheckBox by fxid()
    private val operatedCounts: CheckBox by fxid()
    private val operatedTime: CheckBox by fxid()
    private val operationBarChart: BarChart<String, Long> by fxid()
    private val operationLineChart: LineChart<String, Double> by fxid()
    private val noContents: Label by fxid()

    internal val permissionButtonStatus: PermissionBtnController by inject()

    /**
     * Starts true and gates both the edit area and the run button on top of enableWhenRun.
     */
    internal val isTaskFileValid = SimpleBooleanProperty(true)

    override fun controlButtonType(): ControlButtonType = ControlButtonType.HAMBURGER

    /**
     * A null value in enableHamburger counts as disabled, the same as false.
     */
    override fun useControlButton(): BooleanExpression = buttonController.enableHamburger.booleanBinding { it == true }

    init {
        robotWarning.visibleWhen(controller.robotWarningVisible)
        endEffectorWarning.visibleWhen(controller.endEffectorWarningVisible)
        machineWarning.visibleWhen(controller.machineWarningVisible)
        peripheralWarning.visibleWhen(controller.peripheralWarningVisible)

        // The whole screen goes inert when no task file is loaded, when the robot status is
        // unknown, or when it is in any of these six states; HAND_GUIDING is not among them and
        // blocks only the run button below.
        root.disableWhen(
                controller.taskFile.isNull().or(robotInfo.robotStatus.isNull())
                        .or(robotInfo.robotStatus.isEqualTo(RobotState.INITIAL))
                        .or(robotInfo.robotStatus.isEqualTo(RobotState.SAFE_OFF))
                        .or(robotInfo.robotStatus.isEqualTo(RobotState.RECOVERY))
                        .or(robotInfo.robotStatus.isEqualTo(RobotState.EMERGENCY_STOP))
                        .or(robotInfo.robotStatus.isEqualTo(RobotState.SAFE_OFF_CRITICAL))
                        .or(robotInfo.robotStatus.isEqualTo(RobotState.UPDATE))
        )

        // At most one of the two mode classes is on at a time, and neither is on while taskType is
        // null.
        root.toggleClass("tw-mode", controller.taskType.booleanBinding { it == TaskType.TASK_WRITER })
        root.toggleClass("tb-mode", controller.taskType.booleanBinding { it == TaskType.TASK_BUILDER })

        // Shared base condition: a task type is set and none of the four workcell warnings is
        // showing.
        val enableWhenRun = controller.taskType.isNotNull()
                .and(controller.robotWarningVisible.not())
                .and(controller.endEffectorWarningVisible.not())
                .and(controller.machineWarningVisible.not())
                .and(controller.peripheralWarningVisible.not())

        // 태스크 선택하는 편집 영역
        val enableTaskEdit = enableWhenRun.and(isTaskFileValid)
        homeTaskEditArea.enableWhen(enableTaskEdit)
        // The click handler gets the base condition without the file-validity check, so it can
        // react to clicks that the edit area's own enable state would not allow.
        homeTaskEditArea.setOnMouseClicked(HomeViewEditClickHandler<MouseEvent>(this, enableWhenRun))

        // 실행 버튼
        val enableRun = enableWhenRun
                .and(robotInfo.robotStatus.isNotEqualTo(RobotState.HAND_GUIDING))
                .and(isTaskFileValid)
        // Running also needs the robot to be out of hand guiding.
        btnRun.enableWhen(enableRun)
        btnRun.touchArm()
        btnRun.actionFx(HomeViewRunAction(this, enableWhenRun)::invoke)

        // goWcm suspends, so each handler starts it through fx instead of calling it directly.
        robotArea.setOnMouseClicked { fx { goWcm(WorkcellMainCategory.Robot) } }
        endEffectorArea.setOnMouseClicked { fx { goWcm(WorkcellMainCategory.EndEffector) } }
        machineArea.setOnMouseClicked { fx { goWcm(WorkcellMainCategory.Machine) } }
        peripheralArea.setOnMouseClicked { fx { goWcm(WorkcellMainCategory.Peripherals) } }

        taskCount.bind(controller.taskCount)
        robotCount.bind(controller.robotCount)
        endEffectorCount.bind(controller.endEffectorCount)
        machineCount.bind(controller.machineCount)
        peripheralCount.bind(controller.peripheralCount)

        // Null if no LanguageType matches the current locale's language, so else applies.
        val languageType = LanguageType.values().firstOrNull { it.language == FX.locale.language }
        // French titles get the smaller text style; every other language, including an unmatched
        // locale, uses the default.
        operationChartTitle.styleClass.setAll(
                when (languageType) {
                    LanguageType.FRENCH -> "txt16-11"
                    else -> "txt20-5"
                }
        )

        goalCounts.bind(controller.enableGoalCountsChart)
        // Each checkbox mirrors a controller flag, and any change to a flag rebuilds both charts
        // in full.
        controller.enableGoalCountsChart.onChange { refreshChart() }
        operatedCounts.bind(controller.enableOperatedCountsChart)
        controller.enableOperatedCountsChart.onChange { refreshChart() }
        operatedTime.bind(controller.enableOperatedTimeChart)
        controller.enableOperatedTimeChart.onChange { refreshChart() }

        with(operationBarChart.yAxis) {
            side = Side.LEFT
        }
        operationBarChart.animated = false
        with(operationLineChart.yAxis) {
            side = Side.RIGHT
        }
        operationLineChart.animated = false
        noContents.visibleWhen(controller.noContentsVisible)
    }

    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "Enter homeView.onDock")
        robotInfo.run {
            // Leaving another screen for home discards the opened task and workcell selection, so
            // later screens start from no selection.
            openedTask.value = null
            opendWCI.clear()
            WCIOpendTaskId.value = null
        }
        // Charts are refreshed on dock only once the boot has finished.
        if (robotInfo.isAfterBoot.value)
            fx { refreshChart() }
        fx { HomeViewOnDock(this@HomeView).execute() }
    }

    override suspend fun onSidePop() {
        // A recent task with no update time is shown with the current time.
        val taskFiles = TaskRepository.recent().map {
            SavedTaskFileSet(SimpleObjectProperty(it.id), SimpleStringProperty(it.name), it.type, it.updatedAt
                    ?: LocalDateTime.now(), it.workCellItemIds, SimpleObjectProperty(it.uuid))
        }.asObservable()
        // Picking a recent task loads it and opens the player.
        sideView.homeRecent(io.engine.workCellManager.all(), taskFiles, HomeViewOnSidePopAction(this))
    }

    /**
     * The filters run in order. If the platform lacks Nudge support, only "Nudge" is dropped and
     * the model-H check is skipped. On a model H, "Mount" is dropped. Medical builds also drop
     * both I/O items.
     */
    internal suspend fun goWcm(category: WorkcellMainCategory) {
        val workcellMap = io.engine.workCellManager.map
        val workCellItems = io.engine.workCellManager.all()
                .filter {
                    if (Furcation.isNotSupportNudge())
                        it.name != "Nudge"
                    else if (Furcation.isRobotModelH())
                        it.name != "Mount"
                    else true
                }.filter { // 의료용 모델에서는 I/O 항목 제외
                    if (feature[Feature.medical])
                        it.name != "Safety I/O" && it.name != "Normal I/O"
                    else
                        true
                }.groupBy {
                    // Items missing from the map group under a null key, so they never match any
                    // category and are left out.
                    workcellMap[it]?.category?.mainCategory
                }[category] ?: emptyList()

        // Without a vision license, SmartVisionCamera items are hidden.
        val filtered = if (license.enableVision.value) workCellItems
        else
            workCellItems.filter { it !is SmartVisionCamera }


        // With exactly one item, e.g. a single robot, that item opens preselected; with zero or
        // several, nothing is preselected.
        val selectedWorkCellItem: WorkcellItem? = if (filtered.size == 1) filtered.first() else null
        logger.debug(Tag.TASK.Status, "move to $category from Home ")

        ui.replaceMainSub(
                find<WorkCellManagerCategoryView>(
                        (WorkCellManagerCategoryView::category).set(category),
                        (WorkCellManagerCategoryView::workCellItems).set(filtered),
                        (WorkCellManagerCategoryView::selectedWorkCellItem).set(selectedWorkCellItem)
                )
        )
    }

    /**
     * Both charts are cleared and rebuilt from the controller's current data each time, with no
     * incremental update.
     */
    fun refreshChart() {
        logger.debug(Tag.UI.Common, "refreshChart")
        with(operationBarChart) {
            data.clear()
            // With no task id, both charts stay empty after the clear.
            if (controller.taskId.value != null) {
                // A disabled series is still added with zero data, so the bar chart always has two
                // series and color index 0 and 1 always mean goal and operated counts.
                if (controller.enableGoalCountsChart.value)
                    series(goalCounts.text, controller.goalCountsData)
                else
                    series(goalCounts.text, controller.goalCountsDataZeroData)
                if (controller.enableOperatedCountsChart.value)
                    series(operatedCounts.text, controller.operatedCountsData)
                else
                    series(operatedCounts.text, controller.operatedCountsDataZeroData)
                // The lookups only reach bar nodes that already exist, so colours are reapplied
                // after each rebuild. applyCss gives the legend's labels their skins, whose
                // symbols the lookups then colour as the bars.
                applyCss()
                lookupAll(".default-color0.chart-bar").forEach { it.style = "-fx-background-color: #ffd028;" }
                lookupAll(".default-color1.chart-bar").forEach { it.style = "-fx-background-color: #00cc69;" }
                (yAxis as NumberAxis).run {
                    isAutoRanging = false
                    side = Side.LEFT
                    lowerBound = 0.0
                    tickUnit = (controller.maxCount / 4).toDouble()
                    upperBound = controller.maxCount.toDouble()
                }
            }
        }
        with(operationLineChart){
            data.clear()
            if (controller.taskId.value != null) {
                // Unlike the bar chart, a disabled time series is left out entirely, so the line
                // chart can be empty while a task is selected.
                if (controller.enableOperatedTimeChart.value)
                    series(operatedTime.text, controller.operatedTimeData)
                applyCss()
                lookupAll(".default-color0.chart-series-line").forEach { it.style = "-fx-stroke: #46a3ff;" }
                // This lookup is not limited to series 0, so it colours the symbols of every
                // series in the line chart.
                lookupAll(".chart-line-symbol").forEach { it.style = "-fx-background-color: #46a3ff;" }
                (yAxis as NumberAxis).run {
                    isAutoRanging = false
                    side = Side.RIGHT
                    lowerBound = 0.0
                    // The tick spacing here is fixed at 12, whatever maxTime is.
                    tickUnit = 12.0
                    upperBound = controller.maxTime.toDouble()
                }
            }
        }
    }

    internal suspend fun doRun() {
        // doRunBody runs under the loading overlay, which covers the screen until it returns.
        loading { doRunBody() }
    }

    /**
     * 실행 화면 으로 가기위한 버튼 이벤트를 실행한다.
     */
    fun goPlayerView() {
        // fire goes through the run button's normal action path, and it does nothing while the
        // button is disabled, so every run condition still applies.
        btnRun.fire()
    }

    /**
     * 실행 화면으로 가기 위한 실행 동작
     */
    fun forceGoPlayerView() {
        // Skips the button, its enable conditions and HomeViewRunAction, and calls doRun directly.
        fx { doRun() }
    }

}
