package dra.smartcontroller.view

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyLogCodeField
import dra.common.textfield.applyPositiveIntegerOnlySpeedField
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.RobotInfoController.DeviceIoVo
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.dateTimeFormatter
import dra.engine.repository.SafetyRepository
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag.UI
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.setup.LogModel
import dra.smartcontroller.view.setup.SystemLogViewModel
import dra.smartcontroller.view.status.ModbusTestView
import dra.smartcontroller.view.status.monitoring.views.SlaveMonitoringView
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.SimulatorWorkcell
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.Slider
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.layout.TilePane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.util.StringConverter
import org.kordamp.ikonli.javafx.FontIcon
import tornadofx.*

class RemoteTaskPopup : BaseView() {
    private val loading: LoadingView by inject()
    private val popupView: PopupViewController by inject()

    // 힙비트 주기 통신
    private val heartBeatTransition: HeartBeatTransition by inject()

    val ioAliasDataController: IoAliasDataController by inject()
    // TornadoFX inject gives one instance per type within the scope, so this and robotInfo refer
    // to the same RobotInfoController.
    private val taskSimulatorRobotinfoController: RobotInfoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val uiController: UIController by inject()

    private val flow: FlowController by inject()
    private val io: IOController by inject()
    private val buttonController: ButtonController by inject()
    private val logController: LogController by inject()
    private val robotPermissionController: RobotPermissionController by inject()
    private val remoteController: RemoteController by inject()

    private val task = SimpleObjectProperty<SavedTaskFileSet>()

    private val latestConnectedTime by fxid<Label>()

    private val tabPane by fxid<TabPane>()
    private val taskMonitoringTab by fxid<Tab>()
    private val logTab by fxid<Tab>()

    private val fxRobotStatusIcon by fxid<FontIcon>()
    private val status by fxid<Label>()

    private val taskIcon by fxid<FontIcon>()
    private val currentTask by fxid<Label>()
    private val totalTime by fxid<Label>()
    private val totalCount by fxid<Label>()
    private val averageCycleTime by fxid<Label>()
    private val tcpPane by fxid<VBox>()
    private val toolWeightPane by fxid<VBox>()
    private val toolShapePane by fxid<VBox>()
    private val collision by fxid<Label>()

    private val forcePane by fxid<VBox>()
    private val forceX by fxid<Label>()
    private val forceY by fxid<Label>()
    private val forceZ by fxid<Label>()
    private val forceCoordType by fxid<ComboBox<ForceCoordsType>>()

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
    private val VoltageLabel by fxid<Label>()
    private val flangeSupplyVoltageTypeY by fxid<Label>()
    private val flangeSupplyVoltageTypeX by fxid<Label>()
    private val flangeSupplyVoltageTextFieldY by fxid<Label>()

    private val fxSpeedSlider by fxid<Slider>()
    private val fxSpeedTextField by fxid<TextField>()

    // adds the selection column to the log table
    private val createTableColumn: () -> Unit = {
        colSelect.isSortable = false
        table.columns.add(colSelect)
        table.isEditable = true
    }

    /** log tab **/
    private val date by fxid<TextField>()
    private val dateButton by fxid<Button>()
    private val filter by fxid<Button>()
    private val filerLabel by fxid<Label>()
    private val search by fxid<VBox>()

    private val table by fxid<TableView<LogModel>>()
    private val searchPane by fxid<Parent>()
    private val category by fxid<ComboBox<String>>()
    private val alarmCheck by fxid<CheckBox>()
    private val warningCheck by fxid<CheckBox>()
    private val messageCheck by fxid<CheckBox>()
    private val code by fxid<TextField>()
    private val keyword by fxid<TextField>()
    private val paginationPane by fxid<Pane>()

    // Created directly rather than injected, so each popup has its own log filter state.
    private var viewModel: SystemLogViewModel = SystemLogViewModel()
    private val stack: StackPane by fxid()
    private val messageContainer: VBox by fxid()
    private val variableListView: ListView<Variable> by fxid()

    private val variables = mutableListOf<Variable>()

    private val colSelect = TableColumn<LogModel, Boolean>("")
    private val cCheck = CheckBox()

    // Initialised before the first init block, which binds the collision label to it.
    var collisionBinding: ObservableValue<String> = robotInfo.collisionSensitivity.stringBinding { it.toString() }

