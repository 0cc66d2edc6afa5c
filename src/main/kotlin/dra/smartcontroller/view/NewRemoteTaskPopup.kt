/*
 * Popup view for running a task under remote control. It shows the task's counters and speed, the
 * robot's status, its digital, analog and flange IO, and a paged system log, and it sends the
 * safety and remote control packets that switch the robot to remote operation. Most fields are
 * FXML nodes or injected controllers, and robotInfo is the shared state source: the refresh
 * methods read it directly, and listeners attached by addListeners and detached by removeListeners
 * watch it for changes. onDock picks one of three paths: a bare return, a partial refresh, or a
 * full refresh that ends in onDockSequence. setRemoteControlMode runs three packet steps in a
 * fixed order, each gated by canSendSafetyPacket, and records joint success in setDone so the
 * sequence is not repeated while that flag holds.
 */
package dra.smartcontroller.view

import tornadofx.getChildList
import tornadofx.bind
import tornadofx.readonlyColumn
import tornadofx.onSelectionChange
import tornadofx.stringBinding
import tornadofx.visibleWhen
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyLogCodeField
import javafx.util.StringConverter
import dra.common.textfield.applyPositiveIntegerOnlySpeedField
import dra.smartcontroller.view.setup.CurrentTaskName
import dra.fx.view.BaseView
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
import dra.smartcontroller.controller.RobotPermissionController
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.setup.LogController
import dra.smartcontroller.view.setup.LogModel
import dra.smartcontroller.view.setup.RemoteController
import dra.smartcontroller.view.setup.SystemLogViewModel
import dra.smartcontroller.view.status.AnalogType
import dra.smartcontroller.view.status.IOAliasDataController
import dra.smartcontroller.view.status.ModbusTestView
import dra.smartcontroller.view.status.monitoring.views.SlaveMonitoringView
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import javafx.beans.binding.DoubleBinding
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.DatePicker
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.Slider
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import javafx.scene.shape.Ellipse
import dra.common.twoDecimalPlace
import dra.engine.dateTimeFormatter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javafx.scene.control.ListView
import tornadofx.get
import dra.common.template
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.actionFx
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.common.RobotStatus
import tornadofx.action
import tornadofx.plusAssign
import dra.drcf.client.packet.SafetySubState
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.extenstion.containsOr
import dra.furcation.Furcation
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.status.StatusController
import javafx.application.Platform
import javafx.scene.control.TableCell
import javafx.scene.paint.Color
import javafx.scene.shape.Circle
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
import dra.logger.Tag
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.time.delay
import kotlin.Triple

class NewRemoteTaskPopup : BaseView() {
    /**
     * Every fxid field below is looked up by its property name among the ids in this FXML file, so
     * renaming a field or an id on only one side breaks the lookup when the field is first read.
     */
    override val root: Parent by fxml("/fxml/popup/NewRobotRemoteControlPopupView.fxml")

    internal val loading by inject<LoadingView>()

    internal val popupView by inject<PopupView>()

    private val heartBeatTransition by inject<HoldToRun>()

    protected val ioAliasDataController by inject<IOAliasDataController>()

    internal val taskSimulatorRobotinfoController by inject<TaskSimulatorRobotInfoController>()

    internal val robotInfo by inject<RobotInfoController>()

    private val uiController by inject<UiController>()

    private val flow by inject<FlowController>()

    internal val io by inject<IoController>()

    internal val buttonController by inject<ButtonController>()

    private val logController by inject<LogController>()

    private val robotPermissionController by inject<RobotPermissionController>()

    internal val remoteController by inject<RemoteController>()

    /**
     * Null until onDock sets the task the remote control settings name.
     */
    var task = SimpleObjectProperty<SavedTaskFileSet>(null)

    /**
     * Written only by currentTimeListener, so it keeps its FXML text until robotInfo.currentTime
     * first changes after addListeners.
     */
    private val latestConnectedTime by fxid<Label>()

    internal val tabPane: TabPane by fxid()

    internal val taskMonitoringTab : Tab by fxid()

    private val logTab : Tab by fxid()

    /**
     * updateRobotStatus either replaces this pane's style classes with "status-mode" plus the
     * computed style, or clears them when that style is blank.
     */
    private val fxRobotStatusIcon : AnchorPane by fxid()

    private val status: Label by fxid()
    internal val taskIcon: Pane by fxid()
    private val currentTask: Label by fxid()

    /**
     * totalTime, totalCount and averageCycleTime are bound in init to RemoteTaskRunner properties
     * and are never set directly.
     */
    private val totalTime: Label by fxid()

    private val totalCount: Label by fxid()

    private val averageCycleTime: Label by fxid()

    private val tcpPane: TitledPane by fxid()

    private val toolWeightPane: TitledPane by fxid()
    private val toolShapePane: TitledPane by fxid()

    // Robot state/ collision
    private val collision: VBox by fxid()

    // Force control pane
    private val forcePane: VBox by fxid()
    private val forceX: Label by fxid()
    private val forceY: Label by fxid()
    private val forceZ: Label by fxid()
    internal val forceCoordType: ComboBox<String> by fxid()
    /**
     * updateInputOutput collects the sixteen digitalOutput labels in order and styles label n from
     * the n-th entry of robotInfo.digitalOutputs.
     */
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

    /**
     * initAnalogSignal sets these bars' progress from calcAnalogValue and writes the two-decimal
     * readings into the matching Text labels.
     */
    internal val fxAnalogOutputValue1: ProgressBar by fxid()
    internal val fxAnalogOutputValue2: ProgressBar by fxid()
    internal val analogOutputValueText1: Label by fxid()
    internal val analogOutputValueText2: Label by fxid()
    private val analogOutputMin1: Label by fxid()
    private val analogOutputMax1: Label by fxid()
    private val analogOutputMin2: Label by fxid()
    private val analogOutputMax2: Label by fxid()
    private val analogOutputUnit1: Label by fxid()
    private val analogOutputUnit2: Label by fxid()

