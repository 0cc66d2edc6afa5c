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

class NewRemoteTaskPopup : BaseView() {
    /**
     * Every fxid field below is looked up in this FXML file, so the fields and the file must
     * change together.
     */
    override val root: Parent by fxml("/fxml/popup/NewRobotRemoteControlPopupView.fxml")

    private val loading by inject<LoadingView>()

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
     * Not assigned here. The code that opens the popup must set it before anything reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var task : SimpleObjectProperty<SavedTaskFileSet>

    /**
     * Fields declared with fxid() and no argument take their id from the property name, so
     * renaming one breaks its link to the FXML. That includes odd spellings such as filerLabel and
     * VoltageLabel, which must stay exactly as the view file writes them.
     */
    private val latestConnectedTime by fxid<Label>()

    internal val tabPane: TabPane by fxid()

    internal val taskMonitoringTab : Tab by fxid()

    private val logTab : Tab by fxid()

    private val fxRobotStatusIcon : AnchorPane by fxid()

    private val status: Label by fxid()
    internal val taskIcon: Pane by fxid()
    private val currentTask: Label by fxid()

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
    private val forceCoordType: Label by fxid()
    /**
     * One label per channel: sixteen controller digital outputs here, then four flange outputs.
     * Suffixes count from 1.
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

    private val fxAnalogOutputValue1: Label by fxid()
    private val fxAnalogOutputValue2: Label by fxid()
    private val analogOutputValueText1: Label by fxid()
    private val analogOutputValueText2: Label by fxid()
    private val analogOutputMin1: Label by fxid()
    private val analogOutputMax1: Label by fxid()
    private val analogOutputMin2: Label by fxid()
    private val analogOutputMax2: Label by fxid()
    private val analogOutputUnit1: Label by fxid()
    private val analogOutputUnit2: Label by fxid()

    /**
     * Each controller analog channel has a value property and a type property. The derived min,
     * max and unit bindings sit next to them, and all of these are lateinit, so they must be
     * assigned before first use.
     */
    lateinit var analogInputValue1: SimpleDoubleProperty
    lateinit var analogInputValue2: SimpleDoubleProperty
    lateinit var inputType1: SimpleObjectProperty<AnalogType>
    /**
     * Min, max and unit are kept as fields because JavaFX bindings observe their sources through
     * weak listeners. A binding that nothing else holds can be garbage-collected and silently stop
     * recomputing.
     */
    private lateinit var inputMin1: DoubleBinding
    private lateinit var inputMax1: DoubleBinding
    private lateinit var inputUnit1: StringBinding
    lateinit var inputType2: SimpleObjectProperty<AnalogType>
    private lateinit var inputMin2: DoubleBinding
    private lateinit var inputMax2: DoubleBinding
    private lateinit var inputUnit2: StringBinding

    /**
     * Output channels follow the same value, type, min, max and unit layout as the inputs, one set
     * per channel suffix.
     */
    lateinit var analogOutputValue1: SimpleDoubleProperty
    lateinit var analogOutputValue2: SimpleDoubleProperty
    lateinit var outputType1: SimpleObjectProperty<AnalogType>
    /**
     * Output bindings are held as fields for the same reason as the input ones: without a strong
     * reference they can be collected and stop following their type property.
     */
    private lateinit var outputMin1: DoubleBinding
    private lateinit var outputMax1: DoubleBinding
    private lateinit var outputUnit1: StringBinding
    lateinit var outputType2: SimpleObjectProperty<AnalogType>
    private lateinit var outputMin2: DoubleBinding
    private lateinit var outputMax2: DoubleBinding
    private lateinit var outputUnit2: StringBinding

    /**
     * One label per digital input channel, sixteen in all, with suffixes counting from 1. The four
     * flange inputs follow further down.
     */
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
    private val fxAnalogInputValue1: Label by fxid()
    private val fxAnalogInputValue2: Label by fxid()
    private val analogInputValueText1: Label by fxid()
    private val analogInputValueText2: Label by fxid()
    private val analogInputMin1: Label by fxid()
    private val analogInputMax1: Label by fxid()
    private val analogInputMin2: Label by fxid()
    private val analogInputMax2: Label by fxid()
    private val analogInputUnit1: Label by fxid()
    private val analogInputUnit2: Label by fxid()

    private val flangefxAnalogInputValue1: Label by fxid()
    private val flangefxAnalogInputValue2: Label by fxid()
    private val flangeanalogInputValueText1: Label by fxid()
    private val flangeanalogInputValueText2: Label by fxid()
    private val flangeanalogInputMin1: Label by fxid()
    private val flangeanalogInputMax1: Label by fxid()
    private val flangeanalogInputMin2: Label by fxid()
    private val flangeanalogInputMax2: Label by fxid()
    private val flangeanalogInputUnit1: Label by fxid()
    private val flangeanalogInputUnit2: Label by fxid()

