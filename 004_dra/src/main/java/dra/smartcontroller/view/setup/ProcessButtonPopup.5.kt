package dra.smartcontroller.view.setup

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyLogCodeField
import dra.engine.dateTimeFormatter
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.toggleClass
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.SimulatorWorkcell

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import javafx.scene.layout.TilePane
import javafx.scene.layout.VBox
import javafx.scene.Parent

import tornadofx.bind
import tornadofx.clear
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.onSelectionChange
import tornadofx.stringBinding
import tornadofx.booleanBinding
import tornadofx.visibleWhen
import tornadofx.disableWhen
import tornadofx.action
import tornadofx.style
import tornadofx.readonlyColumn
import tornadofx.smartResize
import tornadofx.fxid
import tornadofx.inject
import tornadofx.plusAssign

/**
 * Popup that monitors the robot and the task run by the process button,
 * and shows the system log.
 */
class ProcessButtonPopup : BaseView() {
    private val loading by inject<LoadingView>()

    private val popupView by inject<SetupPopupView>()

    private val heartBeatTransition by inject<HeartBeatTransition>()

    private val taskController by inject<TaskController>()

    private val taskSimulatorRobotinfoController by inject<TaskSimulatorRobotinfoController>()

    private val robotInfo by inject<DefaultRobotInfo>()
    private val uiController by inject<UIController>()

    private val flow by inject<Flow>()

    private val io by inject<IO>()

    private val buttonController by inject<ButtonController>()

    private val logController by inject<LogController>()

    private val robotPermissionController by inject<RobotPermissionController>()