    /**
     * Each controller analog channel has a value property and a type property. The derived min,
     * max and unit bindings sit next to them; those bindings are lateinit, so they must be
     * assigned before first use.
     */
    val analogInputValue1 = SimpleDoubleProperty()
    val analogInputValue2 = SimpleDoubleProperty()
    val inputType1 = SimpleObjectProperty<AnalogType>()
    private lateinit var inputMin1: DoubleBinding
    private lateinit var inputMax1: DoubleBinding
    private lateinit var inputUnit1: StringBinding
    val inputType2 = SimpleObjectProperty<AnalogType>()
    private lateinit var inputMin2: DoubleBinding
    private lateinit var inputMax2: DoubleBinding
    private lateinit var inputUnit2: StringBinding

    val analogOutputValue1 = SimpleDoubleProperty()
    val analogOutputValue2 = SimpleDoubleProperty()
    val outputType1 = SimpleObjectProperty<AnalogType>()
    private lateinit var outputMin1: DoubleBinding
    private lateinit var outputMax1: DoubleBinding
    private lateinit var outputUnit1: StringBinding
    val outputType2 = SimpleObjectProperty<AnalogType>()
    private lateinit var outputMin2: DoubleBinding
    private lateinit var outputMax2: DoubleBinding
    private lateinit var outputUnit2: StringBinding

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
    internal val fxAnalogInputValue1: ProgressBar by fxid()
    internal val fxAnalogInputValue2: ProgressBar by fxid()
    private val analogInputValueText1: Label by fxid()
    private val analogInputValueText2: Label by fxid()
    private val analogInputMin1: Label by fxid()
    private val analogInputMax1: Label by fxid()
    private val analogInputMin2: Label by fxid()
    private val analogInputMax2: Label by fxid()
    private val analogInputUnit1: Label by fxid()
    private val analogInputUnit2: Label by fxid()

    private val flangefxAnalogInputValue1: ProgressBar by fxid()
    private val flangefxAnalogInputValue2: ProgressBar by fxid()
    private val flangeanalogInputValueText1: Label by fxid()
    private val flangeanalogInputValueText2: Label by fxid()
    private val flangeanalogInputMin1: Label by fxid()
    private val flangeanalogInputMax1: Label by fxid()
    private val flangeanalogInputMin2: Label by fxid()
    private val flangeanalogInputMax2: Label by fxid()
    private val flangeanalogInputUnit1: Label by fxid()
    private val flangeanalogInputUnit2: Label by fxid()

    private val flangefxAnalogInputValue3: ProgressBar by fxid()
    private val flangefxAnalogInputValue4: ProgressBar by fxid()
    private val flangeanalogInputValueText3: Label by fxid()
    private val flangeanalogInputValueText4: Label by fxid()
    private val flangeanalogInputMin3: Label by fxid()
    private val flangeanalogInputMax3: Label by fxid()
    private val flangeanalogInputMin4: Label by fxid()
    private val flangeanalogInputMax4: Label by fxid()
    private val flangeanalogInputUnit3: Label by fxid()
    private val flangeanalogInputUnit4: Label by fxid()

    private val flangefxAnalogInputValue5: ProgressBar by fxid()
    private val flangefxAnalogInputValue6: ProgressBar by fxid()
    private val flangeanalogInputValueText5: Label by fxid()
    private val flangeanalogInputValueText6: Label by fxid()
    private val flangeanalogInputMin5: Label by fxid()
    private val flangeanalogInputMax5: Label by fxid()
    private val flangeanalogInputMin6: Label by fxid()
    private val flangeanalogInputMax6: Label by fxid()
    private val flangeanalogInputUnit5: Label by fxid()
    private val flangeanalogInputUnit6: Label by fxid()

    /**
     * The six flange readings are plain properties, filled only by initFlangeSignal; no node is
     * bound to them in this view.
     */
    private val flangeanalogInputValue1 = SimpleDoubleProperty()
    private val flangeanalogInputValue2 = SimpleDoubleProperty()
    private val flangeanalogInputValue3 = SimpleDoubleProperty()
    private val flangeanalogInputValue4 = SimpleDoubleProperty()
    private val flangeanalogInputValue5 = SimpleDoubleProperty()
    private val flangeanalogInputValue6 = SimpleDoubleProperty()


    private val flangeinputType1 = SimpleObjectProperty<AnalogType>()
    private lateinit var flangeinputMin1: DoubleBinding
    private lateinit var flangeinputMax1: DoubleBinding
    private lateinit var flangeinputUnit1: StringBinding
    private val flangeinputType2 = SimpleObjectProperty<AnalogType>()
    private lateinit var flangeinputMin2: DoubleBinding
    private lateinit var flangeinputMax2: DoubleBinding
    private lateinit var flangeinputUnit2: StringBinding
    private val flangeinputType5 = SimpleObjectProperty<AnalogType>()
    private lateinit var flangeinputMin5: DoubleBinding
    private lateinit var flangeinputMax5: DoubleBinding
    private lateinit var flangeinputUnit5: StringBinding
    private val flangeinputType6 = SimpleObjectProperty<AnalogType>()
    private lateinit var flangeinputMin6: DoubleBinding
    private lateinit var flangeinputMax6: DoubleBinding
    private lateinit var flangeinputUnit6: StringBinding
    private val flangeinputType3 = SimpleObjectProperty<AnalogType>()
    private lateinit var flangeinputMin3: DoubleBinding
    private lateinit var flangeinputMax3: DoubleBinding
    private lateinit var flangeinputUnit3: StringBinding
    private val flangeinputType4 = SimpleObjectProperty<AnalogType>()
    private lateinit var flangeinputMin4: DoubleBinding
    private lateinit var flangeinputMax4: DoubleBinding
    private lateinit var flangeinputUnit4: StringBinding

