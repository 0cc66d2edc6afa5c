package dra.smartcontroller.view.task

import dra.fx.view.BaseFragment
import dra.common.view.PopupView
import dra.common.view.SideView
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

    internal val robotInfo: RobotInfoController by inject()

    internal val io: IoController by inject()

    internal val popupView: PopupView by inject()

    private val cockpit: CockpitController by inject()

    /**
     * Created per popup instance rather than injected.
     */
    private val sideView: SideView = SideView()

    internal val weldingInfoController: WeldingInfoController by inject()

    internal val weldingController: WeldingController by inject()

    private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by inject()

    private val weldingPackets: WeldingPackets by inject()

    /**
     * Created per popup instance rather than injected.
     */
    private val headerStatusView: StatusView = StatusView()

    private val fxTaskName: Label by fxid()

    private val tabPane: TabPane by fxid()

    internal val tabMonitoring: Tab by fxid()

    internal val tabSetupTest: Tab by fxid()

    internal val tabInfoMessage: Tab by fxid()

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

    private val fxVoltageCorrectionVBox: VBox by fxid()

    private val lblVoltageCorrectionName: Label by fxid()

    private val btnVoltageCorrectionReset: Button by fxid()

    internal val fxVoltageCorrectionIncrement: TextField by fxid()

    /**
     * One editing flag per adjustable value, and each starts false. Voltage correction, wire feed
     * speed, dynamic correction, move speed, offset Y and offset Z each follow the same reset,
     * increment, origin, adjusted and minus/plus layout.
     */
    internal val isVoltageCorrectionIncrementEditing: SimpleBooleanProperty = SimpleBooleanProperty(false)

    private val btnVoltageCorrectionIncrementEdit: Button by fxid()

    private val fxVoltageCorrectionOrigin: TextFlow by fxid()

    private val fxVoltageCorrectionAdj: TextFlow by fxid()

    private val lblVoltageCorrectionMinMax: Label by fxid()

    private val lblVoltageCorrectionUnit: Label by fxid()

    private val btnVoltageCorrectionMinus: Button by fxid()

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

    private val circleWeldingMode: Circle by fxid()

    private val lblWeldingMode: Label by fxid()

    private val circleRobotData: Circle by fxid()

    private val lblRobotData: Label by fxid()

    private val circleMachineBereit: Circle by fxid()

    private val lblMachineBereit: Label by fxid()

    private val circleProcessActive: Circle by fxid()

    private val lblProcessActive: Label by fxid()

    private val circleCurrentZero: Circle by fxid()

    private val lblCurrentZero: Label by fxid()

    private val circleMachineErrorNo: Circle by fxid()

    private val lblMachineErrorNo: Label by fxid()

    private val fxMachineErrorNo: Label by fxid()

    private val fxHeatInputCalcSymbol: Label by fxid()

    private val fxHeatInputSensingValue: TextFlow by fxid()

    private val fxHeatInputOriginTarget: TextFlow by fxid()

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

    private val fxWeldingConditionNameSetup: ComboBox<*> by fxid()

    private val fxWeavingConditionNameSetup: ComboBox<*> by fxid()

    private val fxWeldingStatusSetup: Label by fxid()

    private val btnWeldingSimulationInfo: Button by fxid()

    private val btnApplyAllCommands: Button by fxid()

    /**
     * Created in code rather than looked up by fx:id, so it is not declared in the FXML.
     */
    private val toggleSimulation: ToggleGroup = ToggleGroup()

    private val radioWelding: RadioButton by fxid()

    private val radioSimulation: RadioButton by fxid()

    private val hBoxOptions: HBox by fxid()

    private val vBoxOption1: VBox by fxid()

    private val lblOption1: Label by fxid()

    private val toggleOption1: ToggleButton by fxid()

    private val vBoxOption2: VBox by fxid()

    private val lblOption2: Label by fxid()

    private val toggleOption2: ToggleButton by fxid()

    private val lblInchingPlus: Label by fxid()

    private val btnInchingPlus: Button by fxid()

    private val lblInchingMinus: Label by fxid()

    private val btnInchingMinus: Button by fxid()

    private val lblGasTest: Label by fxid()

    private val btnGasTest: Button by fxid()

    private val lblBLowOutTorch: Label by fxid()

    private val btnBlowOutTorch: Button by fxid()

    private val lblErrorReset: Label by fxid()

    private val btnErrorReset: Button by fxid()

    private val btnTackWeldingInfo: Button by fxid()

    private val comboTackWeldingCondition: ComboBox<*> by fxid()

    private val btnExecuteTackWelding: Button by fxid()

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

    private val circleWeldingModeInfo: Circle by fxid()

    private val lblWeldingModeInfo: Label by fxid()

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

    private val btnStopMonitoringInfo: Button by fxid()

    private val btnPlayMonitoringInfo: Button by fxid()

    private val btnPauseMonitoringInfo: Button by fxid()

    private val btnResumeMonitoringInfo: Button by fxid()

    private val btnCloseInfo: Button by fxid()

    private val btnUpdateInfo: Button by fxid()

    /**
     * Starts empty and stays empty until a value is set.
     */
    internal val definition: ObjectProperty<Definition> = SimpleObjectProperty<Definition>()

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
    private val weldingMachineConnectionListener = ChangeListener<DigitalWeldingMachineConnectionStatus> { _, _, _ -> model.updateConnectionState() }
    /**
     * Passes the definition property itself, not its value, so the model sees whatever definition
     * is set when the list changes, including none.
     */
    private val usedItemsListener = ChangeListener<List<UUID>?> { _, _, _ -> fx { model.getWeldingItems() } }
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, _ -> } // the model has no safety-mode state to set
    private val programExecStatusListener = ChangeListener<ProgramExecStatus> { _, _, _ -> } // nor program exec status
    private val programStopReasonListener = ChangeListener<ProgramStopReason> { _, _, _ -> } // nor stop reason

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

    private val taskRunner: AbstractHomeTaskRunner = taskRunner

    /**
     * Closes without switching the robot back to automatic mode.
     */
    fun forceClose(){
        closePopup(true)
    }
    /**
     * Sends the request only when the target differs from the current mode, so a robot already in
     * that mode gets no new request.
     */
    internal suspend fun setSafetyMode(safetyModeType: SafetyModeType){
        if(robotInfo.safetyModeInfo.value!=safetyModeType){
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
            val item = (model.weldingItem.value as HasWeldingType)
            if (item.isReadOnly) {
                fxWeldingConditionName.styleClass.remove("welding")
                fxWeldingConditionName.styleClass.add("weldingReadOnly")
                fxWeldingConditionNameSetup.styleClass.remove("welding")
                fxWeldingConditionNameSetup.styleClass.add("weldingReadOnly")
            } else {
                fxWeldingConditionName.styleClass.add("welding")
                fxWeldingConditionName.styleClass.remove("weldingReadOnly")
                fxWeldingConditionNameSetup.styleClass.add("welding")
                fxWeldingConditionNameSetup.styleClass.remove("weldingReadOnly")
            }
        }
        if(model.weavingItem.value != null) {
            // The cast assumes the weaving item implements HasWeavingType; a null item leaves both
            // labels' styles unchanged.
            val item = (model.weavingItem.value as HasWeavingType)
            if (item.isReadOnly) {
                fxWeavingConditionName.styleClass.remove("weaving")
                fxWeavingConditionName.styleClass.add("weavingReadOnly")
                fxWeavingConditionNameSetup.styleClass.remove("weaving")
                fxWeavingConditionNameSetup.styleClass.add("weavingReadOnly")
            } else {
                fxWeavingConditionName.styleClass.add("weaving")
                fxWeavingConditionName.styleClass.remove("weavingReadOnly")
                fxWeavingConditionNameSetup.styleClass.add("weaving")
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
            enablePlay.value=true
            enablePause.value=false
            enableStop.value=false
            enableResume.value=false

            setEditButtonStatus()
        }else if(status == ProgramExecStatusType.PLAY.packetCode){
            enablePlay.value=false
            enablePause.value=true
            enableStop.value=true
            enableResume.value=false
        }else if(status == ProgramExecStatusType.HOLD.packetCode){
            enablePlay.value=false
            enablePause.value=false
            enableStop.value=true
            enableResume.value=true
        }
    }
    // Ends any increment edit in progress and restores the stored values
    private fun setEditButtonStatus(){
        if(isVoltageCorrectionIncrementEditing.value){
            with(btnVoltageCorrectionIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxVoltageCorrectionIncrement){
                styleClass.add("enabled")
            }
            model.textVoltageCorrectionIncrement.value = model.voltageCorrectionIncrement.value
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

    private fun setWeldingMode() {
        if (this.definition == null) return

        // With no machine, the simulation flag is ignored.
        if (!model.hasWeldingMachine.value) {
            setWeldingModeStyle(WeldingStatusMode.NOT_AVAILABLE)
        } else {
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

    suspend fun executeTackWeldingDigital() {
        val all = io.engine.workCellManager.all()
        // Only the first enabled DigitalWeldingMachine is used; if there is none, nothing runs and
        // no warning is shown.
        val weldingMachine = all.firstOrNull { (it is DigitalWeldingMachine) && it.enable }
        // The cast happens before the machine check, so a condition item of another type throws
        // even when no enabled machine exists.
        val tackWeldingCondition = io.engine.workCellManager.childOne(model.tackWeldingConditionItem.value) as DigitalWeldingConditionItem
        if (weldingMachine != null) {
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
        enableGlobal.value = false
        fx {
            try {
                when (status) {
                    TaskStatus.PLAY -> {
                        taskRunner.playProgram()
                        delay(Duration.ofMillis(500))
                        enableGlobal.value = true
                    }
                    TaskStatus.PAUSE -> {
                        taskRunner.pauseProgram()
                        delay(Duration.ofMillis(1500))
                        enableGlobal.value = true
                    }
                    TaskStatus.STOP -> {
                        taskRunner.stopProgram()
                        delay(Duration.ofSeconds(3))
                        fxWeldingStatus.text = messages["W_TP_02136_01"]
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                logger.error(Tag.TASK.Status, "task status change error " + e)
            }
        }
    }


}