    private var task = SimpleObjectProperty<SavedTaskFileSet>()
    /**
     * fxid looks the node up by this property's name, so renaming a property needs the matching
     * fx:id renamed in the FXML.
     */
    private val latestConnectedTime by fxid<Label>()
    private val tabPane by fxid<TabPane>()
    private val taskMonitoringTab by fxid<Tab>()
    private val logTab by fxid<Tab>()
    private val servoCircle by fxid<Label>()
    private val servoLabel by fxid<Label>()
    private val processButtonEnableCircle by fxid<Label>()
    private val processButtonEnableLabel by fxid<Label>()
    private val homingCircle by fxid<Label>()
    private val homingLabel by fxid<Label>()
    private val f1Label by fxid<Label>()
    private val f2Label by fxid<Label>()
    private val f3Label by fxid<Label>()
    private val f4Label by fxid<Label>()
    private val statusContainer by fxid<Pane>()
    private val fxRobotStatusIcon by fxid<Label>()
    private val status by fxid<Label>()
    private val closeBtn by fxid<Button>()
    private val taskIcon by fxid<Label>()
    private val currentTask by fxid<Label>()
    private val totalTime by fxid<Label>()
    private val totalCount by fxid<Label>()
    private val averageCycleTime by fxid<Label>()
    private val tcpPane by fxid<Pane>()
    private val toolWeightPane by fxid<Pane>()
    private val toolShapePane by fxid<Pane>()
    private val collision by fxid<Label>()
    private val forcePane by fxid<VBox>()
    private val forceX by fxid<Label>()
    private val forceY by fxid<Label>()
    private val forceZ by fxid<Label>()
    private val forceCoordType by fxid<ComboBox<CoordinateSystem>>()
    private val digitalOutput1 by fxid<Label>()
    private val digitalOutput2 by fxid<Label>()
    private val digitalOutput3 by fxid<Label>()
    private val digitalOutput4 by fxid<Label>()
    private val digitalOutput5 by fxid<Label>()
    private val digitalOutput6 by fxid<Label>()
    private val digitalOutput7 by fxid<Label>()
    private val digitalOutput8 by fxid<Label>()
    private val digitalOutput9 by fxid<Label>()
    private val digitalOutput10 by fxid<Label>()
    private val digitalOutput11 by fxid<Label>()
    private val digitalOutput12 by fxid<Label>()
    private val digitalOutput13 by fxid<Label>()
    private val digitalOutput14 by fxid<Label>()
    private val digitalOutput15 by fxid<Label>()
    private val digitalOutput16 by fxid<Label>()
    private val flangeOutput1 by fxid<Label>()
    private val flangeOutput2 by fxid<Label>()
    private val flangeOutput3 by fxid<Label>()
    private val flangeOutput4 by fxid<Label>()
    private val flangeOutput5 by fxid<Label>()
    private val flangeOutput6 by fxid<Label>()
    private val digitalInput1 by fxid<Label>()
    private val digitalInput2 by fxid<Label>()
    private val digitalInput3 by fxid<Label>()
    private val digitalInput4 by fxid<Label>()
    private val digitalInput5 by fxid<Label>()
    private val digitalInput6 by fxid<Label>()
    private val digitalInput7 by fxid<Label>()
    private val digitalInput8 by fxid<Label>()
    private val digitalInput9 by fxid<Label>()
    private val digitalInput10 by fxid<Label>()
    private val digitalInput11 by fxid<Label>()
    private val digitalInput12 by fxid<Label>()
    private val digitalInput13 by fxid<Label>()
    private val digitalInput14 by fxid<Label>()
    private val digitalInput15 by fxid<Label>()
    private val digitalInput16 by fxid<Label>()
    private val flangeInput1 by fxid<Label>()
    private val flangeInput2 by fxid<Label>()
    private val flangeInput3 by fxid<Label>()
    private val flangeInput4 by fxid<Label>()
    private val flangeInput5 by fxid<Label>()
    private val flangeInput6 by fxid<Label>()
    private val flangeInputArea2 by fxid<TilePane>()
    private val flangeOutputArea2 by fxid<TilePane>()
    /**
     * The lambda reads colSelect and table only when invoked, not when it is built. It is called
     * from init, after every property above init has been initialised. Calling it from an earlier
     * initializer would reach colSelect before it is set.
     */
    private val createTableColumn: () -> Unit = {
        colSelect.isSortable = false
        table.columns.add(colSelect)
        table.isEditable = true
    }
    private val logCloseBtn by fxid<Button>()
    private val filter by fxid<Button>()
    private val search by fxid<Button>()
    private val searchPane by fxid<Parent>()
    private val filerLabel by fxid<Label>()
    private val alarmCheck by fxid<CheckBox>()
    private val warningCheck by fxid<CheckBox>()
    private val messageCheck by fxid<CheckBox>()
    private val category by fxid<ComboBox<String>>()
    private val code by fxid<TextField>()
    private val keyword by fxid<TextField>()
    private val dateButton by fxid<Button>()
    private val date by fxid<TextField>()
    private val paginationPane by fxid<Pane>()
    private val table by fxid<TableView<LogModel>>()
    private lateinit var paginationView: PaginationView
    /**
     * Each popup instance gets its own view model, so filter state is not shared with other views.
     */
    private val viewModel = SystemLogViewModel()
    private val colSelect = TableColumn<LogModel, Boolean>("")
    private val cCheck = CheckBox()
    /**
     * These three bindings get their values in init and must be assigned before currentTask,
     * totalCount and collision bind to them further down.
     */
    private val currentTaskBinding: StringBinding
    private val totalCountBinding: StringBinding
    private val collisionBinding: StringBinding