    private val flangefxAnalogInputValue3: Label by fxid()
    private val flangefxAnalogInputValue4: Label by fxid()
    private val flangeanalogInputValueText3: Label by fxid()
    private val flangeanalogInputValueText4: Label by fxid()
    private val flangeanalogInputMin3: Label by fxid()
    private val flangeanalogInputMax3: Label by fxid()
    private val flangeanalogInputMin4: Label by fxid()
    private val flangeanalogInputMax4: Label by fxid()
    private val flangeanalogInputUnit3: Label by fxid()
    private val flangeanalogInputUnit4: Label by fxid()

    private val flangefxAnalogInputValue5: Label by fxid()
    private val flangefxAnalogInputValue6: Label by fxid()
    private val flangeanalogInputValueText5: Label by fxid()
    private val flangeanalogInputValueText6: Label by fxid()
    private val flangeanalogInputMin5: Label by fxid()
    private val flangeanalogInputMax5: Label by fxid()
    private val flangeanalogInputMin6: Label by fxid()
    private val flangeanalogInputMax6: Label by fxid()
    private val flangeanalogInputUnit5: Label by fxid()
    private val flangeanalogInputUnit6: Label by fxid()

    /**
     * There are six flange analog input channels, against two on the controller side. Each has its
     * own value, type, min, max and unit, matched by the numeric suffix.
     */
    private lateinit var flangeanalogInputValue1 : SimpleDoubleProperty
    private lateinit var flangeanalogInputValue2 : SimpleDoubleProperty
    private lateinit var flangeanalogInputValue3 : SimpleDoubleProperty
    private lateinit var flangeanalogInputValue4 : SimpleDoubleProperty
    private lateinit var flangeanalogInputValue5 : SimpleDoubleProperty
    private lateinit var flangeanalogInputValue6 : SimpleDoubleProperty


    /**
     * These are declared out of numeric order (1, 2, 5, 6, 3, 4). Only the suffix pairs a type
     * with its min, max and unit bindings; position in the file means nothing.
     */
    private lateinit var flangeinputType1 : SimpleObjectProperty<AnalogType>
    /**
     * Held as fields so these bindings stay reachable; a collected binding would stop updating
     * without any error.
     */
    private lateinit var flangeinputMin1: DoubleBinding
    private lateinit var flangeinputMax1: DoubleBinding
    private lateinit var flangeinputUnit1: StringBinding
    private lateinit var flangeinputType2 : SimpleObjectProperty<AnalogType>
    private lateinit var flangeinputMin2: DoubleBinding
    private lateinit var flangeinputMax2: DoubleBinding
    private lateinit var flangeinputUnit2: StringBinding
    private lateinit var flangeinputType5 : SimpleObjectProperty<AnalogType>
    private lateinit var flangeinputMin5: DoubleBinding
    private lateinit var flangeinputMax5: DoubleBinding
    private lateinit var flangeinputUnit5: StringBinding
    private lateinit var flangeinputType6 : SimpleObjectProperty<AnalogType>
    private lateinit var flangeinputMin6: DoubleBinding
    private lateinit var flangeinputMax6: DoubleBinding
    private lateinit var flangeinputUnit6: StringBinding
    private lateinit var flangeinputType3 : SimpleObjectProperty<AnalogType>
    private lateinit var flangeinputMin3: DoubleBinding
    private lateinit var flangeinputMax3: DoubleBinding
    private lateinit var flangeinputUnit3: StringBinding
    private lateinit var flangeinputType4 : SimpleObjectProperty<AnalogType>
    private lateinit var flangeinputMin4: DoubleBinding
    private lateinit var flangeinputMax4: DoubleBinding
    private lateinit var flangeinputUnit4: StringBinding

    /**
     * Name labels for the six flange analog inputs. The suffix matches the value, type and text
     * field of the same channel.
     */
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

    /**
     * Both flange supply voltage selectors offer AnalogType values, the same type the analog
     * channel type properties hold.
     */
    private val flangeSupplyVoltageTypeY: ComboBox<AnalogType> by fxid()
    private val flangeSupplyVoltageTypeX: ComboBox<AnalogType> by fxid()

    private val flangeSupplyVoltageTextFieldY by fxid<TextField>()

    private val fxSpeedSlider by fxid<Slider>()

    private val fxSpeedTextField by fxid<TextField>()

    private val analogOutputText1 by fxid<TextField>()

    private val analogOutputText2 by fxid<TextField>()