    init {
        popupView.isRemoteControl.set(true)
        updateRobotStatus()
        updateInputOutput()
        changeCloseBtnStatus()

        robotInfo.currentTime onChange {
            if (it == null) return@onChange
            // Epoch milliseconds are shown in the system default time zone. A null time is
            // skipped, so the label keeps the last shown value.
            val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
            latestConnectedTime.text = dateTimeFormatter.format(now)
        }

        robotInfo.robotStatus onChange {
            updateRobotStatus()
        }

        robotInfo.safetyModeInfo onChange {
            updateRobotStatus()
        }

        robotInfo.robotSafetyState onChange {
            updateRobotStatus()
        }

        robotInfo.deviceIo onChange {
            updateInputOutput()
        }

        RemoteTaskRunner.isRunning onChange { flag ->
            changeCloseBtnStatus()
        }

        val tcpView = taskSimulatorRobotinfoController.tcps
        // Each update clears the pane and rebuilds it from the full list, so entries that are no
        // longer in the list disappear.
        tcpView onChange {
            tcpPane.clear()
            it.list.forEach {
                tcpPane += SimulatorWorkcell(it.name, it.highlight)
            }
        }

        val toolWeightView = taskSimulatorRobotinfoController.tools
        // Tool weights use the same clear-and-rebuild rule.
        toolWeightView onChange {
            toolWeightPane.clear()
            it.list.forEach {
                toolWeightPane += SimulatorWorkcell(it.name, it.highlight)
            }
        }

        val toolShapeView = taskSimulatorRobotinfoController.toolShapes
        // Tool shapes use the same clear-and-rebuild rule.
        toolShapeView onChange {
            toolShapePane.clear()
            it.list.forEach {
                toolShapePane += SimulatorWorkcell(it.name, it.highlight)
            }
        }

        val controlDigitalOutputLabels = arrayListOf(
                digitalOutput1,
                digitalOutput2,
                digitalOutput3,
                digitalOutput4,
                digitalOutput5,
                digitalOutput6,
                digitalOutput7,
                digitalOutput8,
                digitalOutput9,
                digitalOutput10,
                digitalOutput11,
                digitalOutput12,
                digitalOutput13,
                digitalOutput14,
                digitalOutput15,
                digitalOutput16)

        val digitalLabels = arrayListOf(digitalInput1,
                digitalInput2,
                digitalInput3,
                digitalInput4,
                digitalInput5,
                digitalInput6,
                digitalInput7,
                digitalInput8,
                digitalInput9,
                digitalInput10,
                digitalInput11,
                digitalInput12,
                digitalInput13,
                digitalInput14,
                digitalInput15,
                digitalInput16)

        val flangeDigitalOutputLabels = arrayListOf(flangeOutput1, flangeOutput2, flangeOutput3, flangeOutput4, flangeOutput5, flangeOutput6)
        val flangeDigitalLabels = arrayListOf(flangeInput1, flangeInput2, flangeInput3, flangeInput4, flangeInput5, flangeInput6)

//        digital input
        robotInfo.digitalInputs.forEachIndexed { ind, it ->
            if (it.value) {
                // setAll replaces every style class, so switching between "on2" and "off" never
                // leaves the old state class behind.
                digitalLabels[ind].styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                digitalLabels[ind].styleClass.setAll("btn-markA", "off", "size-2")
            }
        }

//        flange digital input
        robotInfo.flangeInputs.forEachIndexed { ind, it ->
            if (it.value) {
                flangeDigitalLabels[ind].styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                flangeDigitalLabels[ind].styleClass.setAll("btn-markA", "off", "size-2")
            }
        }

//      digital output 상태
        robotInfo.digitalOutputs.forEachIndexed { ind, it ->
            if (it.value) {
                controlDigitalOutputLabels[ind].styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                controlDigitalOutputLabels[ind].styleClass.setAll("btn-markA", "off", "size-2")
            }
        }
//        flange digital output 상태
        robotInfo.flangeOutputs.forEachIndexed { ind, it ->
            if (it.value) {
                flangeDigitalOutputLabels[ind].styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                flangeDigitalOutputLabels[ind].styleClass.setAll("btn-markA", "off", "size-2")
            }
        }
        // it.toString() on a null task gives the text "null", so the label shows that until a task
        // is set.
        currentTask.bind(task.stringBinding { it.toString() })

        // Inside the binding, value is cycleCount's value. For example, cycle 3 with
        // totalCountText "10" displays "3 / 10". The label recomputes when either property
        // changes.
        totalCount.bind(stringBinding(RemoteTaskRunner.cycleCount, RemoteTaskRunner.totalCountText) { "$value / ${RemoteTaskRunner.totalCountText.value}" })
        totalTime.bind(RemoteTaskRunner.totalTimeText)
        averageCycleTime.bind(RemoteTaskRunner.averageCycleTimeText)

        collision.bind(collisionBinding)

        // Here the force pane is hidden and none of the force bindings are made, so forceCoordType
        // stays unbound.
        if (Furcation.noFtsAndModelA()) {
            forcePane.hide()
        } else {
            forceCoordType.applySidePopup(messages["W_TP_00158_01"])
            forceCoordType.bind(taskSimulatorRobotinfoController.forceCoordsType)
            forceX.bind(taskSimulatorRobotinfoController.forceXOnCoords.stringBinding { it.toString() })
            forceY.bind(taskSimulatorRobotinfoController.forceYOnCoords.stringBinding { it.toString() })
            forceZ.bind(taskSimulatorRobotinfoController.forceZOnCoords.stringBinding { it.toString() })
        }


        // On model A the second flange input and output areas are hidden; the same check guards
        // both.
        if(Furcation.isRobotModelA()){
            flangeInputArea2.hide()
        }

        if(Furcation.isRobotModelA()){
            flangeOutputArea2.hide()
        }

        /* speed slider */
        fxSpeedSlider.min = 1.0
        // Speed is limited to 1–100. Both the slider and the text field are bound to
        // RemoteTaskRunner.speed, so either control follows the other.
        fxSpeedSlider.max = 100.0
        fxSpeedSlider.bind(RemoteTaskRunner.speed)
        fxSpeedTextField.bind(RemoteTaskRunner.speed)
        fxSpeedTextField.applyPositiveIntegerOnlySpeedField(fxSpeedSlider)

        // create the TableColumn for 'select all' checkbox
        createTableColumn()

        // A null isRunning counts as not running, so the log tab stays enabled until a run is
        // reported.
        logTab.disableWhen(RemoteTaskRunner.isRunning.booleanBinding { it ?: false })

        viewModel.isShowFilter onChange {
            with(filerLabel.styleClass) {
                // Both arrow classes are removed before one is added, so exactly one arrow shows
                // whichever way the filter toggles.
                removeAll("arr-up-1", "arr-down-1")
                add(if (it) "arr-up-1" else "arr-down-1")
            }
        }

        // The date is read-only and comes only from viewModel.date; the button below only logs.
        date.isEditable = false
        date.bind(viewModel.date)

        val invalid = { logger.info(UI.UserEvent, "dateButton - invalid date") }
        val overdate = { logger.info(UI.UserEvent, "dateButton - over date") }
        dateButton.actionFx {
            // A null or blank date is logged as invalid; any other value is logged as over date.
            if (viewModel.date.value.isNullOrBlank()) invalid() else overdate()
        }

        filter.touchArm()
        filter.action {
            viewModel.isShowFilter.value = !viewModel.isShowFilter.value
        }

        with(table) {
            // The table shows the view model's own list, so changes to viewModel.items appear
            // without rebinding.
            table.items = viewModel.items
            readonlyColumn(messages["W_TP_00494_01"], LogModel::date) { isSortable = false }
            readonlyColumn(messages["W_TP_00407_01"], LogModel::level) { isSortable = false }
            readonlyColumn(messages["W_TP_00108_01"], LogModel::category) { isSortable = false }
            readonlyColumn(messages["W_TP_00123_01"], LogModel::code) { isSortable = false }
            readonlyColumn(messages["W_TP_00406_01"], LogModel::message) { isSortable = false }
            onSelectionChange {
                if (it != null) {
                    logger.info(UI.UserEvent, "onSelectionChange - openMessage")
                    openMessage(it.record)
                }
            }
            // Clicking the row that is already selected fires no selection change, so this handler
            // is what reopens its message.
            setOnMouseClicked {
                val item = table.selectionModel.selectedItem
                if (item != null) {
                    logger.info(UI.UserEvent, "setOnMouseClicked - openMessage")
                    openMessage(item.record)
                }
            }
            smartResize()
            style {
                fontSize = 14.px
            }
        }

        searchPane.visibleWhen(viewModel.isShowFilter)

        category.items = viewModel.categories
        category.bind(viewModel.category)
        category.applySidePopup(messages["W_TP_00108_01"])
        category.converter = object : StringConverter<String>() {
            // A null selection is shown as an empty string; typed text is returned unchanged.
            override fun toString(value: String?): String = value ?: ""
            override fun fromString(text: String?): String? = text
        }

        alarmCheck.bind(viewModel.alarmCheck)
        alarmCheck.actionFx {
            logger.info(UI.UserEvent, "alarmCheck - action")
        }

        warningCheck.bind(viewModel.warningCheck)
        warningCheck.actionFx {
            logger.info(UI.UserEvent, "warningCheck - action")
        }

        messageCheck.bind(viewModel.messageCheck)
        messageCheck.actionFx {
            logger.info(UI.UserEvent, "messageCheck - action")
        }

        code.bind(viewModel.code)
        code.applyLogCodeField()

        keyword.bind(viewModel.keyword)

        tabPane.selectionModel.selectedItemProperty() onChange {

        }
    }

