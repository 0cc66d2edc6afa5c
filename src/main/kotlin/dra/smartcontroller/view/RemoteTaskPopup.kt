/*
 * Runs the remote-control popup for the robot. It shows live robot status, I/O lamps, TCP and tool
 * lists, task counters and a paged system log, and it sends the remote-control safety setup to the
 * controller. Values come from RobotInfoController and TaskSimulatorRobotInfoController in two
 * ways: through onChange handlers and bindings that the init blocks register, and through the
 * listener objects that onDock attaches with addListeners and removeListeners detaches. onDock
 * reads the stored remote control table and safety I/O config, picks the default task and builds
 * the controlInput and controlOutput byte lists. setRemoteControlMode sends safety I/O, then the
 * remote control setting, then the safety mode, and records success in setDone; once setDone is
 * true, later calls do nothing until onDock clears it.
 */
package dra.smartcontroller.view

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.RobotInfoController.DeviceIoVo
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.SafetyRepository
import dra.fx.view.BaseView
import dra.smartcontroller.controller.RobotPermissionController
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.setup.LogController
import dra.smartcontroller.view.setup.LogModel
import dra.smartcontroller.view.setup.CurrentTaskName
import dra.smartcontroller.view.setup.RemoteController
import dra.smartcontroller.view.setup.SystemLogViewModel
import dra.smartcontroller.view.status.IOAliasDataController
import dra.smartcontroller.view.status.ModbusTestView
import dra.smartcontroller.view.status.monitoring.views.SlaveMonitoringView
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import javafx.beans.binding.Bindings
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.Pagination
import javafx.scene.control.Slider
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleButton
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.layout.TilePane
import javafx.scene.input.MouseEvent
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import tornadofx.observableList
import dra.common.template
import dra.drcf.client.packet.RemoteControlMeta
import dra.engine.database.jooq.tables.pojos.RemoteControlTable
import dra.engine.repository.RemoteControl
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.fx.touchArm
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.common.RobotStatus
import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleStringProperty
import tornadofx.action
import tornadofx.plusAssign
import dra.drcf.client.packet.SafetySubState
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.extenstion.containsOr
import dra.furcation.Furcation
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.status.StatusController
import javafx.scene.control.TableCell
import javafx.scene.text.FontWeight
import java.util.Locale
import tornadofx.get
import tornadofx.style
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.NormalIoType
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.engine.repository.NormalIoRepository
import dra.extenstion.isGranted
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag.UI
import java.time.Duration
import kotlinx.coroutines.time.delay
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyLogCodeField
import dra.common.textfield.applyPositiveIntegerOnlySpeedField
import dra.engine.dateTimeFormatter
import dra.fx.actionFx
import dra.smartcontroller.view.task.SimulatorWorkcell
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter
import org.kordamp.ikonli.javafx.FontIcon
import tornadofx.*

class RemoteTaskPopup : BaseView() {
    // The layout comes from this FXML resource. Every property declared with fxid() below is
    // looked up in it by field name, except code and keyword, which pass an explicit id.
    override val root: Parent by fxml("/fxml/popup/RobotRemoteControlPopupView.fxml")

    //ui
    val loading: LoadingView by inject()
    // The shared popup host. isRemoteControl is set on it here, and the error, warning and log
    // detail popups of this view all go through it.
    val popupView: PopupView by inject()

    private val heartBeatTransition: HoldToRun by inject()

    protected val ioAliasDataController: IOAliasDataController by inject()

    val taskSimulatorRobotinfoController: TaskSimulatorRobotInfoController by inject()
    // The source of all live robot values shown here: robot state, safety mode and state, I/O
    // lists, controller time, the remote control enable flag, remote signals and power-off.
    val robotInfo: RobotInfoController by inject()

    private val uiController: UiController by inject()
    private val flow: FlowController by inject()
    val io: IoController by inject()
    val buttonController: ButtonController by inject()
    // Supplies the paged system log results that updateLogTab's update function loads into the
    // table.
    private val logController: LogController by inject()
    private val robotPermissionController: RobotPermissionController by inject()
    val remoteController: RemoteController by inject()

    // The task the popup runs. onDock sets it from the stored default task and leaves it unchanged
    // when none is stored. The init block binds currentTask's text to it.
    var task = SimpleObjectProperty<SavedTaskFileSet>()

    /**
     * 접속정보
     */
    private val latestConnectedTime: Label by fxid()

    /**
     * Tab
     */
    val tabPane: TabPane by fxid()

    /**
     * Tab 작업 모니터링
     */
    val taskMonitoringTab: Tab by fxid()
    // Disabled in init whenever RemoteTaskRunner.isRunning is true; a null running flag counts as
    // false.
    private val logTab: Tab by fxid()

    // updateRobotStatus replaces this pane's style classes: it clears them for a blank style and
    // otherwise sets exactly status-mode plus the style.
    private val fxRobotStatusIcon: AnchorPane by fxid()
    private val status: Label by fxid()
    val taskIcon: Pane by fxid()
    private val currentTask: Label by fxid()
    private val totalTime: Label by fxid()
    private val totalCount: Label by fxid()
    private val averageCycleTime: Label by fxid()

    private val tcpPane: VBox by fxid()

    private val toolWeightPane: VBox by fxid()

    private val toolShapePane: VBox by fxid()

    // Bound in init to collisionBinding, so it shows an empty text until the controller reports a
    // sensitivity.
    private val collision: Label by fxid()
    private val forcePane: VBox by fxid()
    private val forceX: Label by fxid()
    private val forceY: Label by fxid()
    private val forceZ: Label by fxid()