    private val flangeanalogInputlabel1: Label by fxid()
    private val flangeanalogInputlabel2: Label by fxid()
    private val flangeanalogInputlabel3: Label by fxid()
    private val flangeanalogInputlabel4: Label by fxid()
    private val flangeanalogInputlabel5: Label by fxid()
    private val flangeanalogInputlabel6: Label by fxid()

    private val flangeInput1: Label by fxid()
    private val flangeInput2: Label by fxid()
    private val flangeInput3: Label by fxid()
    private val flangeInput4: Label by fxid()

    private val VoltageLabel by fxid<Label>()

    private val flangeSupplyVoltageTypeY: ComboBox<AnalogType> by fxid()
    private val flangeSupplyVoltageTypeX: ComboBox<AnalogType> by fxid()

    private val flangeSupplyVoltageTextFieldY by fxid<TextField>()

    /**
     * init limits the slider to 1..100 and binds both the slider and the text field to
     * RemoteTaskRunner.speed, so a change from either side or from the runner reaches the other
     * two.
     */
    private val fxSpeedSlider by fxid<Slider>()

    private val fxSpeedTextField by fxid<TextField>()

    /**
     * initAnalogSignal fills these four fields with the message for current or voltage, according
     * to each channel's mode byte.
     */
    internal val analogOutputText1 by fxid<TextField>()

    internal val analogOutputText2 by fxid<TextField>()

    internal val analogInputText1 by fxid<TextField>()

    internal val analogInputText2 by fxid<TextField>()

    private val flangeanalogInputText5 by fxid<TextField>()

    private val flangeanalogInputText6 by fxid<TextField>()

    private val flangeanalogInputText1 by fxid<TextField>()

    private val flangeanalogInputText2 by fxid<TextField>()

    private val flangeanalogInputText3 by fxid<TextField>()

    private val flangeanalogInputText4 by fxid<TextField>()

    /**
     * These four labels act as lamps: initAnalogSignal gives each the "on2" class when the
     * channel's inputData is above its type's minimum and "off" otherwise.
     */
    internal val analogOut10 by fxid<Label>()

    internal val analogOut20 by fxid<Label>()

    internal val analog10 by fxid<Label>()

    internal val analog20 by fxid<Label>()

    //Robot Status Log
    private val createTableColumn: () -> Unit = {

    }
    private val date by fxid<TextField>()
    private val dateButton by fxid<Button>()

    private val filter by fxid<Button>()

    private val filerLabel by fxid<Label>()

    private val search by fxid<Button>()
    /**
     * init makes viewModel.items this table's item list, so the query in updateLogTab fills the
     * table by replacing the view model's rows.
     */
    private val table by fxid<TableView<LogModel>>()
    private val searchPane by fxid<TitledPane>()
    private val category by fxid<ComboBox<SystemLogViewModel.CategoryItem>>()
    private val alarmCheck by fxid<CheckBox>()
    private val warningCheck by fxid<CheckBox>()
    private val messageCheck by fxid<CheckBox>()
    private val code by fxid<TextField>()
    private val keyword by fxid<TextField>()
    private val paginationPane by fxid<HBox>()
    /**
     * Assigned by updateLogTab; the search button's handler reads its page, so updateLogTab must
     * have run before that button is pressed.
     */
    lateinit var paginationView: PaginationView
    val viewModel = SystemLogViewModel()
    //Robot Status Log End
    private val stack by fxid<StackPane>()
    private val messageContainer by fxid<VBox>()

    /**
     * Rows are VariableInfo triples of type, name and value strings.
     */
    internal val variableListView by fxid<TableView<VariableInfo>>()
    lateinit var variables: List<VariableInfo>
    lateinit var oldSelectedVariables: ObservableList<Triple<String, String, String>>

    // flange digital output area
    private val flangeDigitalOutputTypeArea by fxid<HBox>()

    // flange analog input type area
    private val flangeAnalogInputArea by fxid<VBox>()
    private val flangeAnalogInputArea2 by fxid<VBox>()
    private val flangeAnalogInputArea3 by fxid<VBox>()

    private val flangeAnalogInputHBox1 by fxid<HBox>()
    private val flangeAnalogInputHBox2 by fxid<HBox>()
    private val flangeAnalogInputHBox3 by fxid<HBox>()
    private val flangeAnalogInputHBox4 by fxid<HBox>()
    private val flangeAnalogInputHBox5 by fxid<HBox>()
    private val flangeAnalogInputHBox6 by fxid<HBox>()

    //Robot Status Log
    private lateinit var colSelect: TableColumn<LogModel, Boolean>

    /**
     * Not taken from the FXML; the log query unticks it each time a page is loaded.
     */
    private val cCheck = CheckBox()

    //Robot Status End
    private lateinit var analogOutputLabels : List<Label>
    private lateinit var analogInputLabels : List<Label>
    private lateinit var analogOutputView: List<SimpleObjectProperty<AnalogType>>
    private lateinit var analogInputView: List<SimpleObjectProperty<AnalogType>>
    private lateinit var flangeAnalogInputLables : List<Label>
    private lateinit var flangeAnalogInputView: List<SimpleObjectProperty<AnalogType>>
    private lateinit var collisionBinding: StringBinding

    internal val btnForcedWithdraw by fxid<Button>()

    internal val checkedCircle by fxid<Ellipse>()
    private val checkedLabel by fxid<Label>()
    internal val ioController by inject<IoController>()
    internal val taskController by inject<dra.smartcontroller.view.setup.RemoteController>()
    internal val statusController by inject<StatusController>()
    internal val flowController by inject<FlowController>()

    /**
     * sendRemoteControlSetting sends both lists as they stand, and each starts empty, so they must
     * be filled before setRemoteControlMode if signals are meant to go out.
     */
    internal var controlInput: List<Byte> = listOf()
    internal var controlOutput: List<Byte> = listOf()

    internal val tabVariable by fxid<Tab>()
    private val tabVariableView by fxid<VBox>()

    internal val tabModbusTest by fxid<Tab>()
    internal val tabModbusTestView by fxid<Parent>()