    private val btnForcedWithdraw by fxid<Button>()
    private val checkedCircle by fxid<Circle>()
    private val checkedLabel by fxid<Label>()

    private val ioController: IOController by inject()
    private val taskController: TaskController by inject()
    private val statusController: StatusController by inject()
    private val flowController: FlowController by inject()

    private var controlInput: List<Label> = emptyList()
    private var controlOutput: List<Label> = emptyList()

    private val tabVariable by fxid<Tab>()
    private val tabVariableView by fxid<Pane>()
    private val tabModbusTest by fxid<Tab>()
    private val tabModbusTestView by fxid<Pane>()
    private val tabSlaveMonitoring by fxid<Tab>()
    private val tabSlaveMonitoringView by fxid<Pane>()

    private val modbusTestView = ModbusTestView.getInstance()
    private val slaveMonitoringView = SlaveMonitoringView.getInstance()

    /**
     * Last known SafetyIoConfig loaded from the repository.
     */
    var safetyIoConfig: SafetyIoConfig

    // SafetyIoConfig 설정 정보 가져 오기
    var repository: SafetyRepository = SafetyRepository
    // Read once from the repository when the view is constructed. It must stay declared after the
    // first init block and before the one that copies its fields into safetyIoConfig, because
    // Kotlin runs initialisers and init blocks in file order.
    val record = repository.safetyIoConfig()