    private val analogInputText1 by fxid<TextField>()

    private val analogInputText2 by fxid<TextField>()

    private val flangeanalogInputText5 by fxid<TextField>()

    private val flangeanalogInputText6 by fxid<TextField>()

    private val flangeanalogInputText1 by fxid<TextField>()

    private val flangeanalogInputText2 by fxid<TextField>()

    private val flangeanalogInputText3 by fxid<TextField>()

    private val flangeanalogInputText4 by fxid<TextField>()

    private val analogOut10 by fxid<Label>()

    private val analogOut20 by fxid<Label>()

    private val analog10 by fxid<Label>()

    private val analog20 by fxid<Label>()

    //Robot Status Log
    private val createTableColumn: () -> Unit = {

    }
    private val date by fxid<DatePicker>()
    private val dateButton by fxid<Button>()

    private val filter by fxid<ComboBox<String>>()

    private val filerLabel by fxid<Label>()

    private val search by fxid<TextField>()
    private val table by fxid<TableView<LogModel>>()
    private val searchPane by fxid<HBox>()
    private val category by fxid<ComboBox<String>>()
    private val alarmCheck by fxid<CheckBox>()
    private val warningCheck by fxid<CheckBox>()
    private val messageCheck by fxid<CheckBox>()
    private val code by fxid<TextField>()
    private val keyword by fxid<TextField>()
    private val paginationPane by fxid<HBox>()
    /**
     * Both are lateinit and public, so anything reading them must run after they have been
     * assigned.
     */
    lateinit var paginationView: PaginationView
    lateinit var viewModel: SystemLogViewModel
    //Robot Status Log End
    private val stack by fxid<StackPane>()
    private val messageContainer by fxid<VBox>()

    private val variableListView by fxid<TableView<VariableInfo>>()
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

    private lateinit var cCheck: CheckBox

    //Robot Status End
    private lateinit var analogOutputLabels : List<Label>
    private lateinit var analogInputLabels : List<Label>
    private lateinit var analogOutputView: List<SimpleObjectProperty<AnalogType>>
    private lateinit var analogInputView: List<SimpleObjectProperty<AnalogType>>
    private lateinit var flangeAnalogInputLables : List<Label>
    private lateinit var flangeAnalogInputView: List<SimpleObjectProperty<AnalogType>>
    /**
     * Held as a field for the same reason as the min/max bindings: a binding kept nowhere else can
     * be collected and stop updating.
     */
    private lateinit var collisionBinding: StringBinding

    private val btnForcedWithdraw by fxid<Button>()

    private val checkedCircle by fxid<Ellipse>()
    private val checkedLabel by fxid<Label>()
    private val ioController by inject<IoController>()
    private val taskController by inject<dra.engine.controller.task.TaskController>()
    private val statusController by inject<StatusController>()
    private val flowController by inject<FlowController>()

    private lateinit var controlInput: List<Byte>
    private lateinit var controlOutput: List<Byte>

    private val tabVariable by fxid<Tab>()
    private val tabVariableView by fxid<VBox>()

    private val tabModbusTest by fxid<Tab>()
    private val tabModbusTestView by fxid<Parent>()

    private val tabSlaveMonitoring by fxid<Tab>()
    private val tabSlaveMonitoringView by fxid<Parent>()

    private lateinit var modbusTestView: ModbusTestView
    private lateinit var slaveMonitoringView: SlaveMonitoringView

    private lateinit var repository: SafetyRepository

    private lateinit var record: SafetyIoConfig

    private lateinit var safetyIoConfig: SafetyIoConfig

    /**
     * Public and lateinit, so whoever binds to or sets this must do so only after it has been
     * created.
     */
    lateinit var setDone : SimpleBooleanProperty

    /**
     * Listeners are stored rather than passed inline because JavaFX removes a listener only when
     * given the same instance that was added. Without these references they could not be detached
     * later.
     */
    private lateinit var currentTimeListener : ChangeListener<Long>

    private lateinit var robotInputOutputListner : ChangeListener<DeviceIoVo>

    private lateinit var safetyModeListener : ChangeListener<SafetyModeType>

    private lateinit var robotStateListener : ChangeListener<RobotState>

    private lateinit var safetyStateListener : ChangeListener<SafetyStateMode>

    /**
     * Remote-control listeners watch a Boolean enable flag and two String values. They are kept
     * for the same reason as the listeners above, so the exact instances can be removed again.
     */
    private lateinit var remoteControlEnabledListener : ChangeListener<Boolean>
    private lateinit var remoteControlSignalResultValueListener : ChangeListener<String>
    private lateinit var remoteControlPowerOffListener : ChangeListener<String>
}