    internal val tabSlaveMonitoring by fxid<Tab>()
    internal val tabSlaveMonitoringView by fxid<Parent>()

    internal val modbusTestView: ModbusTestView = ModbusTestView()
    internal val slaveMonitoringView: SlaveMonitoringView = SlaveMonitoringView.getInstance()

    private lateinit var repository: SafetyRepository

    private lateinit var record: SafetyIoConfig

    /**
     * The four *Validation checks read this field; runSafetyIOConfiguration loads its own local
     * copy from SafetyRepository and leaves this field unchanged.
     */
    internal var safetyIoConfig = SafetyIoConfig()

    /**
     * True once the remote control mode has been set; onDock clears it.
     */
    val setDone = SimpleBooleanProperty(false)

    /**
     * Turns the epoch milliseconds into a local date-time in the system zone before formatting, so
     * the label shows controller time in this machine's zone.
     */
    private val currentTimeListener = ChangeListener<Long> { _, _, millis ->
        latestConnectedTime.text = dateTimeFormatter.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()))
    }

    /**
     * A new NewRemoteTaskPopupIoListener is built for each deviceIo change and called with the new
     * value; the old value is ignored.
     */
    private val robotInputOutputListner = ChangeListener<DeviceIoVo> { _, _, deviceIo -> NewRemoteTaskPopupIoListener(this)(deviceIo) }

    /**
     * Safety mode and safety state changes both recompute the whole status, because
     * updateRobotStatus needs all three robotInfo values together.
     */
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, _ -> updateRobotStatus() }

    /**
     * Robot state changes go through a separate listener class that receives this popup, instead
     * of calling updateRobotStatus inline.
     */
    private val robotStateListener = RobotStateChangeListener<RobotState>(this)

    private val safetyStateListener = ChangeListener<SafetyStateMode> { _, _, _ -> updateRobotStatus() }

    /**
     * The three remote control listeners also receive this popup; addListeners attaches each to
     * its own robotInfo property.
     */
    private val remoteControlEnabledListener = RunningChangeListener<Boolean>(this)
    private val remoteControlSignalResultValueListener = RemoteSignalListener<String>(this)
    private val remoteControlPowerOffListener = ProgramEndListener<String>(this)

    /**
     * Gives the value's position in the type's min..max range as a fraction. Values at or below
     * the minimum count as a zero numerator, so they give 0. For a range of 4 to 20, a value of 12
     * gives (12 - 4) / 16 = 0.5.
     */
    internal fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        // The result is not clamped, so a value above max gives more than 1; a type whose max
        // equals min would divide by zero, giving NaN at or below the minimum and infinity above
        // it.
        return (if (value <= analogType.min) 0.0 else value - analogType.min) / (analogType.max - analogType.min)
    }

    /**
     * Reads the controller's analog IO from robotInfo.deviceIo when present; otherwise it falls
     * back to voltage at its minimum for all four channels. Nothing in this view calls it.
     */
    fun initAnalogSignal() {
        if (robotInfo.deviceIo.value != null) {
            //아날로그 시그널 전압 / 전류 저장
            inputType1.value = when (robotInfo.deviceIo.value.inputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogInputText1.text = if (robotInfo.deviceIo.value.inputAnalogMode[0].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            inputType2.value = when (robotInfo.deviceIo.value.inputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogInputText2.text = if (robotInfo.deviceIo.value.inputAnalogMode[1].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            outputType1.value = when (robotInfo.deviceIo.value.outputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogOutputText1.text = if (robotInfo.deviceIo.value.outputAnalogMode[0].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            outputType2.value = when (robotInfo.deviceIo.value.outputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogOutputText2.text = if (robotInfo.deviceIo.value.outputAnalogMode[1].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            analogInputValue1.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[0]).toDouble()
            analogInputValue2.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[1]).toDouble()

            // Output readings are narrowed to Float and widened again, so digits beyond float
            // precision are dropped instead of being rounded to two places.
            analogOutputValue1.value = robotInfo.deviceIo.value.outputAnalogSignal[0].toFloat().toDouble()
            analogOutputValue2.value = robotInfo.deviceIo.value.outputAnalogSignal[1].toFloat().toDouble()

            //프로그래스바 갱신
            fxAnalogInputValue1.progressProperty().value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty().value = calcAnalogValue(analogInputValue2.value, inputType2.value)

            analogInputValueText1.text = twoDecimalPlace(analogInputValue1.value)
            analogInputValueText2.text = twoDecimalPlace(analogInputValue2.value)

            analogOutputValueText1.text = twoDecimalPlace(analogOutputValue1.value)
            analogOutputValueText2.text = twoDecimalPlace(analogOutputValue2.value)

            fxAnalogOutputValue1.progressProperty().value = calcAnalogValue(analogOutputValue1.value, outputType1.value)
            fxAnalogOutputValue2.progressProperty().value = calcAnalogValue(analogOutputValue2.value, outputType2.value)

            // Raised only in this branch, after every value and bar has been filled from deviceIo.
            ioAliasDataController.load.value = true

            // The lamps read robotInfo.analoginputInfo and analogoutputInfo, not the deviceIo
            // signals used above; a reading equal to the minimum shows "off" and any higher
            // reading shows "on2".
            if (robotInfo.analoginputInfo[0].value.inputData > inputType1.value.min) {
                analog10.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analog10.styleClass.setAll("btn-markA", "off", "size-2")
            }
            if (robotInfo.analoginputInfo[1].value.inputData > inputType2.value.min) {
                analog20.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analog20.styleClass.setAll("btn-markA", "off", "size-2")
            }
            if (robotInfo.analogoutputInfo[0].value.inputData > outputType1.value.min) {
                analogOut10.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analogOut10.styleClass.setAll("btn-markA", "off", "size-2")
            }

            if (robotInfo.analogoutputInfo[1].value.inputData > outputType2.value.min) {
                analogOut20.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analogOut20.styleClass.setAll("btn-markA", "off", "size-2")
            }
        } else {
            // Without deviceIo, each channel is set to VOLTAGE at its own minimum, so the input
            // bars compute to 0; the output bars, the value texts and the lamps keep their earlier
            // state.
            inputType1.value = AnalogType.VOLTAGE
            analogInputValue1.value = inputType1.value.min
            inputType2.value = AnalogType.VOLTAGE
            analogInputValue2.value = inputType2.value.min

            outputType1.value = AnalogType.VOLTAGE
            analogOutputValue1.value = outputType1.value.min
            outputType2.value = AnalogType.VOLTAGE
            analogOutputValue2.value = outputType2.value.min

            fxAnalogInputValue1.progressProperty().value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty().value = calcAnalogValue(analogInputValue2.value, inputType2.value)
        }
    }

	/**
	 * Sets all six flange channels to VOLTAGE, computes their progress bars, and styles each
	 * channel's lamp from robotInfo.flangeAnalogInfo; that list needs at least four entries, or
	 * indexing throws.
	 */
	fun initFlangeSignal()
	{
		flangeanalogInputValue1.value = robotInfo.flangeAnalogInfo[0].value.inputData
		flangeanalogInputValue2.value = robotInfo.flangeAnalogInfo[1].value.inputData
		flangeanalogInputValue3.value = robotInfo.flangeAnalogInfo[2].value.inputData
		flangeanalogInputValue4.value = robotInfo.flangeAnalogInfo[3].value.inputData
		flangeanalogInputValue5.value = robotInfo.flangeAnalogInfo[0].value.inputData
		flangeanalogInputValue6.value = robotInfo.flangeAnalogInfo[1].value.inputData

		flangeinputType1.value = AnalogType.VOLTAGE
		flangeanalogInputValue1.value = flangeinputType1.value.min

		flangeinputType2.value = AnalogType.VOLTAGE
		flangeanalogInputValue2.value = flangeinputType2.value.min

		flangeinputType5.value = AnalogType.VOLTAGE
		flangeanalogInputValue5.value = flangeinputType5.value.min

		flangeinputType6.value = AnalogType.VOLTAGE
		flangeanalogInputValue6.value = flangeinputType6.value.min

		flangeinputType3.value = AnalogType.VOLTAGE
		flangeanalogInputValue3.value = flangeinputType3.value.min

		flangeinputType4.value = AnalogType.VOLTAGE
		flangeanalogInputValue4.value = flangeinputType4.value.min

		flangefxAnalogInputValue1.progressProperty().value = calcAnalogValue(flangeanalogInputValue1.value, flangeinputType1.value)
		flangefxAnalogInputValue2.progressProperty().value = calcAnalogValue(flangeanalogInputValue2.value, flangeinputType2.value)
		flangefxAnalogInputValue3.progressProperty().value = calcAnalogValue(flangeanalogInputValue3.value, flangeinputType3.value)
		flangefxAnalogInputValue4.progressProperty().value = calcAnalogValue(flangeanalogInputValue4.value, flangeinputType4.value)
		flangefxAnalogInputValue5.progressProperty().value = calcAnalogValue(flangeanalogInputValue5.value, flangeinputType5.value)
		flangefxAnalogInputValue6.progressProperty().value = calcAnalogValue(flangeanalogInputValue6.value, flangeinputType6.value)

		// A lamp is "on2" only when the live inputData is strictly above the VOLTAGE minimum;
		// equal or lower shows "off".
		if (robotInfo.flangeAnalogInfo[0].value.inputData > flangeinputType1.value.min) {
			flangeanalogInputlabel1.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel1.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[1].value.inputData > flangeinputType2.value.min) {
			flangeanalogInputlabel2.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel2.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[2].value.inputData > flangeinputType3.value.min) {
			flangeanalogInputlabel3.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel3.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[3].value.inputData > flangeinputType4.value.min) {
			flangeanalogInputlabel4.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel4.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[0].value.inputData > flangeinputType5.value.min) {
			flangeanalogInputlabel5.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel5.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[1].value.inputData > flangeinputType6.value.min) {
			flangeanalogInputlabel6.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel6.styleClass.setAll("btn-markA", "off", "size-2")
		}
	}


	/**
	 * Three paths: coming back from the screensaver does nothing; coming back from the safety IO
	 * edit view refreshes only status and IO; any other dock calls super.onDock and then runs the
	 * full refresh and onDockSequence.
	 */
	override fun onDock()
	{
		// The flag is cleared before returning, so the next dock after this one takes a normal
		// path.
		if (Screensaver.isReturningFromRemoteControl) {
			Screensaver.isReturningFromRemoteControl = false
			return
		}
		// This path skips super.onDock, the flange refresh, the log reload and onDockSequence; it
		// does not leave any of those steps to later.
		val isReturningFromSafetyIoEditView = robotInfo.isReturningFromSafetyIoEditView.value
		if (isReturningFromSafetyIoEditView) {
			robotInfo.isReturningFromSafetyIoEditView.value = false
			updateRobotStatus()
			fx {
				updateInputOutput()
			}
			return
		}
		// Only the full path calls super.onDock, and it does so before queuing the refresh.
		super.onDock()
		fx {
			updateRobotStatus()
			updateInputOutput()
			initFlangeSignal()
			updateLogTab()
			onDockSequence(this@NewRemoteTaskPopup)
		}
	}

	/**
	 * Rebuilds the paginator, loads page 1 of the system log, and points the search button at the
	 * new paginator's current page.
	 */
	private fun updateLogTab() {
		// Each call clears the table (which is viewModel.items), unticks cCheck, asks
		// logController for the page built from the current search form, passes the result to the
		// paginator, and replaces the rows with LogModel wrappers of the returned records.
		val query: (Int) -> Unit = { page: Int ->
			table.items.clear() // 기존 목록을 비워줍니다.
			cCheck.isSelected = false
			val pageResult = logController.pagination(viewModel.searchForm(page))
			paginationView.pagination(pageResult)
			viewModel.items.setAll(pageResult.items.asSequence().map { LogModel(it) }.toList())
		}
		// The old paginator is removed first, so repeated docks leave one PaginationView in the
		// pane instead of a growing stack.
		paginationPane.getChildList()?.clear()
		paginationView = PaginationView(query, true)
		paginationPane += paginationView
		// Loading page 1 here also means each full dock resets the log to its first page.
		query(1)

		// tornadofx action sets the button's onAction, so each call replaces the earlier handler
		// and the handler always uses the latest paginationView.
		with(search) {
			touchArm()
			action {
				query(paginationView.page.value)
			}
		}
	}

	/**
	 * Shows the robot's combined status; it does nothing until safety mode, robot state and safety
	 * state are all non-null.
	 */
	internal fun updateRobotStatus()
	{
		if (robotInfo.safetyModeInfo.value == null || robotInfo.robotStatus.value == null || robotInfo.robotSafetyState.value == null) {
			return
		}
		// RobotStatus maps the three values to a style class and a message code, which are used as
		// a pair.
		val (style, messageCode) = RobotStatus.robotStatusStyleAndMessageCode(
			robotInfo.safetyModeInfo.value as SafetyModeType,
			robotInfo.robotStatus.value as RobotState,
			robotInfo.robotSafetyState.value as SafetyStateMode
		)
		// A blank message code leaves both the label and the icon as they were, even when a style
		// was returned.
		if (messageCode.isNotBlank()) {
			status.text = template.get(messageCode)
			// A blank style clears every class from the icon, including "status-mode"; any other
			// style replaces the classes with "status-mode" plus that style.
			if (style.isBlank()) {
				fxRobotStatusIcon.styleClass.clear()
			} else {
				fxRobotStatusIcon.styleClass.setAll("status-mode", style)
			}
		}

	}

	/**
	 * Copies the robot's boolean IO states onto the lamp labels: "on2" for true, "off" for false,
	 * by list position.
	 */
	internal fun updateInputOutput() {
		val fxDigitalOutputs = listOf(
			digitalOutput1, digitalOutput2, digitalOutput3, digitalOutput4,
			digitalOutput5, digitalOutput6, digitalOutput7, digitalOutput8,
			digitalOutput9, digitalOutput10, digitalOutput11, digitalOutput12,
			digitalOutput13, digitalOutput14, digitalOutput15, digitalOutput16
		)
		val fxDigitalInputs = listOf(
			digitalInput1, digitalInput2, digitalInput3, digitalInput4,
			digitalInput5, digitalInput6, digitalInput7, digitalInput8,
			digitalInput9, digitalInput10, digitalInput11, digitalInput12,
			digitalInput13, digitalInput14, digitalInput15, digitalInput16
		)
		val fxFlangeInputs = listOf(flangeInput1, flangeInput2, flangeInput3, flangeInput4)
		val fxFlangeOutputs = listOf(flangeOutput1, flangeOutput2, flangeOutput3, flangeOutput4)
		var index = 0
		// No bounds check here: robotInfo.digitalInputs (and digitalOutputs below) must hold at
		// most sixteen entries or indexing throws, and with fewer entries the remaining labels
		// keep their last style.
		robotInfo.digitalInputs.forEach { inputProperty ->
			val isActive = inputProperty.value
			if (isActive) {
				fxDigitalInputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
			} else {
				fxDigitalInputs[index].styleClass.setAll("btn-markA", "off", "size-2")
			}
			index++
		}
		index = 0
		// Flange lists are bounds-checked, so entries past the fourth are ignored while index
		// still advances.
		robotInfo.flangeInputs.forEach { inputProperty ->
			val isActive = inputProperty.value
			if (isActive) {
				if (fxFlangeInputs.size > index) {
					fxFlangeInputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
				}
			} else {
				if (fxFlangeInputs.size > index) {
					fxFlangeInputs[index].styleClass.setAll("btn-markA", "off", "size-2")
				}
			}
			index++
		}
		index = 0
		robotInfo.digitalOutputs.forEach { outputProperty ->
			val isActive = outputProperty.value
			if (isActive) {
				fxDigitalOutputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
			} else {
				fxDigitalOutputs[index].styleClass.setAll("btn-markA", "off", "size-2")
			}
			index++
		}
		index = 0
		robotInfo.flangeOutputs.forEach { outputProperty ->
			val isActive = outputProperty.value
			if (isActive) {
				if (fxFlangeOutputs.size > index) {
					fxFlangeOutputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
				}
			} else {
				if (fxFlangeOutputs.size > index) {
					fxFlangeOutputs[index].styleClass.setAll("btn-markA", "off", "size-2")
				}
			}
			index++
		}
	}

    private fun changeCloseBtnStatus() {
        RemoteTaskRunner.isRunning.value?.let {
            if (!it) {
                updateLogTab()
            }
        }
    }

    /**
     * Must be paired with removeListeners; JavaFX keeps one registration per call, so a second
     * call without a removal would run each handler twice on every change.
     */
    internal fun addListeners() {
        robotInfo.currentTime.addListener(currentTimeListener)
        robotInfo.safetyModeInfo.addListener(safetyModeListener)
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.robotSafetyState.addListener(safetyStateListener)
        robotInfo.remoteControlEnabled.addListener(remoteControlEnabledListener)
        robotInfo.remoteControlSignalResultValue.addListener(remoteControlSignalResultValueListener)
        robotInfo.remoteControlPowerOff.addListener(remoteControlPowerOffListener)
        robotInfo.deviceIo.addListener(robotInputOutputListner)
    }

    /**
     * Removal works because each listener is a single instance held in a field, the same object
     * that addListeners registered.
     */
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

    /**
     * True in READY with MANUAL safety mode, or in SAFE_OFF or SAFE_OFF_CRITICAL with any mode;
     * every other state blocks all three setup packets.
     */
    private fun canSendSafetyPacket(): Boolean {
        return when {
            robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL -> true
            robotInfo.robotStatus.value == RobotState.SAFE_OFF || robotInfo.robotStatus.value == RobotState.SAFE_OFF_CRITICAL -> true
            else -> false
        }
    }

    /**
     * Asks for AUTO mode with an ENTER sub-state when the mode is not AUTO already; it returns
     * true whether or not a packet was sent, and false only when the gate is closed.
     */
    suspend fun setSafetyMode(): Boolean {
        if(!canSendSafetyPacket()) return false

        if (robotInfo.robotStatus.value.containsOr(RobotState.READY, RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL)) {
            // In the READY case the gate has already required MANUAL, so this packet is always
            // sent there; in the SAFE_OFF states it is skipped when the mode is already AUTO.
            if (robotInfo.safetyModeInfo.value != SafetyModeType.AUTO) { // auto 가 아니면
                ioController.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
            }
        }

        return true
    }

    /**
     * Turns remote control on with the current controlInput and controlOutput lists; true only
     * means the packet was handed to the client.
     */
    suspend fun sendRemoteControlSetting(): Boolean {
        if (!canSendSafetyPacket()) return false

        ioController.engine.client.sendRemoteControlSetting(true, controlInput, controlOutput)
        return true
    }

    /**
     * Runs safety IO, then the remote control setting, then the safety mode, in that order; each
     * step checks the gate again, so a state change during the one-second delay in the first step
     * can make a later step return false.
     */
    internal suspend fun setRemoteControlMode() {
        if (!canSendSafetyPacket()) return

        // Once a run has succeeded, later calls do nothing until something sets setDone back to
        // false.
        if(setDone.value) return

        val runSafety:Boolean = runSafetyIOConfiguration()
        val remoteSetting:Boolean = sendRemoteControlSetting()
        val safetyMode:Boolean = setSafetyMode()
        // setDone becomes true only when all three steps return true; a gate closed at entry
        // returns early and leaves setDone as it was.
        setDone.value = runSafety && remoteSetting && safetyMode
    }

    /**
     * Opens the detail popup for a log record, filling the "{0}" placeholder when the record
     * allows it.
     */
    private fun openMessage(record: SystemLogRecord) {
        var message = record.mesasge
        // Substitution applies only to categories 1 and 2 whose log number is in
        // Furcation.infoMsgSupportedParam; only "{0}" is replaced, with param1, at every place it
        // appears.
        if ((record.categoryNo == 2) || (record.categoryNo == 1)) {
            if (record.logNo in Furcation.infoMsgSupportedParam) {
                message = if ("{0}" in message) {
                    message.replace("{0}", record.param1)
                } else {
                    record.mesasge
                }
            }
        }
        fx {
            // The title reads category, then the upper-cased code label and the log number;
            // category 2 with log 1234 gives "2 (<label> 1234)", with the label upper-cased in the
            // default locale.
            popupView.logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].toUpperCase()} ${record.logNo})",
                message,
                true,
                record.categoryNo, record.levelNo,
                record.logNo
            )
        }
    }

    /**
     * Gives empty cells transparent text, so a reused cell with no item shows no leftover text;
     * filled cells are black.
     */
    internal fun TableCell<LogModel, *>.levelStyle() {
        // inline style derived from the cell's own state
        style {
            textFill = if (this@levelStyle.isEmpty) Color.TRANSPARENT else Color.BLACK
        }
    }

    /**
     * Sends the stored safety IO and normal IO mappings to the controller, then waits one second;
     * it returns false only when the gate is closed.
     */
    suspend fun runSafetyIOConfiguration(): Boolean {// 发送安全设置
        // 配置安全信号
        if (!canSendSafetyPacket()) return false
        // 是否设置远程使能控制信号
        if (!configuration[SmartController.ignoreRemoteSignal] && isGranted(robotInfo.authority)) {
            // Packets go out only when SmartController.ignoreRemoteSignal is off and the robot's
            // authority is granted; otherwise nothing is sent but the delay and the true result
            // still follow.
            val safetyIoConfig = SafetyRepository.safetyIoConfig()
            ioController.engine.client.apply {
                sendSafetyIo(
                    inputDatas = safetyIoConfig.getSafetyInputConfiguration().map { safetyIoInput -> safetyIoInput.packetCode },
                    outputDatas = safetyIoConfig.getSafetyOutputConfiguration().map { safetyIoOutput -> safetyIoOutput.packetCode }
                )
            }

            val normalIoConfigs = NormalIoRepository.normalIoConfig()

            val inputDatas = arrayListOf<Short>()
            val outputDatas = arrayListOf<Short>()
            // Each row is matched on type against the INPUT and OUTPUT packet codes; rows of any
            // other type are skipped, and the packet lists keep the repository's row order.
            normalIoConfigs.forEachIndexed { _, it ->
                if (it.type == NormalIoType.INPUT.packetCode.toInt()) {
                    // The row's function must equal an enum constant's name; if none matches, !!
                    // throws, which aborts this method and the setRemoteControlMode that called it
                    // before any normal IO packet is sent.
                    val nornalConfigList = NormalIoInput.values().firstOrNull { ioInput ->
                        ioInput.name == it.function
                    }!!
                    inputDatas.add(nornalConfigList.packetCode)
                } else if (it.type == NormalIoType.OUTPUT.packetCode.toInt()) {
                    val nornalConfigList = NormalIoOutput.values().firstOrNull() { ioOutput ->
                        ioOutput.name == it.function
                    }!!
                    outputDatas.add(nornalConfigList.packetCode)
                }
            }
            ioController.engine.client.apply {
                sendNormalIo(
                    inputDatas = inputDatas,
                    outputDatas = outputDatas
                )
            }
        }
        // 设置延时
        delay(Duration.ofSeconds(1))
        // The one-second delay ends the method even when no packets were sent, so every successful
        // run takes at least one second.
        return true
    }

    // 获取输入配置
    private fun SafetyIoConfig.getSafetyInputConfiguration(): List<SafetyIoInput> {
        return listOf(
            inputFunction1,
            inputFunction2,
            inputFunction3,
            inputFunction4,
            inputFunction5,
            inputFunction6,
            inputFunction7,
            inputFunction8
        )
    }

    // 获取输出配置
    private fun SafetyIoConfig.getSafetyOutputConfiguration(): List<SafetyIoOutput> {
        return listOf(
            outputFunction1,
            outputFunction2,
            outputFunction3,
            outputFunction4,
            outputFunction5,
            outputFunction6,
            outputFunction7,
            outputFunction8
        )
    }

    fun setTabView(status: Boolean, ioTest: Boolean) {
        logger.info(Tag.UI.Common, "setTabView($status, $ioTest)")
    }

    /**
     * stoValidation, ssoValidation, emergencyValidation and taskOperatingValidation each return
     * true when any of the eight output slots in the safetyIoConfig field carries that function's
     * packet code; duplicates in several slots still give true.
     */
    fun stoValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode


    fun ssoValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode

    fun emergencyValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode

    fun taskOperatingValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode


    // 显示使能标签
    fun updateEnableText() {
        // Green fill and the enabled message when remote control is enabled, red fill and the
        // other message when it is not; both depend on the same Boolean value.
        checkedCircle.style = if (robotInfo.remoteControlEnabled.value)
            "-fx-fill : #7ed321;" else
            "-fx-fill : #ff4a24;"
        checkedLabel.text = if (robotInfo.remoteControlEnabled.value)
            messages["W_TP_00113_01"] else
            messages["W_TP_00491_01"]
    }

    /**
     * Wires bindings and handlers once, when the view is built; the listeners on robotInfo are
     * attached separately by addListeners.
     */
    init {
        // The task, its counters and the speed, bound as the older monitoring view binds them.
        currentTask.bind(task.stringBinding { CurrentTaskName(task) })
        // Recomputes when either the cycle count or the total text changes; a count of 3 with
        // total text "10" shows "3 / 10".
        totalCount.bind(stringBinding(RemoteTaskRunner.cycleCount, RemoteTaskRunner.totalCountText) { "$value / ${RemoteTaskRunner.totalCountText.value}" })
        totalTime.bind(RemoteTaskRunner.totalTimeText)
        averageCycleTime.bind(RemoteTaskRunner.averageCycleTimeText)
        // The slider range is set before the binding, so speed values outside 1..100 stay within
        // the slider's track.
        fxSpeedSlider.min = 1.0
        fxSpeedSlider.max = 100.0
        fxSpeedSlider.bind(RemoteTaskRunner.speed)
        fxSpeedTextField.bind(RemoteTaskRunner.speed)
        fxSpeedTextField.applyPositiveIntegerOnlySpeedField(fxSpeedSlider)
        // The log table shows the view model's rows in the popup's own columns.
        table.items = viewModel.items
        // Every column reads LogModel::id, and its column class decides what the cell shows.
        table.readonlyColumn("No.", LogModel::id, IndexColumn(this))
        table.readonlyColumn(messages["W_TP_00494_01"], LogModel::id, DateColumn(this))
        table.readonlyColumn(messages["W_TP_00108_01"], LogModel::id, CategoryColumn(this))
        table.readonlyColumn(messages["W_TP_00123_01"], LogModel::id, CodeColumn(this))
        table.readonlyColumn(messages["W_TP_00406_01"], LogModel::id, MessageColumn(this))
        // Opens the detail popup whenever a non-null row is selected; clearing the selection opens
        // nothing.
        table.onSelectionChange { if (it != null) openMessage(it.record) }
        // The log's search form is bound as the older popup binds it: Filter shows or hides the filter, whose category,
        // code and keyword the search reads; the last level box unticked is ticked again with a warning. The date button
        // picks the search's range; Forced Withdraw ends remote control.
        filter.touchArm()
        filter.action { viewModel.isShowFilter.value = !viewModel.isShowFilter.value }
        searchPane.visibleWhen(viewModel.isShowFilter)
        category.items = viewModel.categories
        category.bind(viewModel.category)
        category.applySidePopup(messages["W_TP_00108_01"])
        // Labels map to items both ways; a null item shows as an empty string, and text with no
        // matching label gives null, or the first match when labels repeat.
        category.converter = object : StringConverter<SystemLogViewModel.CategoryItem>() {
            override fun toString(value: SystemLogViewModel.CategoryItem?): String = value?.label ?: ""
            override fun fromString(text: String?): SystemLogViewModel.CategoryItem? = viewModel.categories.firstOrNull { it.label == text }
        }
        code.bind(viewModel.code)
        code.applyLogCodeField()
        keyword.bind(viewModel.keyword)
        alarmCheck.bind(viewModel.alarmCheck)
        alarmCheck.actionFx { AlarmCheckHandler(this@NewRemoteTaskPopup)(it) }
        warningCheck.bind(viewModel.warningCheck)
        warningCheck.actionFx { WarningCheckHandler(this@NewRemoteTaskPopup)(it) }
        messageCheck.bind(viewModel.messageCheck)
        messageCheck.actionFx { NotCheckedAction(this@NewRemoteTaskPopup)(it) }
        // The date field is read-only and bound one way to viewModel.date, so only the date range
        // action can change it.
        date.isEditable = false
        date.textProperty().bind(viewModel.date)
        dateButton.actionFx { DateRangePickAction(Val006Warning(this@NewRemoteTaskPopup), Val006Warning(this@NewRemoteTaskPopup), this@NewRemoteTaskPopup)(it) }
        btnForcedWithdraw.actionFx { StopRemoteControlAction(this@NewRemoteTaskPopup)(it) }
    }

    /**
     * One row of variableListView; all three parts are kept as display strings.
     */
    data class VariableInfo(val type: String, val name: String, val value: String)
}