    init {
        // Builds a separate SafetyIoConfig from the record's id and its eight input and eight
        // output functions. safetyIoConfig has no initialiser, so this block is what assigns it.
        safetyIoConfig = SafetyIoConfig(
            record.id,
            record.inputFunction1,
            record.inputFunction2,
            record.inputFunction3,
            record.inputFunction4,
            record.inputFunction5,
            record.inputFunction6,
            record.inputFunction7,
            record.inputFunction8,
            record.outputFunction1,
            record.outputFunction2,
            record.outputFunction3,
            record.outputFunction4,
            record.outputFunction5,
            record.outputFunction6,
            record.outputFunction7,
            record.outputFunction8
        )
    }

    val setDone = SimpleBooleanProperty(false)

    var currentTimeListener: ChangeListener<Long> = ChangeListener { _, _, newValue ->
        val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(newValue), ZoneId.systemDefault())
        latestConnectedTime.text = dateTimeFormatter.format(now)
    }

    // Null values are ignored, so a cleared mode does not trigger a status refresh; the next three
    // listeners behave the same way.
    var safetyModeListener: ChangeListener<SafetyModeType?> = ChangeListener { _, _, newValue ->
        if (newValue != null) {
            updateRobotStatus()
        }
    }
    var robotStateListener: ChangeListener<RobotState?> = ChangeListener { _, _, newValue ->
        if (newValue != null) {
            updateRobotStatus()
        }
    }
    var robotInputOutputListner: ChangeListener<DeviceIoVo?> = ChangeListener { _, _, newValue ->
        if (newValue != null) {
            updateInputOutput()
        }
    }
    var safetyStateListener: ChangeListener<SafetyStateMode?> = ChangeListener { _, _, newValue ->
        if (newValue != null) {
            updateRobotStatus()
        }
    }
    var remoteControlEnabledListener: ChangeListener<Boolean> = ChangeListener { _, _, _ ->
        updateEnableText()
    }
    var remoteControlSignalResultValueListener: ChangeListener<Int> = ChangeListener { _, _, _ ->
        updateRobotStatus()
    }
    var remoteControlPowerOffListener: ChangeListener<Boolean> = ChangeListener { _, _, _ ->
        changeCloseBtnStatus()
    }

    // This block runs after every listener property above has been created. The first init block
    // has already set isRemoteControl and refreshed status on every construction, whatever this
    // check returns. updateEnableText runs only on this path.
    init {
        if (!Screensaver.isReturningFromRemoteControl()) {
            popupView.isRemoteControl.set(true)
            updateRobotStatus()
            updateEnableText()
            changeCloseBtnStatus()
            btnForcedWithdraw.disableWhen(RemoteTaskRunner.isRunning)
            btnForcedWithdraw.touchArm()
            btnForcedWithdraw.actionFx {
            }
        }
    }

}