    // Bound to the simulator's force coordinate type only when the force pane is shown; init hides
    // the whole pane otherwise.
    internal val forceCoordType: ComboBox<String> by fxid()

    // The sixteen digital output lamps in port order. Lamp n gets the on2 or off class from
    // robotInfo.digitalOutputs at index n - 1, both in init and in updateInputOutput.
    private val digitalOutput1: Label by fxid()
    private val digitalOutput2: Label by fxid()
    private val digitalOutput3: Label by fxid()
    private val digitalOutput4: Label by fxid()
    private val digitalOutput5: Label by fxid()
    private val digitalOutput6: Label by fxid()
    private val digitalOutput7: Label by fxid()
    private val digitalOutput8: Label by fxid()
    private val digitalOutput9: Label by fxid()
    private val digitalOutput10: Label by fxid()
    private val digitalOutput11: Label by fxid()
    private val digitalOutput12: Label by fxid()
    private val digitalOutput13: Label by fxid()
    private val digitalOutput14: Label by fxid()
    private val digitalOutput15: Label by fxid()
    private val digitalOutput16: Label by fxid()

    // The six flange output lamps. updateInputOutput skips reported flange outputs beyond the
    // sixth.
    private val flangeOutput1: Label by fxid()
    private val flangeOutput2: Label by fxid()
    private val flangeOutput3: Label by fxid()
    private val flangeOutput4: Label by fxid()
    private val flangeOutput5: Label by fxid()
    private val flangeOutput6: Label by fxid()

    // The sixteen digital input lamps in port order, painted from robotInfo.digitalInputs the same
    // way as the outputs.
    private val digitalInput1: Label by fxid()
    private val digitalInput2: Label by fxid()
    private val digitalInput3: Label by fxid()
    private val digitalInput4: Label by fxid()
    private val digitalInput5: Label by fxid()
    private val digitalInput6: Label by fxid()
    private val digitalInput7: Label by fxid()
    private val digitalInput8: Label by fxid()
    private val digitalInput9: Label by fxid()
    private val digitalInput10: Label by fxid()
    private val digitalInput11: Label by fxid()
    private val digitalInput12: Label by fxid()
    private val digitalInput13: Label by fxid()
    private val digitalInput14: Label by fxid()
    private val digitalInput15: Label by fxid()
    private val digitalInput16: Label by fxid()

    // The six flange input lamps. updateInputOutput ignores reported flange inputs past the sixth.
    private val flangeInput1: Label by fxid()
    private val flangeInput2: Label by fxid()
    private val flangeInput3: Label by fxid()
    private val flangeInput4: Label by fxid()
    private val flangeInput5: Label by fxid()
    private val flangeInput6: Label by fxid()

    // Hidden in init for robot model A, together with flangeOutputArea2.
    private val flangeInputArea2: TilePane by fxid()

    private val flangeOutputArea2: TilePane by fxid()

    private val VoltageLabel: Label by fxid()
    private val flangeSupplyVoltageTypeY: Label by fxid()
    private val flangeSupplyVoltageTypeX: Label by fxid()
    private val flangeSupplyVoltageTextFieldY: TextField by fxid()

    // init gives it the range 1 to 100 and binds both it and fxSpeedTextField to
    // RemoteTaskRunner.speed.
    private val fxSpeedSlider: Slider by fxid()
    private val fxSpeedTextField: TextField by fxid()

    // Puts the selection column in front of the log table's columns.
    private val createTableColumn: () -> Unit = {
        table.columns.add(0, colSelect)
    }
    private val date: TextField by fxid()
    private val dateButton: Button by fxid()
    private val filter: Button by fxid()
    private val filerLabel: Label by fxid()
    private val search: Button by fxid()
    // Its items list is viewModel.items itself. updateLogTab's update function replaces the rows
    // one page at a time.
    private val table: TableView<LogModel> by fxid()
    private val searchPane: TitledPane by fxid()
    private val category: ComboBox<SystemLogViewModel.CategoryItem> by fxid()
    private val alarmCheck: CheckBox by fxid()
    private val warningCheck: CheckBox by fxid()
    private val messageCheck: CheckBox by fxid()
    // Looked up by the FXML id codeTextField rather than by the field name; keyword likewise uses
    // keywordTextField.
    private val code: TextField by fxid("codeTextField")
    private val keyword: TextField by fxid("keywordTextField")
    private val paginationPane: StackPane by fxid()
    // A placeholder with an empty page callback. updateLogTab replaces it, on every call, with one
    // that loads the requested page.
    var paginationView = PaginationView({ }, true)

    // Holds the log search form (date, category, level checks, code, keyword), the filter
    // visibility and the table rows.
    val viewModel: SystemLogViewModel = SystemLogViewModel()

    /**
     * 변수보기 탭
     */
    private val stack: StackPane by fxid()
    val messageContainer: VBox by fxid()
    val variableListView: ListView<VariableInfo> by fxid()
    val variables = mutableListOf<VariableInfo>()
    lateinit var oldSelectedVariables: ObservableList<Triple<String, String, String>>

    // createTableColumn adds this column in init as the table's first column. No cell factory or
    // value is set for it here.
    private val colSelect: TableColumn<LogModel, Boolean> = TableColumn()

    // Unticked each time updateLogTab's update function loads a page.
    private val cCheck: CheckBox = CheckBox()
    /**
     * The collision sensitivity the controller reports; empty until it reports one.
     */
    private val collisionBinding: StringBinding = robotInfo.collisionSensitivity.stringBinding { it?.toString() ?: "" }

