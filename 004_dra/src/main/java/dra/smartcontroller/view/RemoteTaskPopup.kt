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
import javafx.scene.control.DatePicker
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.MenuButton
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
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import tornadofx.fxid
import tornadofx.fxml
import tornadofx.inject
import tornadofx.observableList

class RemoteTaskPopup : BaseView() {
    /**
     * The fxid fields below are looked up in this FXML, by field name unless an id is passed.
     */
    override val root: Parent by fxml("/fxml/popup/RobotRemoteControlPopupView.fxml")

    //ui
    val loading: LoadingView by inject()
    val popupView: PopupView by inject()

    private val heartBeatTransition: HoldToRun by inject()

    protected val ioAliasDataController: IOAliasDataController by inject()

    val taskSimulatorRobotinfoController: TaskSimulatorRobotInfoController by inject()
    val robotInfo: RobotInfoController by inject()

    private val uiController: UiController by inject()
    private val flow: FlowController by inject()
    val io: IoController by inject()
    val buttonController: ButtonController by inject()
    private val logController: LogController by inject()
    private val robotPermissionController: RobotPermissionController by inject()
    val remoteController: RemoteController by inject()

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
    private val logTab: Tab by fxid()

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

    private val collision: Label by fxid()
    private val forcePane: VBox by fxid()
    private val forceX: Label by fxid()
    private val forceY: Label by fxid()
    private val forceZ: Label by fxid()

    internal val forceCoordType: ComboBox<String> by fxid()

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

    private val flangeOutput1: Label by fxid()
    private val flangeOutput2: Label by fxid()
    private val flangeOutput3: Label by fxid()
    private val flangeOutput4: Label by fxid()
    private val flangeOutput5: Label by fxid()
    private val flangeOutput6: Label by fxid()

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

    private val flangeInput1: Label by fxid()
    private val flangeInput2: Label by fxid()
    private val flangeInput3: Label by fxid()
    private val flangeInput4: Label by fxid()
    private val flangeInput5: Label by fxid()
    private val flangeInput6: Label by fxid()

    private val flangeInputArea2: TilePane by fxid()

    private val flangeOutputArea2: TilePane by fxid()

    private val VoltageLabel: Label by fxid()
    private val flangeSupplyVoltageTypeY: Label by fxid()
    private val flangeSupplyVoltageTypeX: Label by fxid()
    private val flangeSupplyVoltageTextFieldY: TextField by fxid()

    private val fxSpeedSlider: Slider by fxid()
    private val fxSpeedTextField: TextField by fxid()

    // Puts the selection column in front of the log table's columns.
    private val createTableColumn: () -> Unit = {
        table.columns.add(0, colSelect)
    }
    private val date: DatePicker by fxid()
    private val dateButton: Button by fxid()
    private val filter: MenuButton by fxid()
    private val filerLabel: Label by fxid()
    private val search: Button by fxid()
    private val table: TableView<LogModel> by fxid()
    private val searchPane: TitledPane by fxid()
    private val category: ComboBox<String> by fxid()
    private val alarmCheck: CheckBox by fxid()
    private val warningCheck: CheckBox by fxid()
    private val messageCheck: CheckBox by fxid()
    /**
     * The FXML id differs from the field name, so it is given explicitly; keyword on the next line
     * does the same.
     */
    private val code: TextField by fxid("codeTextField")
    private val keyword: TextField by fxid("keywordTextField")
    private val paginationPane: StackPane by fxid()
    var paginationView = PaginationView(Pagination(), this::search)

    val viewModel: SystemLogViewModel = SystemLogViewModel(observableList())

    /**
     * 변수보기 탭
     */
    private val stack: StackPane by fxid()
    val messageContainer: VBox by fxid()
    val variableListView: ListView<VariableInfo> by fxid()
    val variables = mutableListOf<VariableInfo>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var oldSelectedVariables: ObservableList<Triple<String, String, String>>

    private val colSelect: TableColumn<LogModel, Boolean> = TableColumn()

    private val cCheck: CheckBox = CheckBox()
    /**
     * Built during construction, so collision must already resolve from the FXML by then. The
     * binding recomputes whenever the label text changes.
     */
    private val collisionBinding: StringBinding =
        Bindings.createStringBinding({ collision.text }, collision.textProperty())

    private val btnForcedWithdraw: ToggleButton by fxid()
    private val checkedCircle: Circle by fxid()
    private val checkedLabel: Label by fxid()

    private val ioController: IoController by inject() // IO 정보 갱신은 이것만 호출하면 됨
    private val taskController: TaskController by inject() // 작업정보
    private val statusController: ServerConnectionStatusController by inject() // 연결정보
    private val flowController: FlowController by inject() // 작업시뮬레이션 실행, 정지 등등
    /**
     * Decoded once when the popup is built. Nothing shown here refreshes these two fields later.
     */
    private var controlInput: List<Byte> = IoUtil.htsBytes(OnlineRobotRepository.onlineRobotIo.controlInput)
    private var controlOutput: List<Byte> = IoUtil.htsBytes(OnlineRobotRepository.onlineRobotIo.controlOutput)

    private val tabVariable: Tab by fxid()
    private val tabVariableView: StackPane by fxid()
    private val tabModbusTest: Tab by fxid()
    private val tabModbusTestView: StackPane by fxid()
    private val tabSlaveMonitoring: Tab by fxid()
    private val tabSlaveMonitoringView: StackPane by fxid()

    private val modbusTestView: ModbusTestView = ModbusTestView()
    private val slaveMonitoringView: SlaveMonitoringView = SlaveMonitoringView()