    init {
        currentTaskBinding = task.stringBinding {
            currentTaskText(it)
        }
        // totalCountText is passed as an extra dependency, so the label is recomputed when either
        // cycleCount or totalCountText changes, not only when the count changes.
        totalCountBinding = ProcessButtonTaskRunner.cycleCount.stringBinding(ProcessButtonTaskRunner.totalCountText) {
            totalCountLabel(it)
        }
        collisionBinding = robotInfo.collisionSensitivity.stringBinding {
            collisionText(it)
        }
        // onChange listeners fire only on later changes, so these calls paint the state that
        // already holds when the popup opens.
        popupView.isProcessButton.value = true
        updateRobotStatus()
        updateHoming()
        updateProcessButtonEnabled()
        changeCloseBtnStatus()
        robotInfo.currentTime.onChange {
            // A null time is skipped, so the label keeps the last connection time it showed.
            if (it == null) {
                return@onChange
            }
            // The value is epoch milliseconds, shown in the machine's default zone. For example,
            // 1500 becomes one and a half seconds after the epoch, as local time.
            val currentTimeStamp = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
            latestConnectedTime.text = dateTimeFormatter.format(currentTimeStamp)
        }
        // A robot status change can affect the status, homing and servo displays, so all three are
        // refreshed here.
        robotInfo.robotStatus.onChange {
            updateRobotStatus()
            updateHoming()
            updateServo()
        }
        robotInfo.safetyModeInfo.onChange {
            updateRobotStatus()
        }
        robotInfo.robotSafetyState.onChange {
            updateRobotStatus()
        }
        robotInfo.processButtonEnable.onChange {
            updateProcessButtonEnabled()
        }
        robotInfo.processButtonHomming.onChange {
            updateHoming()
        }
        robotInfo.processButtonServo.onChange {
            updateServo()
        }
        ProcessButtonTaskRunner.isRunning.onChange {
            changeCloseBtnStatus()
        }
        robotInfo.processButtonTaskStatus.onChange {
            updateProcessButtonTaskStatus()
        }
        robotInfo.processButtonMode.onChange {
            updateProcessButtonMode()
        }
        taskSimulatorRobotinfoController.tcps.onChange {
            // The pane is cleared first, because each change rebuilds the whole list, and
            // appending alone would duplicate cells.
            tcpPane.clear()
            it.list.forEach { item -> tcpPane += SimulatorWorkcell(item.name, item.highlight) }
        }
        taskSimulatorRobotinfoController.tools.onChange {
            toolWeightPane.clear()
            it.list.forEach { item -> toolWeightPane += SimulatorWorkcell(item.name, item.highlight) }
        }
        taskSimulatorRobotinfoController.toolShapes.onChange {
            toolShapePane.clear()
            it.list.forEach { item -> toolShapePane += SimulatorWorkcell(item.name, item.highlight) }
        }
        robotInfo.processButtonP1.onChange {
            changeFunctionButtonCss(f1Label, it)
        }
        robotInfo.processButtonP2.onChange {
            changeFunctionButtonCss(f2Label, it)
        }
        robotInfo.processButtonP3.onChange {
            changeFunctionButtonCss(f3Label, it)
        }
        robotInfo.processButtonP4.onChange {
            changeFunctionButtonCss(f4Label, it)
        }

        // Digital Output
        val controlDigitalOutputLabels = arrayListOf(
            digitalOutput1, digitalOutput2, digitalOutput3, digitalOutput4, digitalOutput5, digitalOutput6, digitalOutput7,
            digitalOutput8, digitalOutput9, digitalOutput10, digitalOutput11, digitalOutput12, digitalOutput13,
            digitalOutput14, digitalOutput15, digitalOutput16
        )
        // Digital Input
        val digitalLabels = arrayListOf(
            digitalInput1, digitalInput2, digitalInput3, digitalInput4, digitalInput5, digitalInput6, digitalInput7,
            digitalInput8, digitalInput9, digitalInput10, digitalInput11, digitalInput12, digitalInput13, digitalInput14,
            digitalInput15, digitalInput16
        )

        val flangeDigitalOutputLabels = arrayListOf(flangeOutput1, flangeOutput2, flangeOutput3, flangeOutput4, flangeOutput5, flangeOutput6)
        val flangeDigitalLabels = arrayListOf(flangeInput1, flangeInput2, flangeInput3, flangeInput4, flangeInput5, flangeInput6)

        // Digital Input
        robotInfo.digitalInputs.forEachIndexed { index, property ->
            digitalLabels[index].toggleClass("on2", property)
        }

        // Flange Digital Input
        robotInfo.flangeInputs.forEachIndexed { index, property ->
            flangeDigitalLabels[index].toggleClass("on2", property)
        }

        // Digital Output
        robotInfo.digitalOutputs.forEachIndexed { index, property ->
            controlDigitalOutputLabels[index].toggleClass("on2", property)
        }

        // Flange Digital Output
        robotInfo.flangeOutputs.forEachIndexed { index, property ->
            flangeDigitalOutputLabels[index].toggleClass("on2", property)
        }

        // Once bound, task follows robotPermissionController.task. Setting it directly would throw
        // while the binding is in place.
        task.bind(robotPermissionController.task)
        currentTask.bind(currentTaskBinding)
        totalCount.bind(totalCountBinding)
        totalTime.bind(ProcessButtonTaskRunner.totalTimeText)
        averageCycleTime.bind(ProcessButtonTaskRunner.averageCycleTimeText)
        closeBtn.actionFx(closeButtonAction())

        collision.bind(collisionBinding)

        // When this branch hides the force pane, the coordinate combo and the X/Y/Z labels are
        // never bound and stay at their FXML defaults.
        if (Furcation.noFtsAndModelA()) {
            forcePane.hide()
        } else {
            forceCoordType.applySidePopup(messages["W_TP_00158_01"])
            forceCoordType.bind(taskSimulatorRobotinfoController.forceCoordsType)
            forceX.bind(taskSimulatorRobotinfoController.forceXOnCoords.stringBinding { forceXText(it) })
            forceY.bind(taskSimulatorRobotinfoController.forceYOnCoords.stringBinding { forceYText(it) })
            forceZ.bind(taskSimulatorRobotinfoController.forceZOnCoords.stringBinding { forceZText(it) })
        }

        // Only the second flange areas are hidden. Their labels are still toggled by the flange
        // loops above.
        if (Furcation.isRobotModelA()) {
            flangeInputArea2.hide()
        }
        if (Furcation.isRobotModelA()) {
            flangeOutputArea2.hide()
        }

        createTableColumn()
        // The log tab's enabled state follows the process button runner while the popup is open.
        logTab.disableWhen(ProcessButtonTaskRunner.isRunning.booleanBinding { logTabDisabled(it) })
        viewModel.isShowFilter.onChange {
            // Both arrow classes are removed before one is added, so exactly one is present
            // however often the filter is toggled.
            filerLabel.styleClass.removeAll("arr-up-1", "arr-down-1")
            filerLabel.styleClass.add(if (it) "arr-up-1" else "arr-down-1")
        }

        // The date field cannot be typed in. It changes only through viewModel.date, which the
        // date button sets.
        date.isEditable = false
        date.bind(viewModel.date)
        dateButton.actionFx(dateButtonAction())

        filter.touchArm()
        // This flips the flag that searchPane visibility and the filter arrow both follow.
        filter.action {
            viewModel.isShowFilter.value = !viewModel.isShowFilter.value
        }
        logCloseBtn.actionFx(logCloseAction())

        table.items = viewModel.items
        // Columns appear in the order they are added here.
        table.readonlyColumn(messages["W_TP_00494_01"], tableColumnA())
        table.readonlyColumn(messages["W_TP_00407_01"], tableColumnB())
        table.readonlyColumn(messages["W_TP_00108_01"], tableColumnC())
        table.readonlyColumn(messages["W_TP_00123_01"], tableColumnD())
        table.readonlyColumn(messages["W_TP_00406_01"], tableColumnE())
        // Selection becomes null when it is cleared, so null is skipped rather than opening an
        // empty message.
        table.onSelectionChange {
            if (it != null) {
                logger.info(Tag.UI.UserEvent, "onSelectionChange - openMessage")
                openMessage(it.record)
            }
        }
        // Clicking a row that is already selected causes no selection change, so this handler is
        // what reopens the message in that case.
        table.setOnMouseClicked {
            val selectedItem = table.selectionModel.selectedItem
            if (selectedItem != null) {
                logger.info(Tag.UI.UserEvent, "setOnMouseClicked - openMessage")
                openMessage(selectedItem.record)
            }
        }
        table.smartResize()
        table.style(false) {}

        searchPane.visibleWhen(viewModel.isShowFilter)
        // Items are assigned before the value is bound, so the bound category can be matched
        // against the list.
        category.items = viewModel.categories
        category.bind(viewModel.category)
        category.applySidePopup(messages["W_TP_00108_01"])
        category.converter = categoryConverter()
        alarmCheck.bind(viewModel.alarmCheck)
        alarmCheck.actionFx(alarmCheckAction())
        warningCheck.bind(viewModel.warningCheck)
        warningCheck.actionFx(warningCheckAction())
        messageCheck.bind(viewModel.messageCheck)
        messageCheck.actionFx(messageCheckAction())
        code.bind(viewModel.code)
        code.applyLogCodeField()
        keyword.bind(viewModel.keyword)
    }

}