    // Set up in the last init block, unless the view is created while returning from the
    // screensaver: it is disabled while RemoteTaskRunner runs and its action calls
    // stopRemoteControl.
    private val btnForcedWithdraw: ToggleButton by fxid()
    // updateEnableText sets its fill from robotInfo.remoteControlEnabled; checkedLabel below gets
    // the matching message.
    internal val checkedCircle: Circle by fxid()
    private val checkedLabel: Label by fxid()

    internal val ioController: IoController by inject() // IO 정보 갱신은 이것만 호출하면 됨
    internal val taskController: RemoteController by inject() // 작업정보
    internal val statusController: StatusController by inject() // 연결정보
    internal val flowController: FlowController by inject() // 작업시뮬레이션 실행, 정지 등등
    /**
     * Empty until onDock builds them from the stored remote control settings.
     */
    internal var controlInput: List<Byte> = emptyList()
    internal var controlOutput: List<Byte> = emptyList()

    internal val tabVariable: Tab by fxid()
    private val tabVariableView: StackPane by fxid()
    internal val tabModbusTest: Tab by fxid()
    internal val tabModbusTestView: StackPane by fxid()
    internal val tabSlaveMonitoring: Tab by fxid()
    internal val tabSlaveMonitoringView: StackPane by fxid()

    internal val modbusTestView: ModbusTestView = ModbusTestView()
    internal val slaveMonitoringView: SlaveMonitoringView = SlaveMonitoringView.getInstance()

    private val repository: SafetyRepository = SafetyRepository()
    /**
     * This object always starts with id 1.
     */
    private val record: SafetyIoConfig = SafetyIoConfig().apply {
        // Only id is set. The eight input and eight output functions keep the pojo's defaults, and
        // the second init block copies this object into safetyIoConfig.
        id = 1
    }

    // Read by the four output checks (stoValidation and the three below it). The second init
    // replaces it with a copy of record, and onDock replaces it with the stored configuration
    // before it builds controlOutput.
    private var safetyIoConfig: SafetyIoConfig = SafetyIoConfig()

    // Becomes true once setRemoteControlMode has seen all three of its steps succeed. onDock
    // resets it to false, so the next dock sends the setup again.
    private val setDone: SimpleBooleanProperty = SimpleBooleanProperty(safetyIoConfig, "setDone", false)

    // Attached in addListeners. It writes the same label that the currentTime handler in init
    // writes.
    private val currentTimeListener = ChangeListener<Long> { _, _, millis -> updateRemoteControlTime(millis) }