    private val repository: SafetyRepository = SafetyRepository()
    /**
     * This object always starts with id 1 and autoModeReset false.
     */
    private val record: SafetyIoConfig = SafetyIoConfig().apply {
        id = 1
        autoModeReset = false
    }

    private val safetyIoConfig: SafetyIoConfig = SafetyIoConfig()

    /**
     * The bean is safetyIoConfig, the property name is "setDone", and it starts false.
     */
    private val setDone: SimpleBooleanProperty = SimpleBooleanProperty(safetyIoConfig, "setDone", false)

    /**
     * Passes only the new value, in milliseconds, and ignores the old one.
     */
    private val currentTimeListener = ChangeListener<Long> { _, _, millis -> updateRemoteControlTime(millis) }

    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, safetyMode ->
        logger.debug { "RemoteTaskPopup::init  currentSafetyModeProperty -> $safetyMode" }
        // The "== true" makes a null robot state count as not drive-off. So checkButton(true)
        // needs both an auto safety mode and a known drive-off state.
        if ((safetyMode.isTeachModeAuto() || safetyMode.isAuto()) &&
            DrcfEngine.instance.robotStateProperty.value?.isDriveOff() == true
        ) {
            checkButton(true)
        } else {
            checkButton(false)
        }
    }
    /**
     * Only the brake and free states enable the button; every other state disables it.
     */
    private val robotStateListener = ChangeListener<RobotState> { _, _, value ->
        logger.debug { "RemoteTaskPopup::init  robotStateProperty -> $value" }
        if (value.isBrake() || value.isFree()) {
            checkButton(true)
        } else {
            checkButton(false)
        }
    }
    /**
     * Decodes its own local copies of the control bytes, which shadow the fields of the same
     * names. So this listener never updates those fields.
     */
    private val robotInputOutputListner = ChangeListener<DeviceIoVo> { _, _, io ->
        val controlInput = IoUtil.htsBytes(io.controlInput)
        val controlOutput = IoUtil.htsBytes(io.controlOutput)

        for (value in mutableListOf(
            "controlInput.9",
            "controlInput.10.0",
            "controlInput.10.1",
            "controlOutput.9.0",
            "controlOutput.9.1",
            "controlOutput.11",
            "controlOutput.12",
            "controlOutput.13",
            "controlOutput.14",
            "controlOutput.15",
            "controlOutput.11.0",
            "controlOutput.13.0",
            "controlOutput.13.1",
            "controlOutput.13.2",
            "controlOutput.13.3"
        )) {
            // Ids with no alias label are skipped. The label's id is set to the entry before the
            // label-based overload below is called.
            val label: Label = getRemoteControlSafetyAlias(value) ?: continue
            label.id = value
            val (_, type, address, isInput) = getRemoteControlSafetyAlias(label)
            // The id is split on "/" or ".", so "controlOutput.10.1" gives ["controlOutput", "10",
            // "1"] and "controlOutput.11" gives ["controlOutput", "11"]. Entries with and without
            // a bit suffix both appear in the list above.
            label.style = getStyle(isHighlight(value.split(Regex("[/.]")), controlInput, controlOutput))
            label.text = "$type$address"
        }
    }
    /**
     * The first branch always calls checkButton, and the ongoing-and-halted check then runs after
     * it. So a halted flow forces true even when the state is not MONITOR.
     */
    private val safetyStateListener = ChangeListener<SafetyStateMode> { _, _, safetyState ->
        logger.debug { "RemoteTaskPopup::  safetyStateProperty -> $safetyState" }
        if (safetyState == SafetyStateMode.MONITOR) {
            checkButton(true)
        } else {
            checkButton(false)
        }

        if (DrcfEngine.instance.isOngoing) {
            if (flowController.haltProperty.get()) {
                checkButton(true)
            }
        }
    }
    /**
     * Every change of the enabled flag is passed straight to setRemoteControlFunc, and false is
     * passed on as well.
     */
    private val remoteControlEnabledListener = ChangeListener<Boolean> { _, _, enabled ->
        logger.debug { "remote control activation state change enabled=$enabled" }
        setRemoteControlFunc(enabled)
    }
    /**
     * The category is set from the raw pattern before the oscillation and before any flag is read
     * from SIGNAL_VALUE.now. Resume and pause then mirror now.resoRun and now.pause directly.
     */
    private val remoteControlSignalResultValueListener = ChangeListener<String> { _, _, pattern ->
        logger.debug { "Pattern origin:$pattern" }

        val controlCategory = setRemoteControlCategory(pattern)

        oscillation(controlCategory)

        flowController.resumeProperty.set(remoteController.SIGNAL_VALUE.now.resoRun)
        flowController.pauseProperty.set(remoteController.SIGNAL_VALUE.now.pause)

        setRemoteControlText(remoteController.SIGNAL_VALUE.now.resoSale, remoteController.SIGNAL_VALUE.now.resoSpeed)

        driveContinuouslyOff(remoteController.SIGNAL_VALUE.now.long)
    }

    /**
     * Sets powerOffProperty and discards the last decoded signal before trying to hold. A failure
     * in setHold is only logged, so the power-off flag and the reset stay in effect even when the
     * hold did not happen.
     */
    private val remoteControlPowerOffListener = ChangeListener<String> { _, _, pattern ->
        logger.debug { "Pattern origin Power Off:$pattern" }

        logger.info { "Power OFF Emergency Stimulator..." }

        remoteController.powerOffProperty.value = true

        remoteController.SIGNAL_VALUE = LibeLinkPacketRoot.Data()
        try {
            RemoteDIAgent.setHold()
        } catch (e: Exception) {
            logger.error(e) { e }
        }

    }
}
