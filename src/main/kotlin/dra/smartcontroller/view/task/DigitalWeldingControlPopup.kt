/*
 * Builds a three-tab popup (monitoring, setup/test, info messages) for watching and testing a
 * digital welding machine while a task runs. FXML nodes are bound to a
 * DigitalWeldingControlPopupModel, which turns robot and machine status into texts and flags.
 * Listeners registered in init forward status changes to the model, and closePopup removes them
 * again. The current program status sets four play, pause, stop and resume flags, and the
 * enableTest and enableUpdate bindings built from those flags gate the test controls and the
 * update buttons. Closing copies the simulation choice back, may switch the robot to automatic,
 * and sends false on the channel.
 */
package dra.smartcontroller.view.task

import dra.fx.view.BaseFragment
import dra.common.view.PopupView
import dra.common.view.SideView
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.DigitalWeldingMachineConnectionStatus
import dra.drcf.client.packet.DigitalWeldingMachineStatus
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.SafetyModeType
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.RobotInfoController
import dra.node.Definition
import dra.node.advanced.WeldingInfoController
import dra.node.advanced.WeldingPackets
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import java.util.UUID
import javafx.beans.binding.Bindings
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.event.EventHandler
import javafx.collections.transformation.FilteredList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.scene.text.TextFlow
import kotlinx.coroutines.channels.SendChannel
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.SetOnOff
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.styleClass
import dra.fx.fx
import tornadofx.get
import dra.common.template
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.logger.Tag
import dra.node.advanced.WeldingInfoController.WeldingStatusMode
import java.time.Duration
import kotlinx.coroutines.time.delay
import dra.common.combobox.applySidePopup
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import javafx.beans.value.ObservableValue
import javafx.scene.input.MouseEvent
import javafx.scene.layout.Pane
import javafx.scene.text.Text
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.plusAssign

/**
 * channel receives false when the popup closes. editController and homeController supply the task
 * definition, and either may be null. taskRunner supplies the used-items list and the play, pause
 * and stop calls.
 */