    /** A change of the safety mode refreshes the robot status shown. */
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, _ -> updateRobotStatus() }
    /** A change of the robot state refreshes the robot status shown. */
    private val robotStateListener = ChangeListener<RobotState> { _, _, _ -> updateRobotStatus() }
    /** Each device I/O report refreshes the inputs and outputs shown. */
    private val robotInputOutputListner = ChangeListener<DeviceIoVo> { _, _, _ -> updateInputOutputAction(this) }
    /** A change of the safety state refreshes the robot status shown. */
    private val safetyStateListener = ChangeListener<SafetyStateMode> { _, _, _ -> updateRobotStatus() }
    /** Disabling remote control stops a running program; the enable text is refreshed either way. */
    private val remoteControlEnabledListener = EnableChangeListener<Boolean>(this)
    /** Runs the remote command the controller reports (servo on, task start, stop, pause, resume). */
    private val remoteControlSignalResultValueListener = RemoteControlSignalListener(this)
    /** The remote power-off: the controller is powered off when no task runs. */
    private val remoteControlPowerOffListener = TaskEndChangeListener(this)

    /**
     * A value at or below the minimum maps to 0.0; otherwise the result is the
     * value's share of the min–max range, e.g. min 4, max 20, value 12 gives (12 - 4) / 16 = 0.5.
     */
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        val amount = if (value <= analogType.min) { 0.0 } else { value - analogType.min }
        return amount / (analogType.max - analogType.min)
    }


    // There are three entry paths. Returning from the screensaver only records location and
    // liveness and returns before super.onDock, the listeners or any reload. Returning from the
    // safety I/O edit view only refreshes status and lamps. Any other dock reloads everything
    // below. Whichever flag caused an early return is cleared, so the next dock takes the full
    // path.
    override fun onDock() {
        flowController.setCurrentLocation(FlowController.FlowLocation.REMOTE_CONTROL)
        flowController.isAliveRemoteControl.value = true
        if (Screensaver.isReturningFromRemoteControl) {
            Screensaver.isReturningFromRemoteControl = false
            return
        }

        if (robotInfo.isReturningFromSafetyIoEditView.value) {
            robotInfo.isReturningFromSafetyIoEditView.value = false
            updateRobotStatus()
            updateInputOutput()
            return
        }
        super.onDock()

        // The listener objects are attached on each full dock; removeListeners detaches exactly
        // these instances.
        addListeners()
        setDone.value = false

        // The map is keyed by each RemoteControlMeta entry's packetCode. Each entry carries a port
        // and a signal, and the default task entry also carries a taskUuid.
        val remoteControlMap = RemoteControl.selectRemoteControl()
        logger.info(Tag.UI.Common, "RemoteTaskPopup onDock remoteControlData : ${remoteControlMap}")
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode] : ${remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable}"
        )
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode].task : ${(remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).task}"
        )
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode].task.toLong() : ${(remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).task.toLong()}"
        )
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode].taskUuid : ${(remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).taskUuid}"
        )

        // The stored default task is looked up by uuid. When none is found, an error popup shows
        // and task keeps whatever value it already had.
        val item =
            TaskRepository.get((remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).taskUuid)
        if (item == null) {
            fx {
                popupView.errorMessage(
                    template["default.task.set.message.unset"],
                    template["default.task.set.unset"]
                )
            }
        } else {
            // Copies the stored item into the property-based SavedTaskFileSet, which wraps its id,
            // name and uuid in observable properties.
            task.set(
                SavedTaskFileSet(
                    SimpleObjectProperty(item.id),
                    SimpleStringProperty(item.name),
                    item.type,
                    item.updatedAt,
                    item.workCellItemIds,
                    SimpleObjectProperty(item.uuid)
                )
            )
        }

        // Fills the unused slots and the masked slots of both byte lists below.
        val dummy: Byte = 0xFF.toByte()

         // Sixteen bytes: a port and signal pair for each of seven commands, in the order servo
         // on, task start, stop, pause, resume, power on, power off, then two dummy bytes. Each
         // value is narrowed with toByte, which keeps its low eight bits; for example, port 3 and
         // signal 1 become bytes 3 and 1.
         controlInput = listOf(
            remoteControlMap[RemoteControlMeta.SERVO_ON.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.SERVO_ON.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_START.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_START.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_STOP.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_STOP.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_PAUSE.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_PAUSE.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_RESUME.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_RESUME.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_ON.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_ON.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_OFF.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_OFF.packetCode].signal.toByte(),
            dummy, dummy
        )

        safetyIoConfig = SafetyRepository.safetyIoConfig() // the stored safety I/O the validations below read
        // Outputs whose validation fails are masked with the dummy value
        controlOutput = listOf(
            if (stoValidation()) {
                // Sixteen bytes: pairs for STO, SSO, emergency stop and task operating, then eight
                // dummy bytes. Each check scans all eight stored output functions. For example, if
                // output 5 is SAFE_TORQUE_OFF, stoValidation is true and both STO bytes become the
                // dummy; otherwise the stored STO port and signal are sent.
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.STO_STATUS.packetCode].port.toByte()
            },
            if (stoValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.STO_STATUS.packetCode].signal.toByte()
            },
            if (ssoValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.SSO_STATUS.packetCode].port.toByte()
            },
            if (ssoValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.SSO_STATUS.packetCode].signal.toByte()
            },
            if (emergencyValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode].port.toByte()
            },
            if (emergencyValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode].signal.toByte()
            },
            if (taskOperatingValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode].port.toByte()
            },
            if (taskOperatingValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode].signal.toByte()
            },
            dummy, dummy, dummy, dummy, dummy, dummy, dummy, dummy
        )

        // The runner is reset and the task's definition loaded, then remote control mode is set.
        fx {
            refreshWorkcellLoad(this@RemoteTaskPopup)
        }
        fx {
            updateRobotStatus()
        }
        fx {
            updateInputOutput()
        }
        fx {
            // Reloads page 1 of the log using the search form as it stands.
            updateLogTab()
        }

        // Remote-control mode is flagged on the shared popup only while the task monitoring tab is
        // selected, whereas the init blocks set it to true unconditionally.
        popupView.isRemoteControl.set(tabPane.selectionModel.selectedItem == taskMonitoringTab)
        // The selection column is added once, in init: adding it again here threw on every dock.
    }

    // Rebuilds the pagination control on every call and loads page 1. The update function clears
    // the rows and the select-all box, asks LogController for the requested page of the current
    // search form, passes the result to the pagination view and replaces viewModel.items. Called
    // from onDock and, when a run ends, from changeCloseBtnStatus.
    private fun updateLogTab() {
        val update: (page: Int) -> Unit = { page ->
            table.items.clear()
            cCheck.isSelected = false

            val viewPagination = logController.pagination(viewModel.searchForm(page))
            paginationView.pagination(viewPagination)
            val list = viewPagination.items.asSequence().map { LogModel(it) }.toList()
            viewModel.items.setAll(list)

        }
        // The old pagination control is removed first, so the pane holds only the new one.
        paginationPane.getChildList()?.clear()
        paginationView = PaginationView(update, true)
        paginationPane += paginationView
        update(1)

        search.touchArm()

        // Search reloads the page the pagination currently shows, using the form as it is now,
        // instead of returning to page 1.
        search.action {
            update(paginationView.page.value)
        }
    }

    // Does nothing until safety mode, robot state and safety state have all been reported. The
    // label and icon change only when RobotStatus yields a non-blank message code; a blank code
    // leaves the previous text and icon in place. Called from onDock, the init handlers and the
    // status listener objects.
    fun updateRobotStatus() {
        if (robotInfo.safetyModeInfo.value == null || robotInfo.robotStatus.value == null || robotInfo.robotSafetyState.value == null) {
            return
        }

        val safetyType = robotInfo.safetyModeInfo.value as SafetyModeType
        val robotStatus = robotInfo.robotStatus.value as RobotState
        val robotSafetyState = robotInfo.robotSafetyState.value as SafetyStateMode
        val robotStatusStyleAndMessageCode = RobotStatus.robotStatusStyleAndMessageCode(safetyType, robotStatus, robotSafetyState)

        val style  = robotStatusStyleAndMessageCode.first
        val messageCode = robotStatusStyleAndMessageCode.second

        if (messageCode.isBlank() == false) {
            status.text = template[messageCode]
            val robotStatusIcon = fxRobotStatusIcon.styleClass

            if (style.isBlank()) {
                robotStatusIcon.clear()
            } else {
                // setAll drops any earlier style class, so at most one status style is present at
                // a time.
                robotStatusIcon.setAll("status-mode", style)
            }
        }
    }

    // Repaints every lamp from robotInfo's current lists: on2 for true and off for false, with
    // btn-markA and size-2 kept. The digital lists index straight into the sixteen labels, so
    // every reported index needs a label. Flange reports past the sixth entry are skipped.
    internal fun updateInputOutput() {
        val digitalOutputUIs = listOf(digitalOutput1, digitalOutput2, digitalOutput3, digitalOutput4, digitalOutput5, digitalOutput6, digitalOutput7, digitalOutput8, digitalOutput9, digitalOutput10, digitalOutput11, digitalOutput12, digitalOutput13, digitalOutput14, digitalOutput15, digitalOutput16)
        val digitalInputUIs = listOf(digitalInput1, digitalInput2, digitalInput3, digitalInput4, digitalInput5, digitalInput6, digitalInput7, digitalInput8, digitalInput9, digitalInput10, digitalInput11, digitalInput12, digitalInput13, digitalInput14, digitalInput15, digitalInput16)
        val flangeOutputUIs = listOf(flangeOutput1, flangeOutput2, flangeOutput3, flangeOutput4, flangeOutput5, flangeOutput6)
        val flangeInputUIs = listOf(flangeInput1, flangeInput2, flangeInput3, flangeInput4, flangeInput5, flangeInput6)

        robotInfo.digitalInputs.forEachIndexed { index, booleanProperty ->
            val ui = digitalInputUIs[index]
            if (booleanProperty.value) {
                ui.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                ui.styleClass.setAll("btn-markA", "off", "size-2")
            }
        }

        robotInfo.flangeInputs.forEachIndexed { index, booleanProperty ->
            if(booleanProperty.value) {
                // Guards against flange lists longer than the six labels; the extra entries paint
                // nothing.
                if (flangeInputUIs.size > index) {
                    flangeInputUIs[index].styleClass.setAll("btn-markA", "on2", "size-2")
                }
            } else {
                if (flangeInputUIs.size > index) {
                    flangeInputUIs[index].styleClass.setAll("btn-markA", "off", "size-2")
                }
            }
        }

        robotInfo.digitalOutputs.forEachIndexed { index, booleanProperty ->
            val ui = digitalOutputUIs[index]
            if (booleanProperty.value) {
                ui.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                ui.styleClass.setAll("btn-markA", "off", "size-2")
            }
        }

        robotInfo.flangeOutputs.forEachIndexed { index, booleanProperty ->
            if(booleanProperty.value) {
                if (flangeOutputUIs.size > index) {
                    flangeOutputUIs[index].styleClass.setAll("btn-markA", "on2", "size-2")
                }
            } else {
                if (flangeOutputUIs.size > index) {
                    flangeOutputUIs[index].styleClass.setAll("btn-markA", "off", "size-2")
                }
            }
        }
    }

    // Reloads the log tab once RemoteTaskRunner reports it is not running. A null flag or a
    // running task changes nothing. Called from the init blocks and on every change of the running
    // flag.
    private fun changeCloseBtnStatus() {
        RemoteTaskRunner.isRunning.value?.let {
            if (!it) {
                updateLogTab()
            }
        }
    }

    // For categories 1 and 2 whose log number is listed in Furcation.infoMsgSupportedParam, every
    // {0} in the message is replaced by param1; all other records show the message unchanged. For
    // example, category 2 with text "Axis {0} limit" and param1 "3" gives "Axis 3 limit". The
    // detail title joins the category, the upper-cased code label and the log number.
    private fun openMessage(record: SystemLogRecord) {
        var msg = record.mesasge
        when (record.categoryNo) {
            2, 1 -> {
                if (Furcation.infoMsgSupportedParam.contains(record.logNo)) {
                    msg = if (msg.contains("{0}")) {
                        msg.replace("{0}", record.param1)
                    } else {
                        record.mesasge
                    }
                }
            }
        }

        fx {
            popupView.logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].uppercase(Locale.getDefault())} ${record.logNo})",
                msg,
                true,
                record.categoryNo,
                record.levelNo,
                record.logNo
            )
        }
    }

    // level style
    internal fun TableCell<LogModel, *>.levelStyle() {
        // Non-empty cells get bold text. style replaces the inline style, so an empty, reused cell
        // ends with an empty style and loses the bold.
        style {
            if (!this@levelStyle.isEmpty) {
                fontWeight = FontWeight.BOLD
            }
        }
    }

    // Attaches the eight listener objects declared above to robotInfo. removeListeners detaches
    // these same instances, so the two lists must change together.
    private fun addListeners() {
        robotInfo.currentTime.addListener(currentTimeListener)
        robotInfo.safetyModeInfo.addListener(safetyModeListener)
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.robotSafetyState.addListener(safetyStateListener)
        robotInfo.remoteControlEnabled.addListener(remoteControlEnabledListener)
        robotInfo.remoteControlSignalResultValue.addListener(remoteControlSignalResultValueListener)
        robotInfo.remoteControlPowerOff.addListener(remoteControlPowerOffListener)
        robotInfo.deviceIo.addListener(robotInputOutputListner)
    }

    // Detaches only what addListeners attached; the onChange handlers registered in init stay in
    // place.
    internal fun removeListeners() {
        robotInfo.currentTime.removeListener(currentTimeListener)
        robotInfo.safetyModeInfo.removeListener(safetyModeListener)
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.robotSafetyState.removeListener(safetyStateListener)
        robotInfo.remoteControlEnabled.removeListener(remoteControlEnabledListener)
        robotInfo.remoteControlSignalResultValue.removeListener(remoteControlSignalResultValueListener)
        robotInfo.remoteControlPowerOff.removeListener(remoteControlPowerOffListener)
        robotInfo.deviceIo.removeListener(robotInputOutputListner)
    }

    // True for a ready robot in manual mode, or for a robot in SAFE_OFF or SAFE_OFF_CRITICAL
    // whatever its mode. Any other state, including null, gives false. Each send step checks it
    // again on its own.
    private fun canSendSafetyPacket(): Boolean {
        return ((robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL)
                || robotInfo.robotStatus.value == RobotState.SAFE_OFF
                || robotInfo.robotStatus.value == RobotState.SAFE_OFF_CRITICAL)
    }

    // Requests AUTO with sub-state ENTER when the robot is in one of the three sendable states and
    // not already in AUTO. A READY robot that passes the gate is in MANUAL, so it always gets the
    // packet. A SAFE_OFF robot already in AUTO gets no packet, yet the call still returns true.
    // Returns false only when the gate is closed.
    suspend fun setSafetyMode(): Boolean {
        if (canSendSafetyPacket() == false)
            return false

        if (robotInfo.robotStatus.value.containsOr(RobotState.READY, RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL) && robotInfo.safetyModeInfo.value != SafetyModeType.AUTO) {
            ioController.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
        }
        return true
    }

    // Sends the lists built by the last onDock with the enable flag set. Before any onDock, both
    // lists are empty.
    suspend fun sendRemoteControlSetting(): Boolean {
        if (canSendSafetyPacket() == false)
            return false
        ioController.engine.client.sendRemoteControlSetting(true, controlInput, controlOutput)
        return true
    }

    // RemoteControl Setting Methods
    internal suspend fun setRemoteControlMode() {

        // Skipped when the gate is closed or when the setup has already succeeded since the last
        // dock.
        if (!canSendSafetyPacket() || setDone.value) {
            return
        }

        //출력 설정
        val setIOConfig = runSafetyIOConfiguration()

        //안전 제어기능 설정 - 원격 조종기 설정
        val setConfig = sendRemoteControlSetting()

        //로봇 안전 모드 설정 패킷 전송
        val accessible = setSafetyMode()

        // All three steps run even if an earlier one failed. setDone becomes true only when each
        // returned true, so a failed attempt is retried on the next call.
        setDone.value = setIOConfig && setConfig && accessible
    }


    // Sends the safety input and output functions, eight of each in slot order, then the normal
    // I/O functions. Both happen only when remote signals are not ignored and the user's authority
    // is granted. The method then waits one second and returns true, even when the setting or the
    // permission meant nothing was sent. It returns false only when the gate is closed.
    internal suspend fun runSafetyIOConfiguration(): Boolean {

        if (!canSendSafetyPacket()) {
            return false
        }

        // Safety and normal I/O are only sent when remote signals are not ignored and the user has permission
        if (!configuration[SmartController.ignoreRemoteSignal]
            && isGranted(robotInfo.authority)
        ) {
            // This local record is loaded fresh from the repository and shadows the class's record
            // field.
            val record = SafetyRepository.safetyIoConfig()
            //SafetyIOConfiguration Packet
            with(ioController.engine.client) {
                val inputConfiguration = getSafetyInputConfiguration(record).map { it.packetCode }
                val outputConfiguration = getSafetyOutputConfiguration(record).map { it.packetCode }
                sendSafetyIo(inputConfiguration, outputConfiguration)
            }

            //RemoteControl function 적용
            val normalIoInputs = ArrayList<Short>()
            // Each stored normal I/O row is matched by function name to its enum entry, and that
            // entry's packet code goes to the input or output list, in repository order. Rows of
            // any other type are skipped.
            val normalIoOutputs = ArrayList<Short>()
            val normalIo = NormalIoRepository.normalIoConfig()
            normalIo.forEachIndexed { _, normalIoConfig ->
                if (normalIoConfig.type == NormalIoType.INPUT.packetCode.toInt()) {
                    val input = NormalIoInput.values().firstOrNull { it.name == normalIoConfig.function }
                    normalIoInputs.add(input!!.packetCode)
                } else if (normalIoConfig.type == NormalIoType.OUTPUT.packetCode.toInt()) {
                    val output = NormalIoOutput.values().firstOrNull { it.name == normalIoConfig.function }
                    normalIoOutputs.add(output!!.packetCode)
                }
            }
            ioController.engine.client.sendNormalIo(normalIoInputs, normalIoOutputs)
        }
        // The wait applies on every path past the gate, after any packets have been sent.
        delay(Duration.ofSeconds(1))
        return true
    }

    // Input functions one to eight in slot order; the safety I/O packet keeps this order.
    private fun getSafetyInputConfiguration(record: SafetyIoConfig): List<SafetyIoInput> {

        return listOf(
            record.inputFunction1,
            record.inputFunction2,
            record.inputFunction3,
            record.inputFunction4,
            record.inputFunction5,
            record.inputFunction6,
            record.inputFunction7,
            record.inputFunction8
        )
    }

    // Output functions one to eight in slot order, sent in that order after the inputs.
    private fun getSafetyOutputConfiguration(record: SafetyIoConfig): List<SafetyIoOutput> {

        return listOf(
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

    // Only logs both flags; it changes no tab.
    fun setTabView(status: Boolean, ioTest: Boolean) {

        logger.info(UI.Common, "setTabView(${status}, $ioTest)")
    }

    // True when any of the eight output functions in safetyIoConfig has the SAFE_TORQUE_OFF packet
    // code; onDock then masks the STO port and signal with the dummy byte. The three checks below
    // follow the same pattern for their own output function.
    private fun stoValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode)

    //조건 for Operating Stop Btn
    private fun ssoValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode)

    //조건 for Emergency Stop Btn
    private fun emergencyValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode)


    //조건 for Task Operating
    private fun taskOperatingValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode)


    // Shows the current remoteControlEnabled value in two ways: one fill and message when it is
    // true, the other pair when it is false. Called from the last init block and by the enable
    // listener.
    internal fun updateEnableText() {

        checkedCircle.style = if (robotInfo.remoteControlEnabled.value)
            "-fx-fill : #7ed321;"
        else
            "-fx-fill : #ff4a24;"
        checkedLabel.text = if (robotInfo.remoteControlEnabled.value)
            messages["W_TP_00113_01"] //사용 중
        else
            messages["W_TP_00491_01"] //미 사용 중
    }

    // Runs when the view is created, in declaration order with the property initializers, so every
    // field above is set. It paints status and lamps once, then registers onChange handlers and
    // bindings that remain for the view's life, independent of addListeners.
    init {
        popupView.isRemoteControl.set(true)
        updateRobotStatus()
        updateInputOutput()
        changeCloseBtnStatus()

        // The controller time arrives as epoch milliseconds and is shown in the system zone; a
        // null value leaves the last time on screen.
        robotInfo.currentTime.onChange {
            if (it == null) return@onChange
            val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
            latestConnectedTime.text = dateTimeFormatter.format(now)
        }

        robotInfo.robotStatus.onChange {
            updateRobotStatus()
        }

        robotInfo.safetyModeInfo.onChange {
            updateRobotStatus()
        }

        robotInfo.robotSafetyState.onChange {
            updateRobotStatus()
        }

        robotInfo.deviceIo.onChange {
            updateInputOutput()
        }

        RemoteTaskRunner.isRunning.onChange { flag ->
            changeCloseBtnStatus()
        }

        // Each list update rebuilds the pane from scratch, with one SimulatorWorkcell per entry
        // carrying its highlight flag. The tool weight and tool shape panes below do the same.
        val tcpView = taskSimulatorRobotinfoController.tcps
        tcpView.onChange {
            tcpPane.clear()
            it.list.forEach {
                tcpPane += SimulatorWorkcell(it.name, it.highlight)
            }
        }

        val toolWeightView = taskSimulatorRobotinfoController.tools
        toolWeightView.onChange {
            toolWeightPane.clear()
            it.list.forEach {
                toolWeightPane += SimulatorWorkcell(it.name, it.highlight)
            }
        }

        val toolShapeView = taskSimulatorRobotinfoController.toolShapes
        toolShapeView.onChange {
            toolShapePane.clear()
            it.list.forEach {
                toolShapePane += SimulatorWorkcell(it.name, it.highlight)
            }
        }

        // These label lists repeat updateInputOutput's. This first paint uses whatever values
        // robotInfo holds when the view is created.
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
        // The task's name; empty until a task is set.
        currentTask.bind(task.stringBinding { CurrentTaskName(task) })

        // The lambda's receiver is cycleCount, so value is the cycle count; for example, 3 cycles
        // of 10 shows "3 / 10". A change to either property recomputes the text.
        totalCount.bind(stringBinding(RemoteTaskRunner.cycleCount, RemoteTaskRunner.totalCountText) { "$value / ${RemoteTaskRunner.totalCountText.value}" })
        totalTime.bind(RemoteTaskRunner.totalTimeText)
        averageCycleTime.bind(RemoteTaskRunner.averageCycleTimeText)

        collision.bind(collisionBinding)

        // Force readouts are hidden when Furcation.noFtsAndModelA holds. Otherwise the combo and
        // the three axis labels follow the simulator's force values, each axis shown with
        // toString.
        if (Furcation.noFtsAndModelA()) {
            forcePane.hide()
        } else {
            forceCoordType.applySidePopup(messages["W_TP_00158_01"])
            forceCoordType.bind(taskSimulatorRobotinfoController.forceCoordsType)
            forceX.bind(taskSimulatorRobotinfoController.forceXOnCoords.stringBinding { it.toString() })
            forceY.bind(taskSimulatorRobotinfoController.forceYOnCoords.stringBinding { it.toString() })
            forceZ.bind(taskSimulatorRobotinfoController.forceZOnCoords.stringBinding { it.toString() })
        }


        // The second flange input and output areas are hidden on robot model A.
        if(Furcation.isRobotModelA()){
            flangeInputArea2.hide()
        }

        if(Furcation.isRobotModelA()){
            flangeOutputArea2.hide()
        }

        /* speed slider */
        fxSpeedSlider.min = 1.0
        // Slider and text field both bind to RemoteTaskRunner.speed, so a change to the shared
        // speed shows in both.
        fxSpeedSlider.max = 100.0
        fxSpeedSlider.bind(RemoteTaskRunner.speed)
        fxSpeedTextField.bind(RemoteTaskRunner.speed)
        fxSpeedTextField.applyPositiveIntegerOnlySpeedField(fxSpeedSlider)

        // create the TableColumn for 'select all' checkbox
        createTableColumn()

        logTab.disableWhen(RemoteTaskRunner.isRunning.booleanBinding { it ?: false })

        // The filter arrow shows arr-up-1 while the search form is open and arr-down-1 while it is
        // closed. Both classes are removed first, so only one is ever present.
        viewModel.isShowFilter.onChange {
            with(filerLabel.styleClass) {
                removeAll("arr-up-1", "arr-down-1")
                add(if (it) "arr-up-1" else "arr-down-1")
            }
        }

        // The date is read-only and comes only from viewModel.date; the button below picks its range.
        date.isEditable = false
        date.textProperty().bind(viewModel.date)

        // A range refused by the picker (reversed, longer than a month, or ending after today) shows the setup warning.
        val invalid = { showSetupWarning() }
        val overdate = { showSetupWarning() }
        dateButton.actionFx {
            RemoteTaskPopupDateAction(invalid, overdate, this@RemoteTaskPopup)(it)
        }

        filter.touchArm()
        // Each press toggles the form's visibility; searchPane follows it through visibleWhen.
        filter.action {
            viewModel.isShowFilter.value = !viewModel.isShowFilter.value
        }

        with(table) {
            // The table uses viewModel.items itself, so update's setAll on that list shows at
            // once.
            table.items = viewModel.items
            // Every column reads LogModel::id; the cell classes and the level cellFormat draw the
            // visible content from the row's record.
            readonlyColumn(messages["W_TP_00494_01"], LogModel::id, RemoteTaskDateColumn(this@RemoteTaskPopup))
            // The level column shows record.levelNo in bold and cannot be sorted.
            readonlyColumn(messages["W_TP_00407_01"], LogModel::id) { isSortable = false; cellFormat { text = rowItem.record.levelNo.toString(); levelStyle() } }
            readonlyColumn(messages["W_TP_00108_01"], LogModel::id, RemoteTaskCategoryColumn(this@RemoteTaskPopup))
            readonlyColumn(messages["W_TP_00123_01"], LogModel::id, RemoteTaskCodeColumn(this@RemoteTaskPopup))
            readonlyColumn(messages["W_TP_00406_01"], LogModel::id, RemoteTaskMessageColumn(this@RemoteTaskPopup))
            // Stops one press from opening the detail twice. The press clears the flag, a
            // resulting selection change opens the message and sets the flag, and the click then
            // sees it set. Clicking a row that is already selected causes no selection change, so
            // the click opens it.
            var openedOnSelection = false
            addEventFilter(MouseEvent.MOUSE_PRESSED) { openedOnSelection = false }
            onSelectionChange {
                if (it != null) {
                    logger.info(UI.UserEvent, "onSelectionChange - openMessage")
                    openMessage(it.record)
                    openedOnSelection = true
                }
            }
            setOnMouseClicked {
                val item = table.selectionModel.selectedItem
                if (item != null && !openedOnSelection) {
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

        // The combo lists viewModel.categories and is bound to viewModel.category; the converter
        // below shows and reads CategoryItem labels.
        category.items = viewModel.categories
        category.bind(viewModel.category)
        category.applySidePopup(messages["W_TP_00108_01"])
        category.converter = object : StringConverter<SystemLogViewModel.CategoryItem>() {
            // A null selection is shown as an empty string; typed text gives the category of that label.
            override fun toString(value: SystemLogViewModel.CategoryItem?): String = value?.label ?: ""
            override fun fromString(text: String?): SystemLogViewModel.CategoryItem? = viewModel.categories.firstOrNull { it.label == text }
        }

        alarmCheck.bind(viewModel.alarmCheck)
        alarmCheck.actionFx {
            // As checkWarning and checkMessage do for their boxes: the last box unticked is ticked again, with a
            // warning (the alarm box's own piece, AlarmCheckHandler.2.kt, repeats the newer popup's class name).
            if (viewModel.isNotChecked.value) {
                viewModel.alarmCheck.value = true
                popupView.warningMessage(template["MSG_SETUP_VAL_007"])
            }
        }

        warningCheck.bind(viewModel.warningCheck)
        warningCheck.actionFx {
            checkWarning(it)
        }

        messageCheck.bind(viewModel.messageCheck)
        messageCheck.actionFx {
            checkMessage(it)
        }

        // Bound to the search form's code value, which viewModel.searchForm reads when a page is
        // loaded.
        code.bind(viewModel.code)
        code.applyLogCodeField()

        keyword.bind(viewModel.keyword)

        // Each tab change is handed to onTabSelectionChanged through fx, with this popup as the
        // argument.
        tabPane.selectionModel.selectedItemProperty().onChange {
            fx { onTabSelectionChanged(this@RemoteTaskPopup) }
        }
    }

    // Replaces the empty config with a field-by-field copy of record, so the four output checks
    // have a config with id 1 before onDock loads the stored one. It runs after the first init
    // block, in declaration order.
    init {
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

    // Skipped when the view is created while returning from the screensaver. Otherwise it repeats
    // the first init block's remote-control flag, status and log refresh, paints the enable
    // indicator and wires the withdraw button.
    init {
        if (!Screensaver.isReturningFromRemoteControl) {
            popupView.isRemoteControl.set(true)
            updateRobotStatus()
            updateEnableText()
            changeCloseBtnStatus()
            btnForcedWithdraw.disableWhen(RemoteTaskRunner.isRunning)
            btnForcedWithdraw.touchArm()
            btnForcedWithdraw.actionFx {
                stopRemoteControl(it)
            }
        }
    }
    // The type, name and value strings of one entry; it is the item type of variableListView.
    data class VariableInfo(val type: String,val name: String,val value: String)

    /** Shows [millis] (the controller's time, epoch milliseconds) as the latest connected time. */
    private fun updateRemoteControlTime(millis: Long) {
        /**
         * Formats with the shared dateTimeFormatter in the system zone, the same way as the
         * currentTime handler in init.
         */
        latestConnectedTime.text = dateTimeFormatter.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()))
    }
}