class DigitalWeldingControlPopup(
    channel: SendChannel<Boolean>,
    editController: AbstractTaskEditController?,
    homeController: HomeController?,
    taskRunner: AbstractHomeTaskRunner
) : BaseFragment() {
    /**
     * The fxid delegates below look up nodes by their property name as the fx:id in this FXML.
     * Renaming a field without changing the FXML breaks the lookup when the field is first read.
     */
    override val root: Parent by fxml()

    /**
     * Supplies the status properties the listeners watch (welding status, machine connection,
     * safety mode, program status and stop reason), the current safety mode used before mode
     * changes, and tempModelErrorProperty, which feeds both enable bindings.
     */
    internal val robotInfo: RobotInfoController by DigitalWeldingControlPopupInject1(scope, null)

    /**
     * Its engine's client sends the safety-mode requests and the machine control signals, and its
     * workCellManager lists the workcell items for tack welding.
     */
    internal val io: IoController by DigitalWeldingControlPopupInject2(scope, null)

    /**
     * Shows the warning when a control signal or tack weld is requested while the machine is not
     * connected.
     */
    internal val popupView: PopupView by inject()

    private val cockpit: CockpitController by DigitalWeldingControlPopupInject3(scope, null)

    /**
     * Created per popup instance rather than injected.
     */
    private val sideView: SideView = SideView()

    /**
     * Passed to the model, and receives the popup's simulation-mode choice in closePopup.
     */
    internal val weldingInfoController: WeldingInfoController by DigitalWeldingControlPopupInject4(scope, null)

    internal val weldingController: WeldingController by DigitalWeldingControlPopupInject5(scope, null)

    /**
     * Read during construction by messageItems; its logs fill the info-message list.
     */
    private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by DigitalWeldingControlPopupInject6(scope, null)

    /**
     * Sends the tack-welding request in executeTackWeldingDigital.
     */
    private val weldingPackets: WeldingPackets by DigitalWeldingControlPopupInject7(scope, null)

    /**
     * Created per popup instance rather than injected.
     */
    private val headerStatusView: StatusView = StatusView()

    /**
     * Set once in init from the editor's or player's task name, or to an empty string when neither
     * has a definition.
     */
    private val fxTaskName: Label by fxid()

    /**
     * Each change of the selected tab goes to TabSelectionHandler.
     */
    private val tabPane: TabPane by fxid()

    internal val tabMonitoring: Tab by fxid()

    internal val tabSetupTest: Tab by fxid()

    internal val tabInfoMessage: Tab by fxid()

    /**
     * Cast to Pane in init to anchor both help popups, so the FXML node with this id must be a
     * Pane or the cast throws.
     */
    private val contentsRootSetup: Parent by fxid()

    private val fxWeldingConditionName: Label by fxid()

    private val fxWeavingConditionName: Label by fxid()

    private val fxWeldingStatus: Label by fxid()

    private val lblVoltageSensingValue: Label by fxid()

    private val fxVoltageSensingValue: TextFlow by fxid()

    private val lblWFSpeedSensingValue: Label by fxid()

    private val fxWFSpeedSensingValue: TextFlow by fxid()

    private val lblCurrentSensingValue: Label by fxid()

    private val fxCurrentSensingValue: TextFlow by fxid()

    /**
     * First of ten option rows, each made of a name, a value and a unit label. Init sets names and
     * units once from weldingOptionsSettings and binds values to weldingOptionValues, both by the
     * same index.
     */
    private val lblWeldingOptions1: Label by fxid()

    private val lblWeldingOptions1Value: Label by fxid()

    private val lblWeldingOptions1Uint: Label by fxid()

    private val lblWeldingOptions2: Label by fxid()

    private val lblWeldingOptions2Value: Label by fxid()

    private val lblWeldingOptions2Uint: Label by fxid()

    private val lblWeldingOptions3: Label by fxid()

    private val lblWeldingOptions3Value: Label by fxid()

    private val lblWeldingOptions3Uint: Label by fxid()

    private val lblWeldingOptions4: Label by fxid()

    private val lblWeldingOptions4Value: Label by fxid()

    private val lblWeldingOptions4Uint: Label by fxid()

    private val lblWeldingOptions5: Label by fxid()

    private val lblWeldingOptions5Value: Label by fxid()

    private val lblWeldingOptions5Uint: Label by fxid()

    private val lblWeldingOptions6: Label by fxid()

    private val lblWeldingOptions6Value: Label by fxid()

    private val lblWeldingOptions6Uint: Label by fxid()

    private val lblWeldingOptions7: Label by fxid()

    private val lblWeldingOptions7Value: Label by fxid()

    private val lblWeldingOptions7Uint: Label by fxid()

    private val lblWeldingOptions8: Label by fxid()

    private val lblWeldingOptions8Value: Label by fxid()

    private val lblWeldingOptions8Uint: Label by fxid()

    private val lblWeldingOptions9: Label by fxid()

    private val lblWeldingOptions9Value: Label by fxid()

    private val lblWeldingOptions9Uint: Label by fxid()

    private val lblWeldingOptions10: Label by fxid()

    private val lblWeldingOptions10Value: Label by fxid()

    private val lblWeldingOptions10Uint: Label by fxid()

    /**
     * The whole voltage-correction group is enabled by enableWeldingBox, on top of the per-button
     * bindings.
     */
    private val fxVoltageCorrectionVBox: VBox by fxid()

    private val lblVoltageCorrectionName: Label by fxid()

    private val btnVoltageCorrectionReset: Button by fxid()

    /**
     * Editable only while isVoltageCorrectionIncrementEditing is true. Its text is bound to
     * model.textVoltageCorrectionIncrement, which setEditButtonStatus resets from the stored
     * increment.
     */
    internal val fxVoltageCorrectionIncrement: TextField by fxid()

    /**
     * One editing flag per adjustable value, and each starts false. Voltage correction, wire feed
     * speed, dynamic correction, move speed, offset Y and offset Z each follow the same reset,
     * increment, origin, adjusted and minus/plus layout.
     */
    internal val isVoltageCorrectionIncrementEditing: SimpleBooleanProperty = SimpleBooleanProperty(false)

    /**
     * setEditButtonStatus gives it the classes btnF, icon and edit when an edit is ended.
     */
    private val btnVoltageCorrectionIncrementEdit: Button by fxid()

    private val fxVoltageCorrectionOrigin: TextFlow by fxid()

    private val fxVoltageCorrectionAdj: TextFlow by fxid()

    private val lblVoltageCorrectionMinMax: Label by fxid()

    private val lblVoltageCorrectionUnit: Label by fxid()

    /**
     * Enabled only while the machine is adjustable and the adjusted value is above
     * voltageCorrectionLimitMin.
     */
    private val btnVoltageCorrectionMinus: Button by fxid()

    /**
     * Enabled only while the machine is adjustable and the adjusted value is below
     * voltageCorrectionLimitMax.
     */
    private val btnVoltageCorrectionPlus: Button by fxid()

    private val fxWFSpeedVBox: VBox by fxid()

    private val lblWFSpeedName: Label by fxid()

    private val btnWFSpeedReset: Button by fxid()

    internal val fxWFSpeedIncrement: TextField by fxid()

    internal val isWFSpeedIncrementEditing: SimpleBooleanProperty = SimpleBooleanProperty(false)

    private val btnWFSpeedIncrementEdit: Button by fxid()

    private val fxWFSpeedOrigin: TextFlow by fxid()

    private val fxWFSpeedAdj: TextFlow by fxid()

    private val lblWFSpeedMinMax: Label by fxid()

    private val lblWFSpeedMinMaxUnit: Label by fxid()

    private val btnWFSpeedMinus: Button by fxid()

    private val btnWFSpeedPlus: Button by fxid()

    /**
     * Enabled by the same enableWeldingBox as the voltage and wire-speed groups.
     */
    private val fxDynamicCorrectionVBox: VBox by fxid()

    private val lblDynamicCorrectionName: Label by fxid()

    private val btnDynamicCorrectionReset: Button by fxid()

    internal val fxDynamicCorrectionIncrement: TextField by fxid()

    internal val isDynamicCorrectionIncrementEditing: SimpleBooleanProperty = SimpleBooleanProperty(false)

    private val btnDynamicCorrectionIncrementEdit: Button by fxid()

    private val fxDynamicCorrectionOrigin: TextFlow by fxid()

    private val fxDynamicCorrectionAdj: TextFlow by fxid()

    private val lblDynamicCorrectionMinMax: Label by fxid()

    private val lblDynamicCorrectionMinMaxUnit: Label by fxid()

    private val btnDynamicCorrectionMinus: Button by fxid()

    private val btnDynamicCorrectionPlus: Button by fxid()

    /**
     * Enabled by enableMoveSpeedBox, which needs a welding condition but not arc-on.
     */
    private val fxMoveSpeedVBox: VBox by fxid()

    private val btnMoveSpeedReset: Button by fxid()

    internal val fxMoveSpeedIncrement: TextField by fxid()

    internal val isMoveSpeedIncrementEditing: SimpleBooleanProperty = SimpleBooleanProperty(false)

    private val btnMoveSpeedIncrementEdit: Button by fxid()

    private val fxMoveSpeedOrigin: TextFlow by fxid()

    private val fxMoveSpeedAdj: TextFlow by fxid()

    private val lblMoveSpeedMinMax: Label by fxid()

    private val lblMoveSpeedMinMaxUnit: Label by fxid()

    private val btnMoveSpeedMinus: Button by fxid()

    private val btnMoveSpeedPlus: Button by fxid()

    /**
     * The offset Y and Z groups share one enable binding, enableBtnOffset.
     */
    private val fxOffsetYVBox: VBox by fxid()

    private val btnOffsetYReset: Button by fxid()

    internal val fxOffsetYIncrement: TextField by fxid()

    internal val isOffsetYIncrementEditing: SimpleBooleanProperty = SimpleBooleanProperty(false)

    private val btnOffsetYIncrementEdit: Button by fxid()

    private val fxOffsetYOrigin: TextFlow by fxid()

    private val lblOffsetYOriginTargetSymbol: Label by fxid()

    private val fxOffsetYAdj: TextFlow by fxid()

    private val lblOffsetYAdjTargetSymbol: Label by fxid()

    private val btnOffsetYMinus: Button by fxid()

    private val btnOffsetYPlus: Button by fxid()

    private val fxOffsetZVBox: VBox by fxid()

    private val btnOffsetZReset: Button by fxid()

    internal val fxOffsetZIncrement: TextField by fxid()

    internal val isOffsetZIncrementEditing: SimpleBooleanProperty = SimpleBooleanProperty(false)

    private val btnOffsetZIncrementEdit: Button by fxid()

    private val fxOffsetZOrigin: TextFlow by fxid()

    private val lblOffsetZOriginTargetSymbol: Label by fxid()

    private val fxOffsetZAdj: TextFlow by fxid()

    private val lblOffsetZAdjTargetSymbol: Label by fxid()

    private val btnOffsetZMinus: Button by fxid()

    private val btnOffsetZPlus: Button by fxid()

    /**
     * setWeldingModeStyle gives this circle, and its Setup and Info counterparts, the same
     * classes.
     */
    private val circleWeldingMode: Circle by fxid()

    private val lblWeldingMode: Label by fxid()

    /**
     * Styled by the isConnected signal in init, together with its Setup and Info counterparts.
     */
    private val circleRobotData: Circle by fxid()

    private val lblRobotData: Label by fxid()

    private val circleMachineBereit: Circle by fxid()

    private val lblMachineBereit: Label by fxid()

    private val circleProcessActive: Circle by fxid()

    private val lblProcessActive: Label by fxid()

    private val circleCurrentZero: Circle by fxid()

    private val lblCurrentZero: Label by fxid()

    /**
     * Uses the red class while model.machineError is true, unlike the other signal circles, which
     * use green.
     */
    private val circleMachineErrorNo: Circle by fxid()

    private val lblMachineErrorNo: Label by fxid()

    /**
     * Bound to model.machineErrorNo, as are the Setup and Info copies.
     */
    private val fxMachineErrorNo: Label by fxid()

    /**
     * Given the KilojoulesPerCentiMeter symbol once in init; the heat input value is shown next to
     * it.
     */
    private val fxHeatInputCalcSymbol: Label by fxid()

    private val fxHeatInputSensingValue: TextFlow by fxid()

    private val fxHeatInputOriginTarget: TextFlow by fxid()

    /**
     * Monitoring-tab transport buttons; each is enabled by the flag of the same name, and play,
     * pause and resume are also toggled by it.
     */
    private val btnStopMonitoring: Button by fxid()

    private val btnPlayMonitoring: Button by fxid()

    private val btnPauseMonitoring: Button by fxid()

    private val btnResumeMonitoring: Button by fxid()

    /**
     * Fully qualified, but it is the same Button type imported above.
     */
    private val btnClose: javafx.scene.control.Button by fxid()

    /**
     * Fully qualified, but it is the same Button type imported above.
     */
    private val btnUpdate: javafx.scene.control.Button by fxid()

    /**
     * Only its prompt text is bound, to the welding condition name.
     */
    private val fxWeldingConditionNameSetup: ComboBox<*> by fxid()

    private val fxWeavingConditionNameSetup: ComboBox<*> by fxid()

    private val fxWeldingStatusSetup: Label by fxid()

    private val btnWeldingSimulationInfo: Button by fxid()

    /**
     * Enabled only while enableTest holds, a welding machine exists and the popup came from an
     * edit controller.
     */
    private val btnApplyAllCommands: Button by fxid()

    /**
     * Created in code rather than looked up by fx:id, so it is not declared in the FXML.
     */
    private val toggleSimulation: ToggleGroup = ToggleGroup()

    /**
     * Carries SimulationMode.OFF in toggleSimulation; radioSimulation carries ON.
     */
    private val radioWelding: RadioButton by fxid()

    private val radioSimulation: RadioButton by fxid()

    private val hBoxOptions: HBox by fxid()

    private val vBoxOption1: VBox by fxid()

    private val lblOption1: Label by fxid()

    /**
     * Selecting or clearing it calls Option1SwitchHandler with the new state.
     */
    private val toggleOption1: ToggleButton by fxid()

    private val vBoxOption2: VBox by fxid()

    private val lblOption2: Label by fxid()

    private val toggleOption2: ToggleButton by fxid()

    private val lblInchingPlus: Label by fxid()

    /**
     * Press sends INCHING_PLUS ON and release sends OFF, so inching lasts as long as the button is
     * held.
     */
    private val btnInchingPlus: Button by fxid()

    private val lblInchingMinus: Label by fxid()

    private val btnInchingMinus: Button by fxid()

    private val lblGasTest: Label by fxid()

    /**
     * Press sends GAS_TEST ON through controlSignalOn; release goes to GasTestOffHandler.
     */
    private val btnGasTest: Button by fxid()

    private val lblBLowOutTorch: Label by fxid()

    private val btnBlowOutTorch: Button by fxid()

    private val lblErrorReset: Label by fxid()

    /**
     * Only a press handler is set; release does nothing.
     */
    private val btnErrorReset: Button by fxid()

    private val btnTackWeldingInfo: Button by fxid()

    /**
     * Cast to ComboBox<UUID> in init; its items are condition ids and its selection is bound to
     * model.tackWeldingConditionItem.
     */
    private val comboTackWeldingCondition: ComboBox<*> by fxid()

    /**
     * Enabled only while a tack condition is chosen and enableTest holds.
     */
    private val btnExecuteTackWelding: Button by fxid()

    /**
     * Setup-tab copies of the monitoring signals, styled and labelled by the same calls.
     */
    private val circleWeldingModeSetup: Circle by fxid()

    private val lblWeldingModeSetup: Label by fxid()

    private val circleRobotDataSetup: Circle by fxid()

    private val lblRobotDataSetup: Label by fxid()

    private val circleMachineBereitSetup: Circle by fxid()

    private val lblMachineBereitSetup: Label by fxid()

    private val circleProcessActiveSetup: Circle by fxid()

    private val lblProcessActiveSetup: Label by fxid()

    private val circleCurrentZeroSetup: Circle by fxid()

    private val lblCurrentZeroSetup: Label by fxid()

    private val circleMachineErrorNoSetup: Circle by fxid()

    private val lblMachineErrorNoSetup: Label by fxid()

    private val fxMachineErrorNoSetup: Label by fxid()

    private val fxHeatInputCalcSymbolSetup: Label by fxid()

    private val fxHeatInputSensingValueSetup: TextFlow by fxid()

    private val btnCloseSetup: Button by fxid()

    private val btnUpdateSetup: Button by fxid()

    /**
     * Info-tab copy of the welding-mode circle, styled by setWeldingModeStyle.
     */
    private val circleWeldingModeInfo: Circle by fxid()

    private val lblWeldingModeInfo: Label by fxid()

    /**
     * Cast to ListView<MsgInfoLog> in init, with messageItems as its items and
     * WeldingControlPopupMsgInfoCell as its cells.
     */
    internal val infoMessageListView: ListView<*> by fxid()

    /**
     * Evaluated during construction, which resolves the injected controller at that point. It is
     * the controller's own filtered list, not a copy, so any filtering or additions made there
     * appear here.
     */
    private val messageItems: FilteredList<TaskSimulatorRobotInfoController.MsgInfoLog> = FilteredList(taskSimulatorRobotInfoController.logs)

    private val circleRobotDataInfo: Circle by fxid()

    private val lblRobotDataInfo: Label by fxid()

    private val circleMachineBereitInfo: Circle by fxid()

    private val lblMachineBereitInfo: Label by fxid()

    private val circleProcessActiveInfo: Circle by fxid()

    private val lblProcessActiveInfo: Label by fxid()

    private val circleCurrentZeroInfo: Circle by fxid()

    private val lblCurrentZeroInfo: Label by fxid()

    private val circleMachineErrorNoInfo: Circle by fxid()

    private val lblMachineErrorNoInfo: Label by fxid()

    private val fxMachineErrorNoInfo: Label by fxid()

    private val fxHeatInputCalcSymbolInfo: Label by fxid()

    private val fxHeatInputSensingValueInfo: TextFlow by fxid()

    /**
     * Info-tab transport buttons, enabled and toggled by the same flags as the monitoring ones.
     */
    private val btnStopMonitoringInfo: Button by fxid()

    private val btnPlayMonitoringInfo: Button by fxid()

    private val btnPauseMonitoringInfo: Button by fxid()

    private val btnResumeMonitoringInfo: Button by fxid()

    /**
     * Info-tab close goes to DigitalWeldingControlPopupLambda45.
     */
    private val btnCloseInfo: Button by fxid()

    private val btnUpdateInfo: Button by fxid()

    /**
     * The task of the editor or the player that opened the popup; empty when neither is given.
     */
    internal val definition: ObjectProperty<Definition> = SimpleObjectProperty<Definition>(editController?.definition?.value ?: homeController?.definition?.value)

    /**
     * Receives every forwarded status value from the listeners above.
     */
    internal val model: DigitalWeldingControlPopupModel = DigitalWeldingControlPopupModel(io, robotInfo, definition, taskRunner, weldingInfoController)

    /**
     * Initial run state: only play is enabled, while pause, stop and resume start disabled.
     * enableTest and enableUpdate are derived from these flags, so changing a starting value
     * changes both bindings.
     */
    private val enableGlobal = SimpleBooleanProperty(false)
    /**
     * Within this class only getButtonStatus writes enablePlay, enablePause, enableStop and
     * enableResume.
     */
    private val enablePlay = SimpleBooleanProperty(true)
    private val enablePause = SimpleBooleanProperty(false)
    private val enableStop = SimpleBooleanProperty(false)
    private val enableResume = SimpleBooleanProperty(false)

    /**
     * Test controls are enabled only while none of the global, temp-model-error, stop, pause or
     * resume flags is set. The last term wraps a one-time snapshot of whether homeController was
     * null at construction, so a popup opened with a home controller never enables test, whatever
     * the other flags do. With the initial flags below, it starts as the negation of
     * tempModelErrorProperty when homeController is null.
     */
    private val enableTest: BooleanBinding = Bindings.not(enableGlobal.or(robotInfo.tempModelErrorProperty).or(enableStop).or(enablePause).or(enableResume)).and(SimpleBooleanProperty(homeController == null))
    /**
     * Update is enabled when any of global, temp-model-error, play or resume is set. Because
     * enablePlay starts true, this binding starts true.
     */
    private val enableUpdate: BooleanBinding = enableGlobal.or(robotInfo.tempModelErrorProperty).or(enablePlay).or(enableResume)

    /**
     * Each listener ignores the old value and forwards only the new one to the model. They are
     * held in fields so the same instance can be passed to removeListener; a fresh lambda at the
     * call site would not match the registered one.
     */
    private val weldingStatusListener = ChangeListener<DigitalWeldingMachineStatus> { _, _, _ -> model.updateWeldingStatus() }
    /**
     * Calls model.updateConnectionState on every change. The connection state it sets gates the
     * control signals and the tack weld.
     */
    private val weldingMachineConnectionListener = ChangeListener<DigitalWeldingMachineConnectionStatus> { _, _, _ -> model.updateConnectionState() }
    /**
     * Passes the definition property itself, not its value, so the model sees whatever definition
     * is set when the list changes, including none.
     */
    private val usedItemsListener = ChangeListener<List<UUID>?> { _, _, _ -> fx { model.getWeldingItems() } }
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, _ -> } // the model has no safety-mode state to set
    private val programExecStatusListener = ChangeListener<ProgramExecStatus> { _, _, status -> status?.let { getButtonStatus(it.status) } } // the transport buttons follow it
    private val programStopReasonListener = ChangeListener<ProgramStopReason> { _, _, _ -> } // the model has no stop-reason state either

    /**
     * Constructor parameters declared without val are not fields. They are copied here so they
     * outlive initialization.
     */
    private val channel: SendChannel<Boolean> = channel

    /**
     * May be null.
     */
    internal val editController: AbstractTaskEditController? = editController

    /**
     * May be null. Its nullness at construction is fixed into enableTest.
     */
    private val homeController: HomeController? = homeController

    /**
     * Used for the used-items listener, for play, pause and stop, and by the model.
     */
    private val taskRunner: AbstractHomeTaskRunner = taskRunner

    /**
     * Closes without switching the robot back to automatic mode.
     */
    fun forceClose(){
        // true makes closePopup skip the switch to automatic mode; listeners are still removed and
        // false is still sent.
        closePopup(true)
    }
    /**
     * Sends the request only when the target differs from the current mode, so a robot already in
     * that mode gets no new request.
     */
    internal suspend fun setSafetyMode(safetyModeType: SafetyModeType){
        // Compares against safetyModeInfo, not the safetyMode property the listener watches.
        // Example: current MANUAL and target AUTO sends AUTO, while current AUTO and target AUTO
        // sends nothing.
        if(robotInfo.safetyModeInfo.value!=safetyModeType){
            // The request always uses SafetySubState.ENTER.
            io.engine.client.sendSetSafetyMode(safetyModeType, SafetySubState.ENTER)
        }
    }

    /**
     * Listeners are detached first so that later status changes no longer reach this popup while
     * it closes or after.
     */
    internal fun closePopup(isForceClose: Boolean = false) {
        //remove listeners
        (robotInfo.digitalWeldingStatusInfo).removeListener(weldingStatusListener)
        (robotInfo.digitalWeldingMachineConnectionState).removeListener(weldingMachineConnectionListener)
        (taskRunner.usedItems).removeListener(usedItemsListener)
        (robotInfo.safetyMode).removeListener(safetyModeListener)
        (robotInfo.programExecStatus).removeListener(programExecStatusListener)
        (robotInfo.programStopReason).removeListener(programStopReasonListener)

        // Hands the simulation-mode choice made in the popup back to the shared welding
        // controller.
        weldingInfoController.weldingSimulationMode.value = model.simulationMode.value
        fx {
            //Change Robot to Automatic Mode
            if(!isForceClose && robotInfo.safetyModeInfo.value==SafetyModeType.MANUAL){
                setSafetyMode(SafetyModeType.AUTO)
            }

            // false is sent after the mode request, so whoever reads the channel learns of the
            // close only once any switch to automatic has been sent.
            channel.send(false)
        }
        headerStatusView.removeListeners()
    }
    // Switches the condition name labels between the normal and read-only styles
    private fun getReadOnlyItem(){
        // The cast assumes the welding item implements HasWeldingType; a null item leaves both
        // labels' styles unchanged.
        if(model.weldingItem.value != null) {
            // Styles are applied to the monitoring label and the setup combo box alike.
            val item = (model.weldingItem.value as HasWeldingType)
            if (item.isReadOnly) {
                // Removing one class and adding the other only when absent leaves exactly one of
                // the pair, so repeated calls on each name change do not stack classes.
                fxWeldingConditionName.styleClass.remove("welding")
                if (!fxWeldingConditionName.styleClass.contains("weldingReadOnly")) fxWeldingConditionName.styleClass.add("weldingReadOnly")
                fxWeldingConditionNameSetup.styleClass.remove("welding")
                if (!fxWeldingConditionNameSetup.styleClass.contains("weldingReadOnly")) fxWeldingConditionNameSetup.styleClass.add("weldingReadOnly")
            } else {
                if (!fxWeldingConditionName.styleClass.contains("welding")) fxWeldingConditionName.styleClass.add("welding")
                fxWeldingConditionName.styleClass.remove("weldingReadOnly")
                if (!fxWeldingConditionNameSetup.styleClass.contains("welding")) fxWeldingConditionNameSetup.styleClass.add("welding")
                fxWeldingConditionNameSetup.styleClass.remove("weldingReadOnly")
            }
        }
        // Checked separately from the welding item, so either may be styled while the other is
        // null.
        if(model.weavingItem.value != null) {
            // The cast assumes the weaving item implements HasWeavingType; a null item leaves both
            // labels' styles unchanged.
            val item = (model.weavingItem.value as HasWeavingType)
            if (item.isReadOnly) {
                fxWeavingConditionName.styleClass.remove("weaving")
                if (!fxWeavingConditionName.styleClass.contains("weavingReadOnly")) fxWeavingConditionName.styleClass.add("weavingReadOnly")
                fxWeavingConditionNameSetup.styleClass.remove("weaving")
                if (!fxWeavingConditionNameSetup.styleClass.contains("weavingReadOnly")) fxWeavingConditionNameSetup.styleClass.add("weavingReadOnly")
            } else {
                if (!fxWeavingConditionName.styleClass.contains("weaving")) fxWeavingConditionName.styleClass.add("weaving")
                fxWeavingConditionName.styleClass.remove("weavingReadOnly")
                if (!fxWeavingConditionNameSetup.styleClass.contains("weaving")) fxWeavingConditionNameSetup.styleClass.add("weaving")
                fxWeavingConditionNameSetup.styleClass.remove("weavingReadOnly")
            }
        }
    }
    /**
     * status is a ProgramExecStatusType packet code. Codes other than NONE, STOP, PLAY and HOLD
     * leave all four button flags unchanged.
     */
    private fun getButtonStatus(status:Short){
        // With no program running only Play is enabled, and any unfinished increment edit is
        // ended.
        if(status == ProgramExecStatusType.NONE.packetCode || status == ProgramExecStatusType.STOP.packetCode){
            // Example: STOP gives play true and the rest false, so enableUpdate is true through
            // enablePlay, and enableTest holds unless global or temp-model-error is set and a home
            // controller exists.
            enablePlay.value=true
            enablePause.value=false
            enableStop.value=false
            enableResume.value=false

            // Only NONE and STOP end pending increment edits; PLAY and HOLD leave them open.
            setEditButtonStatus()
        }else if(status == ProgramExecStatusType.PLAY.packetCode){
            // Example: during PLAY, enableStop makes enableTest false, and enableUpdate holds only
            // through enableGlobal or tempModelErrorProperty, because play and resume are both
            // false.
            enablePlay.value=false
            enablePause.value=true
            enableStop.value=true
            enableResume.value=false
        }else if(status == ProgramExecStatusType.HOLD.packetCode){
            // During HOLD, resume is offered instead of pause; enableResume keeps enableUpdate
            // true, and enableStop keeps the test controls off.
            enablePlay.value=false
            enablePause.value=false
            enableStop.value=true
            enableResume.value=true
        }
    }
    // Ends any increment edit in progress and restores the stored values
    private fun setEditButtonStatus(){
        // Only fields whose editing flag is set are touched. The same four steps repeat for each
        // of the six values: edit icon back, enabled class added, stored increment copied over the
        // typed text, flag cleared.
        if(isVoltageCorrectionIncrementEditing.value){
            with(btnVoltageCorrectionIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxVoltageCorrectionIncrement){
                styleClass.add("enabled")
            }
            // Discards the typed text. Example: stored increment 0.5 and typed 0.8 leaves the
            // field showing 0.5 again.
            model.textVoltageCorrectionIncrement.value = model.voltageCorrectionIncrement.value
            // Clearing the flag disables the text field through its enableWhen binding.
            isVoltageCorrectionIncrementEditing.value = false
        }
        if(isWFSpeedIncrementEditing.value){
            with(btnWFSpeedIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxWFSpeedIncrement){
                styleClass.add("enabled")
            }
            model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
            isWFSpeedIncrementEditing.value = false
        }
        if(isDynamicCorrectionIncrementEditing.value){
            with(btnDynamicCorrectionIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxDynamicCorrectionIncrement){
                styleClass.add("enabled")
            }
            model.textDynamicCorrectionIncrement.value = model.dynamicCorrectionIncrement.value
            isDynamicCorrectionIncrementEditing.value = false
        }
        if(isMoveSpeedIncrementEditing.value){
            with(btnMoveSpeedIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxMoveSpeedIncrement){
                styleClass.add("enabled")
            }
            model.textMoveSpeedIncrement.value = model.moveSpeedIncrement.value
            isMoveSpeedIncrementEditing.value = false
        }
        if(isOffsetYIncrementEditing.value){
            with(btnOffsetYIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxOffsetYIncrement){
                styleClass.add("enabled")
            }
            model.textOffsetYIncrement.value = model.offsetYIncrement.value
            isOffsetYIncrementEditing.value = false
        }
        if(isOffsetZIncrementEditing.value){
            with(btnOffsetZIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxOffsetZIncrement){
                styleClass.add("enabled")
            }
            model.textOffsetZIncrement.value = model.offsetZIncrement.value
            isOffsetZIncrementEditing.value = false
        }
    }

    /**
     * WELDING maps to the red class, any other available mode to green, and NOT_AVAILABLE to a
     * bare circle. setAll replaces the old classes so no colour carries over. The same style and
     * message go to all three circle and label pairs.
     */
    fun setWeldingModeStyle(weldingStatusMode: WeldingStatusMode) {
        val message: String
        // Example: SIMULATION is neither NOT_AVAILABLE nor WELDING, so it gets status-circle and g
        // with message W_TP_02268_01.
        val style: MutableList<String> = if (weldingStatusMode != WeldingStatusMode.NOT_AVAILABLE) {
            if (weldingStatusMode == WeldingStatusMode.WELDING) {
                message = messages["W_TP_02002_02"]
                mutableListOf("status-circle", "r")
            } else {
                message = messages["W_TP_02268_01"]
                mutableListOf("status-circle", "g")
            }
        } else {
            message = messages["W_TP_02267_01"]
            mutableListOf("status-circle")
        }

        circleWeldingMode.styleClass.setAll(style)
        lblWeldingMode.setText(message)
        circleWeldingModeSetup.styleClass.setAll(style)
        lblWeldingModeSetup.setText(message)
        circleWeldingModeInfo.styleClass.setAll(style)
        lblWeldingModeInfo.setText(message)
    }

    /** Sends [type] ON, or, while the machine is not connected, only warns (as BlowOutTorchOnHandler). */
    private fun controlSignalOn(type: DigitalWeldingMachineCommandType) = EventHandler<MouseEvent> {
        // The not-connected case returns from the block after the warning, so no ON signal is
        // sent.
        fx {
            if (!model.isConnected.value) return@fx popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
            io.engine.client.sendSetDigitalWeldingMachineControlSignal(type, SetOnOff.ON)
        }
    }

    /**
     * Sends OFF with no connection check, so every release sends OFF, even after a press that only
     * warned.
     */
    private fun controlSignalOff(type: DigitalWeldingMachineCommandType) = EventHandler<MouseEvent> {
        fx { io.engine.client.sendSetDigitalWeldingMachineControlSignal(type, SetOnOff.OFF) }
    }

    /**
     * Called once from init. With no definition the mode circles keep their FXML style. Otherwise
     * it shows NOT_AVAILABLE without a machine, and SIMULATION or WELDING from the definition's
     * weldingSimulationMode flag.
     */
    private fun setWeldingMode() {
        if (definition.value == null) return

        // With no machine, the simulation flag is ignored.
        if (!model.hasWeldingMachine.value) {
            setWeldingModeStyle(WeldingStatusMode.NOT_AVAILABLE)
        } else {
            // Reads the task definition's flag, not the popup's model.simulationMode.
            val weldingSimulationMode = definition.value.weldingSimulationMode
            if (weldingSimulationMode) {
                setWeldingModeStyle(WeldingStatusMode.SIMULATION)
            } else if (!weldingSimulationMode) {
                setWeldingModeStyle(WeldingStatusMode.WELDING)
            }
        }
    }

    /**
     * Copies the values once, so later increment changes do not reach the text properties.
     */
    private fun setIncrementValues() {
        model.textVoltageCorrectionIncrement.value = model.voltageCorrectionIncrement.value
        model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
        model.textDynamicCorrectionIncrement.value = model.dynamicCorrectionIncrement.value
        model.textMoveSpeedIncrement.value = model.moveSpeedIncrement.value
        model.textOffsetYIncrement.value = model.offsetYIncrement.value
        model.textOffsetZIncrement.value = model.offsetZIncrement.value
    }

    /**
     * Called from the tack-welding button. It reads the workcell items afresh on each call and
     * sends the tack weld for the selected condition only while a machine exists and is connected.
     */
    suspend fun executeTackWeldingDigital() {
        val all = io.engine.workCellManager.all()
        // Only the first enabled DigitalWeldingMachine is used; if there is none, nothing runs and
        // no warning is shown.
        val weldingMachine = all.firstOrNull { (it is DigitalWeldingMachine) && it.enable }
        // The cast happens before the machine check, so a condition item of another type throws
        // even when no enabled machine exists.
        val tackWeldingCondition = io.engine.workCellManager.childOne(model.tackWeldingConditionItem.value) as DigitalWeldingConditionItem
        if (weldingMachine != null) {
            // Not connected shows the same MSG_WORKCELL_VAL_226 warning as the control signals;
            // connected sends the request.
            if (model.isConnected.value) {
                weldingPackets.executeTackWeldingDigital(weldingMachine, tackWeldingCondition);
            } else {
                val message = template.get("MSG_WORKCELL_VAL_226")
                popupView.warningMessage(message)
            }
        }
    }

    /**
     * Controls are disabled first, so repeated presses are blocked until the runner call and its
     * delay finish. PLAY re-enables them after 500 ms and PAUSE after 1500 ms; STOP does not
     * re-enable them here and sets the status text after 3 s.
     */
    suspend fun taskPlay(status: TaskStatus) {
        // Set before the runner is called. While it is false it adds nothing to either binding,
        // and setting it true later turns enableTest off and enableUpdate on.
        enableGlobal.value = false
        fx {
            try {
                when (status) {
                    TaskStatus.PLAY -> {
                        taskRunner.playProgram()
                        // Example: after play, enableGlobal turns true 500 ms later, so enableTest
                        // is false from then on until something sets the flag false again.
                        delay(Duration.ofMillis(500))
                        enableGlobal.value = true
                    }
                    TaskStatus.PAUSE -> {
                        taskRunner.pauseProgram()
                        delay(Duration.ofMillis(1500))
                        enableGlobal.value = true
                    }
                    TaskStatus.STOP -> {
                        // STOP never sets enableGlobal back to true, so after a stop the test tab
                        // depends only on the program status flags and tempModelErrorProperty.
                        taskRunner.stopProgram()
                        delay(Duration.ofSeconds(3))
                        // Writes the label directly after 3 s, although init bound its text to
                        // model.weldingStateText.
                        fxWeldingStatus.text = messages["W_TP_02136_01"]
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Any exception is logged and swallowed; enableGlobal then stays false.
                logger.error(Tag.TASK.Status, "task status change error " + e)
            }
        }
    }

    init {
        // The header view is added to root and its listeners started here; closePopup removes
        // those listeners.
        root += headerStatusView
        headerStatusView.addListeners()

        // Listeners are registered before the initial pull, so changes that come after
        // registration still reach the model.
        fx {
            robotInfo.digitalWeldingStatusInfo.addListener(weldingStatusListener)
            robotInfo.digitalWeldingMachineConnectionState.addListener(weldingMachineConnectionListener)
            taskRunner.usedItems.addListener(usedItemsListener)
            robotInfo.safetyMode.addListener(safetyModeListener)
            robotInfo.programExecStatus.addListener(programExecStatusListener)
            robotInfo.programStopReason.addListener(programStopReasonListener)

            // The items first, then the machine's connection and status, as the listeners do.
            model.getWeldingItems()
            // Pulled once here; afterwards the connection and status listeners keep these up to
            // date.
            model.updateConnectionState()
            model.updateWeldingStatus()
            // With no program status yet the flags keep their starting values: play only.
            robotInfo.programExecStatus.value?.let { getButtonStatus(it.status) }
            // Runs after updateConnectionState, so hasWeldingMachine reflects the current machine.
            setWeldingMode()
            // Copies each stored increment once into its text property, before the text fields are
            // bound below.
            setIncrementValues()
            // The machine's status options (othersM2R) fill the ten option rows.
            listOf(lblWeldingOptions1 to lblWeldingOptions1Uint, lblWeldingOptions2 to lblWeldingOptions2Uint, lblWeldingOptions3 to lblWeldingOptions3Uint,
                lblWeldingOptions4 to lblWeldingOptions4Uint, lblWeldingOptions5 to lblWeldingOptions5Uint, lblWeldingOptions6 to lblWeldingOptions6Uint,
                lblWeldingOptions7 to lblWeldingOptions7Uint, lblWeldingOptions8 to lblWeldingOptions8Uint, lblWeldingOptions9 to lblWeldingOptions9Uint,
                lblWeldingOptions10 to lblWeldingOptions10Uint).forEachIndexed { i, (name, unit) ->
                name.text = model.weldingOptionsSettings[i].displayName
                // weldingOptionsSettings must hold at least ten entries, or the index lookup
                // throws.
                unit.text = model.weldingOptionsSettings[i].unit
            }
        }
        /**************************** [root] of View ****************************/
        tabPane.selectionModel.selectedItemProperty().onChange(TabSelectionHandler(this))
        // Prefers the editor's task name, then the player's; with neither, the label is empty.
        fxTaskName.text = editController?.definition?.value?.taskName ?: homeController?.definition?.value?.taskName ?: ""

        // Each value field is a TextFlow showing its value as one Text.
        fun TextFlow.show(value: ObservableValue<String>) =
            children.setAll(Text().apply { textProperty().bind(Bindings.createStringBinding(DigitalWeldingControlPopupBinding5(null, value, null), value)) })

        /**************************** tabMonitoring ******************************/
        fxWeldingStatus.bind(model.weldingStateText)
        // Either condition name changing re-applies both read-only styles through getReadOnlyItem.
        model.weldingConditionName.onChange { getReadOnlyItem() }
        model.weavingConditionName.onChange { getReadOnlyItem() }
        fxWeldingConditionName.bind(model.weldingConditionName)
        fxWeavingConditionName.bind(model.weavingConditionName)
        lblVoltageSensingValue.bind(model.voltageSensingName)
        // show replaces the TextFlow's children, so each call leaves a single bound Text.
        fxVoltageSensingValue.show(model.voltageCorrectionSensingValue)
        lblWFSpeedSensingValue.bind(model.wfSpeedSensingName)
        fxWFSpeedSensingValue.show(model.wfSpeedSensingValue)
        lblCurrentSensingValue.bind(model.currentSensingName)
        fxCurrentSensingValue.show(model.dynamicCorrectionSensingValue)
        // weldingOptionValues must also hold at least ten entries, matched to the labels by index.
        listOf(lblWeldingOptions1Value, lblWeldingOptions2Value, lblWeldingOptions3Value, lblWeldingOptions4Value, lblWeldingOptions5Value,
            lblWeldingOptions6Value, lblWeldingOptions7Value, lblWeldingOptions8Value, lblWeldingOptions9Value, lblWeldingOptions10Value)
            .forEachIndexed { i, label -> label.bind(model.weldingOptionValues[i]) }

        // Voltage correction, wire feed speed and dynamic correction: usable while arc-on is enabled
        // and the welding condition is not read-only; + and - while the machine takes adjustments and
        // the adjusted value is inside its limits.
        val enableWeldingBox = model.enableArcOn.booleanBinding(model.isReadOnlyWeldingItem) { model.enableArcOn.value && !model.isReadOnlyWeldingItem.value }
        // enableWeldingBox is recomputed when enableArcOn or isReadOnlyWeldingItem changes.
        fxVoltageCorrectionVBox.enableWhen(enableWeldingBox)
        lblVoltageCorrectionName.bind(model.voltageCorrectionName)
        // Reset needs only adjustable, but it sits inside the box, which also needs
        // enableWeldingBox.
        btnVoltageCorrectionReset.enableWhen(model.adjustable)
        btnVoltageCorrectionReset.actionFx { DigitalWeldingControlPopupLambda1(this)(it) }
        fxVoltageCorrectionIncrement.enableWhen(isVoltageCorrectionIncrementEditing)
        fxVoltageCorrectionIncrement.bind(model.textVoltageCorrectionIncrement)
        // Toggles editing of the voltage increment through voltageCorrectionIncrementToggle.
        btnVoltageCorrectionIncrementEdit.actionFx { voltageCorrectionIncrementToggle(btnVoltageCorrectionIncrementEdit) }
        fxVoltageCorrectionOrigin.show(model.voltageCorrectionOriginTarget)
        fxVoltageCorrectionAdj.show(model.voltageCorrectionAdjTarget)
        lblVoltageCorrectionMinMax.bind(model.voltageCorrectionMinMax)
        lblVoltageCorrectionUnit.bind(model.voltageCorrectionMinMaxUnit)
        val enableBtnVoltageCorrectionPlus = model.adjustable.booleanBinding(model.voltageCorrectionAdjTarget, model.voltageCorrectionLimitMax) {
            model.adjustable.value && model.voltageCorrectionAdjTarget.value.toDouble() < model.voltageCorrectionLimitMax.value
        }
        btnVoltageCorrectionPlus.enableWhen(enableBtnVoltageCorrectionPlus)
        // The handler also receives the plus binding.
        btnVoltageCorrectionPlus.actionFx { VoltagePlusClickHandler(this, enableBtnVoltageCorrectionPlus)(it) }
        // Example: adjusted -3.0 and min -3.0 disables minus; -2.9 enables it.
        val enableBtnVoltageCorrectionMinus = model.adjustable.booleanBinding(model.voltageCorrectionAdjTarget, model.voltageCorrectionLimitMin) {
            model.adjustable.value && model.voltageCorrectionAdjTarget.value.toDouble() > model.voltageCorrectionLimitMin.value
        }
        btnVoltageCorrectionMinus.enableWhen(enableBtnVoltageCorrectionMinus)
        btnVoltageCorrectionMinus.actionFx(VoltageCorrectionMinusAction(this, enableBtnVoltageCorrectionMinus))

        // Wire feed speed uses the same layout and rules as voltage correction, with its own
        // limits.
        fxWFSpeedVBox.enableWhen(enableWeldingBox)
        lblWFSpeedName.bind(model.wfSpeedName)
        btnWFSpeedReset.enableWhen(model.adjustable)
        btnWFSpeedReset.actionFx(DigitalWeldingControlPopupLambda5(this))
        fxWFSpeedIncrement.enableWhen(isWFSpeedIncrementEditing)
        fxWFSpeedIncrement.bind(model.textWfSpeedIncrement)
        btnWFSpeedIncrementEdit.actionFx { WfSpeedIncrementToggleHandler(btnWFSpeedIncrementEdit, this)(it) }
        fxWFSpeedOrigin.show(model.wfSpeedOriginTarget)
        fxWFSpeedAdj.show(model.wfSpeedAdjTarget)
        lblWFSpeedMinMax.bind(model.wfSpeedMinMax)
        lblWFSpeedMinMaxUnit.bind(model.wfSpeedMinMaxUnit)
        // Example: adjusted 10.0 and wfSpeedLimitMax 10.0 disables plus.
        val enableBtnWFSpeedPlus = model.adjustable.booleanBinding(model.wfSpeedAdjTarget, model.wfSpeedLimitMax) {
            model.adjustable.value && model.wfSpeedAdjTarget.value.toDouble() < model.wfSpeedLimitMax.value
        }
        btnWFSpeedPlus.enableWhen(enableBtnWFSpeedPlus)
        btnWFSpeedPlus.actionFx { WfSpeedPlusHandler(this, enableBtnWFSpeedPlus)(it) }
        val enableBtnWFSpeedMinus = model.adjustable.booleanBinding(model.wfSpeedAdjTarget, model.wfSpeedLimitMin) {
            model.adjustable.value && model.wfSpeedAdjTarget.value.toDouble() > model.wfSpeedLimitMin.value
        }
        btnWFSpeedMinus.enableWhen(enableBtnWFSpeedMinus)
        btnWFSpeedMinus.actionFx { WfSpeedMinusHandler(this, enableBtnWFSpeedMinus)(it) }

        // Dynamic correction follows the same layout and rules, with its own limits.
        fxDynamicCorrectionVBox.enableWhen(enableWeldingBox)
        lblDynamicCorrectionName.bind(model.dynamicCorrectionName)
        btnDynamicCorrectionReset.enableWhen(model.adjustable)
        btnDynamicCorrectionReset.actionFx(ResetDynamicCorrectionAction(this))
        fxDynamicCorrectionIncrement.enableWhen(isDynamicCorrectionIncrementEditing)
        fxDynamicCorrectionIncrement.bind(model.textDynamicCorrectionIncrement)
        btnDynamicCorrectionIncrementEdit.actionFx { DigitalWeldingControlPopupLambda10(btnDynamicCorrectionIncrementEdit, this)(it) }
        fxDynamicCorrectionOrigin.show(model.dynamicCorrectionOriginTarget)
        fxDynamicCorrectionAdj.show(model.dynamicCorrectionAdjTarget)
        lblDynamicCorrectionMinMax.bind(model.dynamicCorrectionMinMax)
        lblDynamicCorrectionMinMaxUnit.bind(model.dynamicCorrectionMinMaxUnit)
        // The adjusted target must be numeric text here too.
        val enableBtnDynamicCorrectionPlus = model.adjustable.booleanBinding(model.dynamicCorrectionAdjTarget, model.dynamicCorrectionLimitMax) {
            model.adjustable.value && model.dynamicCorrectionAdjTarget.value.toDouble() < model.dynamicCorrectionLimitMax.value
        }
        btnDynamicCorrectionPlus.enableWhen(enableBtnDynamicCorrectionPlus)
        btnDynamicCorrectionPlus.actionFx { DigitalWeldingControlPopupLambda11(this, enableBtnDynamicCorrectionPlus)(it) }
        val enableBtnDynamicCorrectionMinus = model.adjustable.booleanBinding(model.dynamicCorrectionAdjTarget, model.dynamicCorrectionLimitMin) {
            model.adjustable.value && model.dynamicCorrectionAdjTarget.value.toDouble() > model.dynamicCorrectionLimitMin.value
        }
        btnDynamicCorrectionMinus.enableWhen(enableBtnDynamicCorrectionMinus)
        btnDynamicCorrectionMinus.actionFx { DigitalWeldingControlPopupLambda12(this, enableBtnDynamicCorrectionMinus)(it) }

        // Move speed needs a welding condition that is not read-only, not arc-on.
        val enableMoveSpeedBox = model.adjustable.booleanBinding(model.weldingItem, model.isReadOnlyWeldingItem) {
            // Recomputed when adjustable, weldingItem or isReadOnlyWeldingItem changes;
            // hasWeldingCondition is read at those moments.
            model.adjustable.value && model.hasWeldingCondition.value && !model.isReadOnlyWeldingItem.value
        }
        fxMoveSpeedVBox.enableWhen(enableMoveSpeedBox)
        btnMoveSpeedReset.enableWhen(model.adjustable)
        btnMoveSpeedReset.actionFx { DigitalWeldingControlPopupLambda13(this)(it) }
        fxMoveSpeedIncrement.enableWhen(isMoveSpeedIncrementEditing)
        fxMoveSpeedIncrement.bind(model.textMoveSpeedIncrement)
        btnMoveSpeedIncrementEdit.actionFx { DigitalWeldingControlPopupLambda14(btnMoveSpeedIncrementEdit, this)(it) }
        fxMoveSpeedOrigin.show(model.moveSpeedOriginTarget)
        fxMoveSpeedAdj.show(model.moveSpeedAdjTarget)
        lblMoveSpeedMinMax.bind(model.moveSpeedMinMax)
        lblMoveSpeedMinMaxUnit.bind(model.moveSpeedMinMaxUnit)
        val enableBtnMoveSpeedPlus = model.adjustable.booleanBinding(model.moveSpeedAdjTarget, model.moveSpeedLimitMax) {
            model.adjustable.value && model.moveSpeedAdjTarget.value.toDouble() < model.moveSpeedLimitMax.value
        }
        btnMoveSpeedPlus.enableWhen(enableBtnMoveSpeedPlus)
        btnMoveSpeedPlus.actionFx { DigitalWeldingControlPopupLambda15(this, enableBtnMoveSpeedPlus)(it) }
        // Unlike plus, this binding is not kept, and moveSpeedAdjustNegative does not receive it.
        btnMoveSpeedMinus.enableWhen(model.adjustable.booleanBinding(model.moveSpeedAdjTarget, model.moveSpeedLimitMin) {
            model.adjustable.value && model.moveSpeedAdjTarget.value.toDouble() > model.moveSpeedLimitMin.value
        })
        // Minus calls a method of this class directly; plus goes through
        // DigitalWeldingControlPopupLambda15.
        btnMoveSpeedMinus.actionFx { moveSpeedAdjustNegative() }

        // One binding gates both offsets: a weaving condition that is not read-only, while the
        // machine takes adjustments.
        val enableBtnOffset = model.weavingItem.booleanBinding(model.adjustable, model.isReadOnlyWeavingItem) {
            // Recomputed when weavingItem, adjustable or isReadOnlyWeavingItem changes;
            // hasWeavingCondition is read at those moments.
            model.hasWeavingCondition.value && model.adjustable.value && !model.isReadOnlyWeavingItem.value
        }
        fxOffsetYVBox.enableWhen(enableBtnOffset)
        // The offset buttons have no enable binding of their own; only the group's enableBtnOffset
        // gates them.
        btnOffsetYReset.actionFx { offsetYReset() }
        fxOffsetYIncrement.enableWhen(isOffsetYIncrementEditing)
        fxOffsetYIncrement.bind(model.textOffsetYIncrement)
        btnOffsetYIncrementEdit.actionFx { offsetYIncrementToggle(btnOffsetYIncrementEdit) }
        fxOffsetYOrigin.show(model.offsetYOriginTarget)
        // The origin and adjusted offsets are both shown in millimetres.
        lblOffsetYOriginTargetSymbol.text = Millimeter.symbol
        fxOffsetYAdj.show(model.offsetYAdjTarget)
        lblOffsetYAdjTargetSymbol.text = Millimeter.symbol
        // Y plus and minus call methods of this class directly, while the Z handlers receive
        // enableBtnOffset.
        btnOffsetYPlus.actionFx { offsetYAdjustPositive() }
        btnOffsetYMinus.actionFx { offsetYAdjustNegative() }
        fxOffsetZVBox.enableWhen(enableBtnOffset)
        btnOffsetZReset.actionFx { offsetZReset() }
        fxOffsetZIncrement.enableWhen(isOffsetZIncrementEditing)
        fxOffsetZIncrement.bind(model.textOffsetZIncrement)
        btnOffsetZIncrementEdit.actionFx { OffsetZIncrementToggleAction(btnOffsetZIncrementEdit, this)(it) }
        fxOffsetZOrigin.show(model.offsetZOriginTarget)
        lblOffsetZOriginTargetSymbol.text = Millimeter.symbol
        fxOffsetZAdj.show(model.offsetZAdjTarget)
        lblOffsetZAdjTargetSymbol.text = Millimeter.symbol
        btnOffsetZPlus.actionFx { OffsetZAdjustPositiveAction(this, enableBtnOffset)(it) }
        btnOffsetZMinus.actionFx { OffsetZAdjustNegativeAction(this, enableBtnOffset)(it) }

        // The machine's signals, each shown by its circle on all three tabs: green while on, red for
        // an error.
        fun Boolean.circle(on: String = "g") = if (this) listOf("status-circle", on) else listOf("status-circle")
        // onChange fires only on a change, so each circle keeps its FXML style until its value
        // first changes.
        fun signal(value: ObservableValue<Boolean>, on: String, vararg circles: Circle) =
            value.onChange { v -> circles.forEach { it.styleClass.setAll((v == true).circle(on)) } }
        // Example: isConnected turning true gives all three circles status-circle and g; false or
        // null leaves only status-circle.
        signal(model.isConnected, "g", circleRobotData, circleRobotDataSetup, circleRobotDataInfo)
        signal(model.machineBereit, "g", circleMachineBereit, circleMachineBereitSetup, circleMachineBereitInfo)
        signal(model.processActive, "g", circleProcessActive, circleProcessActiveSetup, circleProcessActiveInfo)
        signal(model.currentZero, "g", circleCurrentZero, circleCurrentZeroSetup, circleCurrentZeroInfo)
        // An error shows status-circle and r on all three tabs.
        signal(model.machineError, "r", circleMachineErrorNo, circleMachineErrorNoSetup, circleMachineErrorNoInfo)
        listOf(lblMachineBereit, lblMachineBereitSetup, lblMachineBereitInfo).forEach { it.bind(model.machineBereitName) }
        listOf(lblProcessActive, lblProcessActiveSetup, lblProcessActiveInfo).forEach { it.bind(model.processActiveName) }
        listOf(lblCurrentZero, lblCurrentZeroSetup, lblCurrentZeroInfo).forEach { it.bind(model.currentZeroName) }
        listOf(lblMachineErrorNo, lblMachineErrorNoSetup, lblMachineErrorNoInfo).forEach { it.bind(model.machineErrorName) }
        // The error number is shown on all three tabs from one model property.
        listOf(fxMachineErrorNo, fxMachineErrorNoSetup, fxMachineErrorNoInfo).forEach { it.bind(model.machineErrorNo) }

        listOf(fxHeatInputCalcSymbol, fxHeatInputCalcSymbolSetup, fxHeatInputCalcSymbolInfo).forEach { it.text = KilojoulesPerCentiMeter.symbol }
        // All three tabs show the same heat input value, each through its own bound Text.
        listOf(fxHeatInputSensingValue, fxHeatInputSensingValueSetup, fxHeatInputSensingValueInfo).forEach { it.show(model.heatInputSensingValue) }

        // The transport buttons follow the program status alone: enableGlobal (set by taskPlay) tells
        // a program this popup started, which only turns the test controls off.
        btnStopMonitoring.enableWhen(enableStop)
        // Stop and play are handled by separate action classes per tab.
        btnStopMonitoring.actionFx { StopTaskAction(this)(it) }
        btnPlayMonitoring.enableWhen(enablePlay)
        // Play is enabled and toggled by one flag, so it is enabled exactly while it is toggled.
        btnPlayMonitoring.toggleWhen(enablePlay)
        btnPlayMonitoring.actionFx { PlayTaskAction(this)(it) }
        btnPauseMonitoring.enableWhen(enablePause)
        btnPauseMonitoring.toggleWhen(enablePause)
        btnPauseMonitoring.actionFx { PauseTaskAction(this)(it) }
        btnResumeMonitoring.enableWhen(enableResume)
        btnResumeMonitoring.toggleWhen(enableResume)
        btnResumeMonitoring.actionFx { PlayTaskAltAction(this)(it) }
        // Monitoring close goes to ClosePopupAndSaveAction; setup and info close use other
        // handlers.
        btnClose.actionFx { ClosePopupAndSaveAction(this)(it) }
        btnUpdate.enableWhen(enableUpdate)
        // Update is enabled while enableUpdate holds; for example, while play is offered.
        btnUpdate.actionFx(DigitalWeldingControlPopupLambda46(this))

        /**************************** tabSetupTest ******************************/
        tabSetupTest.enableWhen(enableTest)
        // Only the prompt texts are bound, so the combo boxes show the current condition names.
        fxWeldingConditionNameSetup.promptTextProperty().bind(model.weldingConditionName)
        fxWeavingConditionNameSetup.promptTextProperty().bind(model.weavingConditionName)
        fxWeldingStatusSetup.bind(model.weldingStateText)
        btnWeldingSimulationInfo.helpPopup(contentsRootSetup as Pane, messages["W_TP_02269_01"], HelpRepository.tb("InfoWeldingSimulation"), 50, 50)

        // Apply-all and the simulation radios need the editor's task (opened from the edit controller).
        val isEditPlayer = SimpleBooleanProperty(editController != null)
        // isEditPlayer is fixed at construction from whether editController was given.
        btnApplyAllCommands.enableWhen(enableTest.and(model.hasWeldingMachine).and(isEditPlayer))
        with(toggleSimulation) {
            radioWelding.enableWhen(enableTest.and(model.hasWeldingMachine).and(isEditPlayer))
            // The radio values map the two radios to SimulationMode OFF and ON in the group.
            radioWelding.setValue(WeldingInfoController.SimulationMode.OFF)
            radioWelding.toggleGroup = this
            radioSimulation.enableWhen(enableTest.and(model.hasWeldingMachine).and(isEditPlayer))
            radioSimulation.setValue(WeldingInfoController.SimulationMode.ON)
            radioSimulation.toggleGroup = this
            // The group is bound to model.simulationMode, which closePopup copies to
            // weldingInfoController.
            bind(model.simulationMode)
        }
        // Both radios call SimulationModeHandler, and it receives isEditPlayer.
        radioWelding.actionFx { SimulationModeHandler(this, isEditPlayer)(it) }
        radioSimulation.actionFx { SimulationModeHandler(this, isEditPlayer)(it) }

        // The machine's first two free test signals are offered as on/off switches.
        vBoxOption1.toggleWhen(model.hasOption1)
        // Each option row is shown only when the model reports that option.
        lblOption1.bind(model.option1Name)
        toggleOption1.enableWhen(enableTest)
        // A null selection is treated as false.
        toggleOption1.selectedProperty().onChange { Option1SwitchHandler(this)(it == true) }
        vBoxOption2.toggleWhen(model.hasOption2)
        lblOption2.bind(model.option2Name)
        toggleOption2.enableWhen(enableTest)
        toggleOption2.selectedProperty().onChange { Option2SwitchHandler(this)(it == true) }

        lblInchingPlus.bind(model.inchingPlusName)
        lblInchingMinus.bind(model.inchingMinusName)
        lblGasTest.bind(model.gasTestName)
        btnGasTest.enableWhen(enableTest)
        btnGasTest.touchArm()
        // The press handler is built by controlSignalOn, so a press without a connection only
        // warns.
        btnGasTest.onMousePressed = controlSignalOn(DigitalWeldingMachineCommandType.GAS_TEST)
        // Release goes to GasTestOffHandler, not to controlSignalOff.
        btnGasTest.onMouseReleased = GasTestOffHandler<MouseEvent>(this)
        // Inching runs while held, as on the machine's own page: ON on press, OFF on release.
        btnInchingPlus.enableWhen(enableTest)
        btnInchingPlus.touchArm()
        // Press and release send the same command type, so inching stops when the button is
        // released.
        btnInchingPlus.onMousePressed = controlSignalOn(DigitalWeldingMachineCommandType.INCHING_PLUS)
        btnInchingPlus.onMouseReleased = controlSignalOff(DigitalWeldingMachineCommandType.INCHING_PLUS)
        btnInchingMinus.enableWhen(enableTest)
        btnInchingMinus.touchArm()
        btnInchingMinus.onMousePressed = controlSignalOn(DigitalWeldingMachineCommandType.INCHING_MINUS)
        btnInchingMinus.onMouseReleased = controlSignalOff(DigitalWeldingMachineCommandType.INCHING_MINUS)
        lblBLowOutTorch.bind(model.blowOutTorchName)
        // Blow-out also needs model.hasBlowOutTorch.
        btnBlowOutTorch.enableWhen(enableTest.and(model.hasBlowOutTorch))
        btnBlowOutTorch.touchArm()
        btnBlowOutTorch.onMousePressed = BlowOutTorchOnHandler<MouseEvent>(this)
        btnBlowOutTorch.onMouseReleased = BlowOutTorchOffHandler<MouseEvent>(this)
        lblErrorReset.bind(model.errorResetName)
        btnErrorReset.enableWhen(enableTest.and(model.hasErrorReset))
        btnErrorReset.touchArm()
        // Error reset acts on press only; it is enabled only when the machine offers error reset.
        btnErrorReset.onMousePressed = ErrorResetOnHandler<MouseEvent>(this)

        // The tack-welding help popup uses the same setup root anchor as the simulation help.
        btnTackWeldingInfo.helpPopup(contentsRootSetup as Pane, messages["W_TP_02271_01"], HelpRepository.tb("InfoTackWelding"), 300, 180)
        // The condition's name, "[on edit]" before it when it has an error.
        @Suppress("UNCHECKED_CAST")
        with(comboTackWeldingCondition as ComboBox<UUID>) {
            // Maps a condition id to its display text by searching
            // model.tackWeldingConditionItems.
            converter = object : StringConverter<UUID>() {
                override fun toString(value: UUID?) = model.tackWeldingConditionItems.find { it.id == value }?.let {
                    // Example: an item named A that has an error shows as [on edit]A; one without
                    // an error shows as A.
                    if (it is HasWeldingType && it.hasError) "[on edit]" + it.name else it.name
                } ?: messages["W_TP_00498_01"]
                // fromString throws, so the combo box must stay non-editable.
                override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
            }
            // The choice can be changed only while play is offered, that is, while no program is
            // running or held.
            enableWhen(enablePlay)
            items = model.tackWeldingConditionItemIds
            // The selection is bound to model.tackWeldingConditionItem, which
            // executeTackWeldingDigital reads.
            bind(model.tackWeldingConditionItem)
            applySidePopup(messages["W_TP_01979_01"])
        }
        // Needs a chosen condition and enableTest together.
        btnExecuteTackWelding.enableWhen(model.tackWeldingConditionItem.isNotNull.and(enableTest))
        btnExecuteTackWelding.touchArm()
        // The action goes to DigitalWeldingControlPopupLambda44, which is separate from
        // executeTackWeldingDigital.
        btnExecuteTackWelding.actionFx(DigitalWeldingControlPopupLambda44(this))

        btnCloseSetup.touchArm()
        // Setup close goes to ClosePopupHandler.
        btnCloseSetup.actionFx { ClosePopupHandler(this)(it) }
        btnUpdateSetup.enableWhen(enableUpdate)
        btnUpdateSetup.touchArm()
        // Setup update goes to RefreshWeldingItemsHandler and is gated by enableUpdate.
        btnUpdateSetup.actionFx { RefreshWeldingItemsHandler(this)(it) }

        /**************************** tabInfoMessage ****************************/
        @Suppress("UNCHECKED_CAST")
        with(infoMessageListView as ListView<TaskSimulatorRobotInfoController.MsgInfoLog>) {
            // The list shows the filtered view of the controller's logs, so new log entries appear
            // here.
            items = messageItems
            setCellFactory { WeldingControlPopupMsgInfoCell() }
            // Each change to the items calls DigitalWeldingControlPopupLambda47 with the list view
            // and this popup.
            items.onChange(DigitalWeldingControlPopupLambda47(this, this@DigitalWeldingControlPopup))
        }
        // Info-tab stop uses its own action class but the same enableStop flag as the monitoring
        // tab.
        btnStopMonitoringInfo.enableWhen(enableStop)
        btnStopMonitoringInfo.actionFx(DigitalWeldingControlPopupLambda48(this))
        btnPlayMonitoringInfo.enableWhen(enablePlay)
        btnPlayMonitoringInfo.toggleWhen(enablePlay)
        // Info-tab play goes to DigitalWeldingControlPopupLambda49.
        btnPlayMonitoringInfo.actionFx(DigitalWeldingControlPopupLambda49(this))
        btnPauseMonitoringInfo.enableWhen(enablePause)
        btnPauseMonitoringInfo.toggleWhen(enablePause)
        // Pause and resume reuse the monitoring tab's action classes.
        btnPauseMonitoringInfo.actionFx { PauseTaskAction(this)(it) }
        btnResumeMonitoringInfo.enableWhen(enableResume)
        btnResumeMonitoringInfo.toggleWhen(enableResume)
        btnResumeMonitoringInfo.actionFx { PlayTaskAltAction(this)(it) }
        // Info-tab close goes to DigitalWeldingControlPopupLambda45.
        btnCloseInfo.actionFx(DigitalWeldingControlPopupLambda45(this))
        btnUpdateInfo.enableWhen(enableUpdate)
        // Info-tab update goes to ChildUpdateHandler under the same enableUpdate gate.
        btnUpdateInfo.actionFx { ChildUpdateHandler(this)(it) }
    }
}
