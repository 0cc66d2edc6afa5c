package dra.smartcontroller.view.task

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.packet.AnalogWeldingMachineStatus
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.SafetyModeType
import dra.dsl.workcell.HasWeldingType
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.advanced.WeldingInfoController
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.simulator.PlayMode
import dra.smartcontroller.view.home.HomeController
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.transformation.FilteredList
import javafx.event.EventHandler
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.util.StringConverter
import kotlinx.coroutines.channels.SendChannel
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.UnitField
import dra.node.Definition
import dra.node.advanced.WeldingPackets
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.Bindings
import javafx.beans.property.ObjectProperty
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.SetAnalogWeldingMachineMode.SpecInfo
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.unit.extensions.styleClass
import dra.node.advanced.WeldingInfoController.WeldingStatusMode
import dra.drcf.client.packet.SafetySubState
import dra.logger.Tag.TASK
import java.text.Collator
import java.time.Duration
import kotlinx.coroutines.time.delay

/**
 * Popup with three tabs, covering monitoring, setup and test, and info messages. It is used to
 * watch and correct welding values while the task runner executes.
 */
class WeldingControlPopup(private val channel: SendChannel<Boolean>, private val editController: AbstractTaskEditController?, private val homeController: HomeController?, private val taskRunner: AbstractHomeTaskRunner) : BaseFragment() {

    companion object {
        private val log = loggerFor()
    }

    override val root by fxml2<Parent>("/fxml/popup/WeldingControlPopupView.fxml")
    private val robotInfo by inject<RobotInfo>()
    private val io by inject<IO>()
    private val popupView = find<PopupView>(FX.defaultScope)
    private val cockpit by inject<CockpitController>()
    private val sideView = find(SideView::class)
    private val weldingInfoController by inject<WeldingInfoController>()
    private val taskSimulatorRobotInfoController by inject<TaskSimulatorRobotInfoController>()
    private val weldingPackets by inject<WeldingPackets>()
    private val headerStatusView = find<StatusView> { onCreate() }

    /**************************** [root] of View ****************************/
    private val fxTaskName by fxid<Label>()
    private val tabPane by fxid<TabPane>()
    private val tabMonitoring by fxid<Tab>()
    private val tabSetupTest by fxid<Tab>()
    private val tabInfoMessage by fxid<Tab>()
    /*************************** tabMonitoring ******************************/
    private val contentsRootSetup by fxid<Pane>()

    private val fxWeldingConditionName by fxid<Label>()
    private val fxWeavingConditionName by fxid<Label>()
    private val fxWeldingStatus by fxid<TextField>()

    private val fxVoltageBox by fxid<VBox>()
    private val btnVoltageReset by fxid<Button>()
    private val fxVoltageSensingValue by fxid<TextField>()
    private val fxVoltageIncrement by fxid<TextField>()
    private val btnVoltageIncrementEdit by fxid<Button>()
    private val isVoltageIncrementEditing = SimpleBooleanProperty(false)
    private val fxVoltageOriginTarget by fxid<TextField>()
    private val fxVoltageActTarget by fxid<TextField>()
    private val fxVoltageAdjTarget by fxid<TextField>()
    private val lblVoltageMinMax by fxid<Label>()
    private val lblVoltageMinMaxUnit by fxid<Label>()
    private val btnVoltageMinus by fxid<Button>()
    private val btnVoltagePlus by fxid<Button>()

    private val fxWFSpeedBox by fxid<VBox>()
    private val btnWFSpeedReset by fxid<Button>()
    private val fxWFSpeedIncrement by fxidUnitTextField(MeterPerMinute)
    private val btnWFSpeedIncrementEdit by fxid<Button>()
    private val isWFSpeedIncrementEditing = SimpleBooleanProperty(false)
    private val fxWFSpeedOriginTarget by fxidUnitTextField(MeterPerMinute)
    private val fxWFSpeedActTarget by fxidUnitTextField(MeterPerMinute)
    private val fxWFSpeedAdjTarget by fxidUnitTextField(MeterPerMinute)
    private val lblWFSpeedMinMax by fxid<Label>()
    private val lblWFSpeedMinMaxUnit by fxid<Label>()
    private val btnWFSpeedMinus by fxid<Button>()
    private val btnWFSpeedPlus by fxid<Button>()

    private val fxCurrentBox by fxid<VBox>()
    private val fxCurrentSensingValue by fxid<TextField>()
    private val fxCurrentOriginTarget by fxid<TextField>()

    private val fxSpeedBox by fxid<VBox>()
    private val fxSpeedReset by fxid<Button>()
    private val fxSpeedIncrement by fxidUnitTextField(CentiMeterPerMinute)
    private val btnSpeedIncrementEdit by fxid<Button>()
    private val isSpeedIncrementEditing = SimpleBooleanProperty(false)
    private val fxSpeedOriginTarget by fxidUnitTextField(CentiMeterPerMinute)
    private val fxSpeedActTarget by fxidUnitTextField(CentiMeterPerMinute)
    private val fxSpeedAdjTarget by fxidUnitTextField(CentiMeterPerMinute)
    private val lblSpeedMinMax by fxid<Label>()
    private val lblSpeedMinMaxUnit by fxid<Label>()
    private val btnSpeedPlus by fxid<Button>()
    private val btnSpeedMinus by fxid<Button>()

    private val fxOffsetYBox by fxid<VBox>()
    private val fxOffsetYReset by fxid<Button>()
    private val fxOffsetYIncrement by fxidUnitTextField(Millimeter)
    private val btnOffsetYIncrementEdit by fxid<Button>()
    private val isOffsetYIncrementEditing = SimpleBooleanProperty(false)
    private val fxOffsetYOriginTarget by fxidUnitTextField(Millimeter)
    private val lblOffsetYOriginTargetSymbol by fxid<Label>()
    private val fxOffsetYActTarget by fxidUnitTextField(Millimeter)
    private val lblOffsetYActTargetSymbol by fxid<Label>()
    private val fxOffsetYAdjTarget by fxidUnitTextField(Millimeter)
    private val lblOffsetYAdjTargetSymbol by fxid<Label>()
    private val btnOffsetYPlus by fxid<Button>()
    private val btnOffsetYMinus by fxid<Button>()

    private val fxOffsetZBox by fxid<VBox>()
    private val fxOffsetZReset by fxid<Button>()
    private val fxOffsetZIncrement by fxidUnitTextField(Millimeter)
    private val btnOffsetZIncrementEdit by fxid<Button>()
    private val isOffsetZIncrementEditing = SimpleBooleanProperty(false)
    private val fxOffsetZOriginTarget by fxidUnitTextField(Millimeter)
    private val lblOffsetZOriginTargetSymbol by fxid<Label>()
    private val fxOffsetZActTarget by fxidUnitTextField(Millimeter)
    private val lblOffsetZActTargetSymbol by fxid<Label>()
    private val fxOffsetZAdjTarget by fxidUnitTextField(Millimeter)
    private val lblOffsetZAdjTargetSymbol by fxid<Label>()
    private val btnOffsetZPlus by fxid<Button>()
    private val btnOffsetZMinus by fxid<Button>()

    private val fxWeldingMode by fxid<Circle>()
    private val lblWeldingMode by fxid<Label>()
    private val fxInchingPlus by fxid<Circle>()
    private val fxInchingMinus by fxid<Circle>()
    private val fxGasTest by fxid<Circle>()
    private val fxArc by fxid<Circle>()
    private val fxBlowOutTorch by fxid<Circle>()
    private val fxHeatInputCalcSymbol by fxid<Label>()
    private val fxHeatInputSensingValue by fxidUnitTextField(KilojoulesPerCentiMeter)
    private val fxHeatInputOriginTarget by fxidUnitTextField(KilojoulesPerCentiMeter)
    private val btnStopMonitoring by fxid<Button>()
    private val btnPlayMonitoring by fxid<Button>()
    private val btnPauseMonitoring by fxid<Button>()
    private val btnResumeMonitoring by fxid<Button>()
    private val btnClose by fxid<Button>()
    private val btnUpdate by fxid<Button>()
    /**************************** tabSetupTest ******************************/
    private val fxWeldingConditionNameSetup by fxid<Label>()
    private val fxWeavingConditionNameSetup by fxid<Label>()
    private val fxWeldingStatusSetup by fxid<TextField>()
    private val btnWeldingSimulationInfo by fxid<Button>()
    private val btnApplyAllCommands by fxid<Button>()
    private val toggleSimulation = ToggleGroup()
    private val radioWelding by fxid<RadioButton>()
    private val radioSimulation by fxid<RadioButton>()
    private val btnInchingPlus by fxid<Button>()
    private val btnInchingMinus by fxid<Button>()
    private val btnGasTest by fxid<Button>()
    private val btnTackWeldingInfo by fxid<Button>()
    private val comboTackWeldingCondition by fxid<ComboBox<UUID>>()
    private val btnExecuteTackWelding by fxid<Button>()
    private val fxWeldingModeSetup by fxid<Circle>()
    private val lblWeldingModeSetup by fxid<Label>()
    private val fxInchingPlusSetup by fxid<Circle>()
    private val fxInchingMinusSetup by fxid<Circle>()
    private val fxGasTestSetup by fxid<Circle>()
    private val fxArcSetup by fxid<Circle>()
    private val fxBlowOutTorchSetup by fxid<Circle>()
    private val fxHeatInputCalcSymbolSetup by fxid<Label>()
    private val fxHeatInputSensingValueSetup by fxidUnitTextField(KilojoulesPerCentiMeter)
    private val fxHeatInputOriginTargetSetup by fxidUnitTextField(KilojoulesPerCentiMeter)
    private val btnCloseSetup by fxid<Button>()
    private val btnUpdateSetup by fxid<Button>()
    /**************************** tabInfoMessage ****************************/
    private val fxWeldingModeInfo by fxid<Circle>()
    private val lblWeldingModeInfo by fxid<Label>()
    private val infoMessageListView by fxid<ListView<LogApi.Log>>()
    /**
     * The filtered list has no predicate, so it shows every log entry.
     */
    private val messageItems = FilteredList(taskSimulatorRobotInfoController.logs)

    private val fxInchingPlusInfo by fxid<Circle>()
    private val fxInchingMinusInfo by fxid<Circle>()
    private val fxGasTestInfo by fxid<Circle>()
    private val fxArcInfo by fxid<Circle>()
    private val fxBlowOutTorchInfo by fxid<Circle>()
    private val fxHeatInputCalcSymbolInfo by fxid<Label>()
    private val fxHeatInputSensingValueInfo by fxidUnitTextField(KilojoulesPerCentiMeter)
    private val fxHeatInputOriginTargetInfo by fxidUnitTextField(KilojoulesPerCentiMeter)
    private val btnStopMonitoringInfo by fxid<Button>()
    private val btnPlayMonitoringInfo by fxid<Button>()
    private val btnPauseMonitoringInfo by fxid<Button>()
    private val btnResumeMonitoringInfo by fxid<Button>()
    private val btnCloseInfo by fxid<Button>()
    private val btnUpdateInfo by fxid<Button>()

    /**
     * The edit controller's definition takes precedence over the home controller's, and it is null
     * when neither controller is given.
     */
    private val definition = editController?.definition ?: homeController?.definition

    private val model = WeldingControlPopupModel(io, robotInfo, definition, taskRunner)

    /**
     * Before the first status arrives, only Play is enabled.
     */
    private val enableGlobal = SimpleBooleanProperty(true)
    private val enablePlay = SimpleBooleanProperty(true)
    private val enablePause = SimpleBooleanProperty(false)
    private val enableStop = SimpleBooleanProperty(false)
    private val enableResume = SimpleBooleanProperty(false)
    /**
     * Mirrors enablePlay, so the setup tab and the test controls are usable exactly when Play is.
     */
    private val enableTest = enablePlay.booleanBinding {
        value
    }
    /**
     * Recomputed whenever playMode or either condition count changes, though only the counts
     * decide the result. For example, 0 welding and 2 weaving conditions give true.
     */
    private val enableUpdate = taskRunner.playMode.booleanBinding(model.numOfWeldingCondition, model.numOfWeavingCondition) {
        model.numOfWeldingCondition.value > 0 || model.numOfWeavingCondition.value > 0
    }

    /**
     * The listeners are kept as fields so that onDelete can remove the very instances that init
     * added.
     */
    private val weldingStatusListener = ChangeListener<AnalogWeldingMachineStatus> { _, _, _ ->
        model.updateWeldingStatus()
    }

    private val usedItemsListener = ChangeListener<List<*>> { _, _, _ ->
        model.getWeldingConditionItems()
    }

    /**
     * Entering RECOVERY safety mode closes the popup.
     */
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, newSafetyMode ->
        if(newSafetyMode == SafetyModeType.RECOVERY){
            closePopup()
        }
    }

    private val programExecStatusListener = ChangeListener<ProgramExecStatus> { _, _, newValue ->
        newValue?.let { exec ->
            getButtonStatus(exec.status)
        }
    }

    /**
     * Any non-null stop reason re-enables the transport buttons that were disabled when a command
     * was sent.
     */
    private val programStopReasonListener = ChangeListener<ProgramStopReason> { _, _, newValue ->
        newValue?.let {
            enableGlobal.value = true
        }
    }

    init {
        root += headerStatusView

        headerStatusView.addListeners()

        fx {
            with(robotInfo) {
                analogWeldingStatusInfo.addListener(weldingStatusListener)
                taskRunner.usedItems.addListener(usedItemsListener)
                safetyMode.addListener(safetyModeListener)
                programExecStatus.addListener(programExecStatusListener)
                programStopReason.addListener(programStopReasonListener)
            }

            // The model is loaded here with the machine item first, then the condition items, then
            // the welding status.
            model.getWeldingMachineItem()
            model.getWeldingConditionItems()
            model.updateWeldingStatus()

            // A ChangeListener only fires on later changes, so the current status is applied once
            // here to set the initial button state.
            getButtonStatus(robotInfo.programExecStatus.value.status)

            setWeldingMode()
            setIncrementValues()
        }
        /**************************** [root] of View ****************************/
        tabPane.selectionModel.selectedItemProperty().onChange {
            it?.apply {
                resizeVcjWebCandidateSize(sideView, cockpit).let {
                    if(this == tabSetupTest ){
                        val height = it.scaledHeight - 30
                        contentsRootSetup.apply {
                            prefWidth = it.scaledWidth
                            prefHeight = height
                            minWidth = it.scaledWidth
                        }
                        weldingInfoController.addComponentTask()
                    }
                }
            }
        }
        // The task name follows the same precedence and is left blank when neither controller is
        // given.
        with(fxTaskName) {
            text = if (editController != null) {
                editController.definition.value.taskName
            } else if (homeController != null) {
                homeController.definition.value.taskName
            } else {
                ""
            }
        }
        /**************************** tabMonitoring ******************************/
        fxWeldingStatus.bind(model.weldingStateText)

        // Any change of condition name recomputes the read-only flags and write items.
        model.weldingConditionName.onChange {
            getReadOnlyItem()
        }

        model.weavingConditionName.onChange {
            getReadOnlyItem()
        }

        fxWeldingConditionName.enableWhen(model.hasWeldingCondition)
        fxWeldingConditionName.bind(model.weldingConditionName)

        fxWeavingConditionName.enableWhen(model.hasWeavingCondition)
        fxWeavingConditionName.bind(model.weavingConditionName)

        // The voltage box is usable only while arc-on is enabled and the welding item is not
        // read-only.
        val enableVoltageBox = model.enableArcOn.booleanBinding(model.isReadOnlyWeldingItem){
            model.enableArcOn.value && !model.isReadOnlyWeldingItem.value
        }
        fxVoltageBox.enableWhen(enableVoltageBox)
        btnVoltageReset.enableWhen(model.adjustable)
        btnVoltageReset.actionFx {
            model.resetVoltageIncrementTarget()
        }
        fxVoltageSensingValue.bind(model.voltageSensingValue)
        fxVoltageOriginTarget.bind(model.voltageOriginTarget)
        fxVoltageIncrement.enableWhen(isVoltageIncrementEditing)
        fxVoltageIncrement.bind(model.textVoltageIncrement)
        // Voltage increments take one decimal place, whereas wire feed, speed and offset
        // increments take three.
        fxVoltageIncrement.applyOneDecimalPlaceField(SimpleObjectProperty(0.0))
        // Toggles whether the increment field can be edited and swaps the button label between the
        // two message keys.
        btnVoltageIncrementEdit.actionFx {
            isVoltageIncrementEditing.value = !isVoltageIncrementEditing.value
            btnVoltageIncrementEdit.text = if (isVoltageIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxVoltageActTarget.bind(model.voltageActTarget)
        fxVoltageAdjTarget.bind(model.voltageAdjTarget)
        lblVoltageMinMax.bind(model.voltageMinMax)
        // Plus stays enabled only while the adjusted target is strictly below the limit. For
        // example, 24.0 against a maximum of 24.0 disables it. Minus uses strictly above the
        // minimum.
        val enableBtnVoltagePlus = model.enableArcOn.booleanBinding(model.adjustable, model.voltageAdjTarget, model.voltageLimitMax) {
            model.enableArcOn.value && model.adjustable.value && model.voltageAdjTarget.value.toDouble() < model.voltageLimitMax.value
        }
        btnVoltagePlus.enableWhen(enableBtnVoltagePlus)
        btnVoltagePlus.actionFx {
            taskRunner.voltageCorrection(true).catch {
                log.error(it) { "Voltage Correction failed." }
                // When the correction fails, the binding is invalidated so that the enabled state
                // is recomputed from the current values.
                enableBtnVoltagePlus.invalidate()
            }
        }
        val enableBtnVoltageMinus = model.enableArcOn.booleanBinding(model.adjustable, model.voltageAdjTarget, model.voltageLimitMin) {
            model.enableArcOn.value && model.adjustable.value && model.voltageAdjTarget.value.toDouble() > model.voltageLimitMin.value
        }
        btnVoltageMinus.enableWhen(enableBtnVoltageMinus)
        btnVoltageMinus.actionFx {
            taskRunner.voltageCorrection(false).catch {
                log.error(it) { "Voltage Correction failed." }
                enableBtnVoltageMinus.invalidate()
            }
        }
        // The same rule as the voltage box, applied to the wire feed speed box.
        val enableWFSpeedBox = model.enableArcOn.booleanBinding(model.isReadOnlyWeldingItem){
            model.enableArcOn.value && !model.isReadOnlyWeldingItem.value
        }
        fxWFSpeedBox.enableWhen(enableWFSpeedBox)
        btnWFSpeedReset.enableWhen(model.adjustable)
        btnWFSpeedReset.actionFx {
            model.resetWfSpeedIncrementTarget()
        }
        fxWFSpeedIncrement.enableWhen(isWFSpeedIncrementEditing)
        fxWFSpeedIncrement.bind(model.textWfSpeedIncrement)
        fxWFSpeedIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnWFSpeedIncrementEdit.actionFx {
            isWFSpeedIncrementEditing.value = !isWFSpeedIncrementEditing.value
            btnWFSpeedIncrementEdit.text = if (isWFSpeedIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxWFSpeedOriginTarget.bind(model.wfSpeedOriginTarget)
        fxWFSpeedActTarget.bind(model.wfSpeedActTarget)
        fxWFSpeedAdjTarget.bind(model.wfSpeedAdjTarget)
        lblWFSpeedMinMax.bind(model.wfSpeedMinMax)
        lblWFSpeedMinMaxUnit.text = MeterPerMinute.symbol
        val enableBtnWFSpeedPlus = model.enableArcOn.booleanBinding(model.adjustable, model.wfSpeedAdjTarget, model.wfSpeedLimitMax) {
            model.enableArcOn.value && model.adjustable.value && model.wfSpeedAdjTarget.value.toDouble() < model.wfSpeedLimitMax.value
        }
        btnWFSpeedPlus.enableWhen(enableBtnWFSpeedPlus)
        btnWFSpeedPlus.actionFx {
            taskRunner.wfSpeedCorrection(true).catch {
                log.error(it) { "WF Speed Correction failed." }
                enableBtnWFSpeedPlus.invalidate()
            }
        }
        val enableBtnWFSpeedMinus = model.enableArcOn.booleanBinding(model.adjustable, model.wfSpeedAdjTarget, model.wfSpeedLimitMin) {
            model.enableArcOn.value && model.adjustable.value && model.wfSpeedAdjTarget.value.toDouble() > model.wfSpeedLimitMin.value
        }
        btnWFSpeedMinus.enableWhen(enableBtnWFSpeedMinus)
        btnWFSpeedMinus.actionFx {
            taskRunner.wfSpeedCorrection(false).catch {
                log.error(it) { "WF Speed Correction failed." }
                enableBtnWFSpeedMinus.invalidate()
            }
        }
        fxCurrentBox.enableWhen(model.enableArcOn)
        fxCurrentSensingValue.bind(model.currentSensingValue)
        fxCurrentOriginTarget.bind(model.currentOriginTarget)
        // The travel speed box needs a welding condition and an editable item, but unlike voltage
        // and wire feed it does not depend on arc-on.
        val enableSpeedBox = model.adjustable.booleanBinding(model.hasWeldingCondition, model.isReadOnlyWeldingItem) {
            model.adjustable.value && model.hasWeldingCondition.value && !model.isReadOnlyWeldingItem.value
        }
        fxSpeedBox.enableWhen(enableSpeedBox)
        fxSpeedReset.enableWhen(model.adjustable)
        fxSpeedReset.actionFx {
            model.resetMoveSpeedIncrementTarget()
        }
        fxSpeedOriginTarget.bind(model.speedOriginTarget)
        fxSpeedIncrement.enableWhen(isSpeedIncrementEditing)
        fxSpeedIncrement.bind(model.textMoveSpeedIncrement)
        fxSpeedIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnSpeedIncrementEdit.actionFx {
            isSpeedIncrementEditing.value = !isSpeedIncrementEditing.value
            btnSpeedIncrementEdit.text = if (isSpeedIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxSpeedActTarget.bind(model.speedActTarget)
        fxSpeedAdjTarget.bind(model.speedAdjTarget)
        lblSpeedMinMax.bind(model.speedMinMax)
        lblSpeedMinMaxUnit.text = CentiMeterPerMinute.symbol
        // The speed plus and minus buttons ignore enableArcOn and depend only on adjustable and
        // the limits.
        val enableBtnSpeedPlus = model.adjustable.booleanBinding(model.speedAdjTarget, model.speedLimitMax) {
            model.adjustable.value && model.speedAdjTarget.value.toDouble() < model.speedLimitMax.value
        }
        btnSpeedPlus.enableWhen(enableBtnSpeedPlus)
        btnSpeedPlus.actionFx {
            taskRunner.cpSpeedCorrection(true).catch {
                log.error(it) { "CP Speed Correction failed." }
                enableBtnSpeedPlus.invalidate()
            }
        }
        val enableBtnSpeedMinus = model.adjustable.booleanBinding(model.speedAdjTarget, model.speedLimitMin) {
            model.adjustable.value && model.speedAdjTarget.value.toDouble() > model.speedLimitMin.value
        }
        btnSpeedMinus.enableWhen(enableBtnSpeedMinus)
        btnSpeedMinus.actionFx {
            taskRunner.cpSpeedCorrection(false).catch {
                log.error(it) { "CP Speed Correction failed." }
                enableBtnSpeedMinus.invalidate()
            }
        }

        // One binding gates both the Y and Z offset boxes, including their reset and plus/minus
        // buttons.
        val enableBtnOffset = model.hasWeavingCondition.booleanBinding(model.adjustable, model.isReadOnlyWeavingItem) {
            model.hasWeavingCondition.value && model.adjustable.value && !model.isReadOnlyWeavingItem.value
        }
        fxOffsetYBox.enableWhen(enableBtnOffset)
        fxOffsetYReset.enableWhen(enableBtnOffset)
        // The increment text is set to "0.0" before the increment request is sent. The plus and
        // minus totals are zeroed after the request is issued.
        fxOffsetYReset.actionFx {
            model.textOffsetYIncrement.value = "0.0"
            taskRunner.offsetIncrement(true).catch { log.error(it) { "Offset Y Set Increment Value failed." } }
            model.textOffsetYPlus.value = 0.0
            model.textOffsetYMinus.value = 0.0
        }
        fxOffsetYOriginTarget.bind(model.offsetYOriginTarget)
        lblOffsetYOriginTargetSymbol.text = Millimeter.symbol
        fxOffsetYIncrement.enableWhen(isOffsetYIncrementEditing)
        fxOffsetYIncrement.bind(model.textOffsetYIncrement)
        fxOffsetYIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnOffsetYIncrementEdit.actionFx {
            isOffsetYIncrementEditing.value = !isOffsetYIncrementEditing.value
            btnOffsetYIncrementEdit.text = if (isOffsetYIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxOffsetYActTarget.bind(model.offsetYActTarget)
        lblOffsetYActTargetSymbol.text = Millimeter.symbol
        fxOffsetYAdjTarget.bind(model.offsetYAdjTarget)
        lblOffsetYAdjTargetSymbol.text = Millimeter.symbol
        btnOffsetYPlus.enableWhen(enableBtnOffset)
        btnOffsetYPlus.actionFx {
            taskRunner.offsetCorrection(true).catch { log.error(it) { "Offset Y Correction failed." } }
        }
        btnOffsetYMinus.enableWhen(enableBtnOffset)
        btnOffsetYMinus.actionFx {
            taskRunner.offsetCorrection(false).catch { log.error(it) { "Offset Y Correction failed." } }
        }
        fxOffsetZBox.enableWhen(enableBtnOffset)
        fxOffsetZReset.enableWhen(enableBtnOffset)
        // Z reset sends offsetIncrement(false), while Y reset sends true.
        fxOffsetZReset.actionFx {
            model.textOffsetZIncrement.value = "0.0"
            taskRunner.offsetIncrement(false).catch { log.error(it) { "Offset Z Set Increment Value failed." } }
            model.textOffsetZPlus.value = 0.0
            model.textOffsetZMinus.value = 0.0
        }
        fxOffsetZOriginTarget.bind(model.offsetZOriginTarget)
        lblOffsetZOriginTargetSymbol.text = Millimeter.symbol
        fxOffsetZIncrement.enableWhen(isOffsetZIncrementEditing)
        fxOffsetZIncrement.bind(model.textOffsetZIncrement)
        fxOffsetZIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnOffsetZIncrementEdit.actionFx {
            isOffsetZIncrementEditing.value = !isOffsetZIncrementEditing.value
            btnOffsetZIncrementEdit.text = if (isOffsetZIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxOffsetZActTarget.bind(model.offsetZActTarget)
        lblOffsetZActTargetSymbol.text = Millimeter.symbol
        fxOffsetZAdjTarget.bind(model.offsetZAdjTarget)
        lblOffsetZAdjTargetSymbol.text = Millimeter.symbol
        btnOffsetZPlus.enableWhen(enableBtnOffset)
        btnOffsetZPlus.actionFx {
            taskRunner.offsetCorrection(true).catch { log.error(it) { "Offset Z Correction failed." } }
        }
        btnOffsetZMinus.enableWhen(enableBtnOffset)
        btnOffsetZMinus.actionFx {
            taskRunner.offsetCorrection(false).catch { log.error(it) { "Offset Z Correction failed." } }
        }

        // A true value adds the "g" style class to the indicator, and false leaves only the base
        // class. The same circle on all three tabs is updated together, and null values are
        // ignored.
        model.isInchingPlus.onChange {
            it?.apply {
                val style = if (this) arrayOf("status-circle","g") else arrayOf("status-circle")
                fxInchingPlus.styleClass.setAll(*style)
                fxInchingPlusSetup.styleClass.setAll(*style)
                fxInchingPlusInfo.styleClass.setAll(*style)
            }
        }
        model.isInchingMinus.onChange {
            it?.apply {
                val style = if (this) arrayOf("status-circle","g") else arrayOf("status-circle")
                fxInchingMinus.styleClass.setAll(*style)
                fxInchingMinusSetup.styleClass.setAll(*style)
                fxInchingMinusInfo.styleClass.setAll(*style)
            }
        }
        model.isGasTest.onChange {
            it?.apply {
                val style = if (this) arrayOf("status-circle","g") else arrayOf("status-circle")
                fxGasTest.styleClass.setAll(*style)
                fxGasTestSetup.styleClass.setAll(*style)
                fxGasTestInfo.styleClass.setAll(*style)

            }
        }

        model.isArc.onChange {
            it?.apply {
                val style = if (this) arrayOf("status-circle","g") else arrayOf("status-circle")

                fxArc.styleClass.setAll(*style)
                fxArcSetup.styleClass.setAll(*style)
                fxArcInfo.styleClass.setAll(*style)
            }
        }

        model.isBlowOutTorch.onChange {
            it?.apply {
                val style = if (this) arrayOf("status-circle","g") else arrayOf("status-circle")
                fxBlowOutTorch.styleClass.setAll(*style)
                fxBlowOutTorchSetup.styleClass.setAll(*style)
                fxBlowOutTorchInfo.styleClass.setAll(*style)
            }
        }

        fxHeatInputSensingValue.bind(model.heatInputSensingValue)
        fxHeatInputCalcSymbol.text = KilojoulesPerCentiMeter.symbol
        fxHeatInputOriginTarget.bind(model.heatInputOriginTarget)


        // Each transport click clears enableGlobal so that no second command can be sent while one
        // is pending. A failed command sets it back. Otherwise a stop reason or the next status
        // update restores it.
        btnStopMonitoring.enableWhen(enableStop.and(enableGlobal))
        btnStopMonitoring.actionFx {
            enableGlobal.set(false)
            taskRunner.stop().catch {
                enableGlobal.set(true)
            }
        }
        btnPlayMonitoring.enableWhen(enablePlay.and(enableGlobal))
        btnPlayMonitoring.toggleWhen(enablePlay)
        btnPlayMonitoring.actionFx {
            enableGlobal.set(false)
            // The robot mode is checked for PROGRAM_RUN before starting, and start is sent only
            // from the ohNotThen branch. A failed start re-enables the buttons and closes the
            // popup.
            RobotMode.checkRobotMode(RobotManager.CallMode.PROGRAM_RUN).catch {
                log.error(it) { "RobotManager start popup for checkRobotMode()" }
                enableGlobal.set(true)
            }.ohNotThen {
                taskRunner.start().catch {
                    enableGlobal.set(true)
                    closePopup()
                }
            }
        }
        btnPauseMonitoring.enableWhen(enablePause.and(enableGlobal))
        btnPauseMonitoring.toggleWhen(enablePause)
        btnPauseMonitoring.actionFx {
            enableGlobal.set(false)
            taskRunner.pause().catch { enableGlobal.set(true) }
        }
        btnResumeMonitoring.enableWhen(enableResume.and(enableGlobal))
        btnResumeMonitoring.toggleWhen(enableResume)
        btnResumeMonitoring.actionFx {
            enableGlobal.set(false)
            // The ohMaybeThen branch only re-enables the buttons without resuming. Resume is sent
            // only from ohNotThen, and a failed resume closes the popup.
            RobotMode.checkRobotMode(RobotManager.CallMode.PROGRAM_RUN).catch {
                enableGlobal.set(true)
            }.ohMaybeThen {
                enableGlobal.set(true)
            }.ohNotThen {
                taskRunner.resume().catch { enableGlobal.set(true); closePopup() }
            }
        }
        btnClose.actionFx {
            closePopup()
        }
        btnUpdate.enableWhen(enableUpdate)
        btnUpdate.actionFx {

        }
        /**************************** tabSetupTest ******************************/
        tabSetupTest.enableWhen(enableTest)
        fxWeldingConditionNameSetup.enableWhen(model.hasWeldingCondition)
        fxWeldingConditionNameSetup.bind(model.weldingConditionName)
        fxWeavingConditionNameSetup.enableWhen(model.hasWeavingCondition)
        fxWeavingConditionNameSetup.bind(model.weavingConditionName)
        fxWeldingStatusSetup.bind(model.weldingStateText)
        btnWeldingSimulationInfo.helpPopup(contentsRootSetup, messages["W_TP_02269_01"], HelpRepository.tb("InfoWeldingSimulation"), 50, 50)

        // Fixed at creation and true only when opened from the edit controller. Apply-all and the
        // simulation radios require it.
        val isEditPlayer = SimpleBooleanProperty(editController != null)
        btnApplyAllCommands.enableWhen(enableTest.and(model.hasWeldingMachine).and( isEditPlayer))
        btnApplyAllCommands.actionFx {
            enableGlobal.set(false)
            WeldingProviderManager.validate(weldingPackets).catch {
                log.error(it) { "iarc Error : Apply all commands" }
                enableGlobal.set(true)
            } ensuredThen {
                // write iarc commands at the case of iarc
            }
        }

        // Each radio carries a SimulationMode value, and the group is bound to the model's
        // simulation mode.
        with(toggleSimulation) {
            val toggle = this
            radioWelding.enableWhen(enableTest.and(model.hasWeldingMachine).and( isEditPlayer))
            radioWelding.setValue(WeldingInfoController.SimulationMode.OFF)
            radioWelding.toggleGroup = toggle
            radioSimulation.enableWhen(enableTest.and(model.hasWeldingMachine).and( isEditPlayer))
            radioSimulation.setValue(WeldingInfoController.SimulationMode.ON)
            radioSimulation.toggleGroup = toggle
            bind(model.simulationMode)
        }

        // Hold to run: pressing sends true and releasing sends false, so the command lasts only as
        // long as the press.
        btnInchingPlus.enableWhen(enableTest.and(model.enableInchingPlus))
        btnInchingPlus.touchArm()
        btnInchingPlus.onMousePressed = EventHandler { taskRunner.writeInchingPlusCommand(true) }
        btnInchingPlus.onMouseReleased = EventHandler { taskRunner.writeInchingPlusCommand(false) }

        btnInchingMinus.enableWhen(enableTest.and(model.enableInchingMinus))
        btnInchingMinus.touchArm()
        btnInchingMinus.onMousePressed = EventHandler { taskRunner.writeInchingMinusCommand(true) }
        btnInchingMinus.onMouseReleased = EventHandler { taskRunner.writeInchingMinusCommand(false) }

        btnGasTest.enableWhen(enableTest.and(model.enableGasTest))
        btnGasTest.touchArm()
        btnGasTest.onMousePressed = EventHandler { taskRunner.writeDoGasTestCommand(true) }
        btnGasTest.onMouseReleased = EventHandler { taskRunner.writeDoGasTestCommand(false) }

        btnTackWeldingInfo.helpPopup(contentsRootSetup, messages["W_TP_02271_01"], HelpRepository.tb("InfoTackWelding"), 300, 180)

        // Shows a condition's name, prefixed with "[on edit]" when it has an error. An unknown id
        // or an item that is not HasWeldingType falls back to the W_TP_00498_01 message.
        val weldingConditionItemToNameConverter = object: StringConverter<UUID>() {
            override fun toString(value: UUID?) = model.tackWeldingConditionItems.find { it.id == value }?.let {
                if(it is HasWeldingType){
                    if(it.hasError) "[on edit]"+it.name else it.name
                } else null
            } ?: FX.messages["W_TP_00498_01"]
            // Text is never converted back, so the combo box cannot take typed input.
            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }

        comboTackWeldingCondition.enableWhen(enablePlay)
        comboTackWeldingCondition.items = model.tackWeldingConditionItemIds
        comboTackWeldingCondition.bind(model.tackWeldingConditionItem)
        comboTackWeldingCondition.converter = weldingConditionItemToNameConverter
        comboTackWeldingCondition.applySidePopup(messages["W_TP_01979_01"])

        // Tack welding needs a selected condition, the test controls enabled and an active cockpit
        // function.
        btnExecuteTackWelding.enableWhen(model.tackWeldingConditionItem.isNotNull.and(enableTest).and(robotInfo.isCockpitFunctionActive))
        btnExecuteTackWelding.touchArm()
        btnExecuteTackWelding.actionFx {
            val weldingItem = model.tackWeldingConditionItem.value
            // If the selected id is not found locally, the click does nothing.
            ItemManager.findLocal(weldingItem.value)?.let { welding ->
                taskRunner.tackWelding(weldingPackets, welding) ensuredThen {

                }
            }
        }

        fxHeatInputCalcSymbolSetup.text = KilojoulesPerCentiMeter.symbol
        fxHeatInputSensingValueSetup.bind(model.heatInputSensingValue)
        fxHeatInputOriginTargetSetup.bind(model.heatInputOriginTarget)
        btnCloseSetup.touchArm()
        btnCloseSetup.actionFx {
            closePopup()
        }
        btnUpdateSetup.enableWhen(enableUpdate)
        btnUpdateSetup.touchArm()
        btnUpdateSetup.actionFx {

        }
        /**************************** tabInfoMessage ****************************/
        with(infoMessageListView) {
            // The list scrolls back to its first entry whenever its items change.
            items.bind(messageItems)
            setCellFactory { logCellFragment<LogApi.Log>()(it) }
            items.onChange {
                scrollTo(0)
            }
        }

        fxHeatInputSensingValueInfo.bind(model.heatInputSensingValue)
        fxHeatInputCalcSymbolInfo.text = KilojoulesPerCentiMeter.symbol
        fxHeatInputOriginTargetInfo.bind(model.heatInputOriginTarget)
        btnStopMonitoringInfo.enableWhen(enableStop.and(enableGlobal))

        btnStopMonitoringInfo.actionFx {
            enableGlobal.set(false)
            taskRunner.stop().catch {
                enableGlobal.set(true)
            }
        }
        btnPlayMonitoringInfo.enableWhen(enablePlay.and(enableGlobal))
        btnPlayMonitoringInfo.toggleWhen(enablePlay)
        btnPlayMonitoringInfo.actionFx {
            enableGlobal.set(false)
            RobotMode.checkRobotMode(RobotManager.CallMode.PROGRAM_RUN).catch {
                log.error(it) { "RobotManager start popup for checkRobotMode()" }
                enableGlobal.set(true)
            }.ohNotThen {
                taskRunner.start().catch {
                    enableGlobal.set(true)
                    closePopup()
                }
            }
        }
        btnPauseMonitoringInfo.enableWhen(enablePause.and(enableGlobal))
        btnPauseMonitoringInfo.toggleWhen(enablePause)
        btnPauseMonitoringInfo.actionFx {
            enableGlobal.set(false)
            taskRunner.pause().catch { enableGlobal.set(true) }
        }
        btnResumeMonitoringInfo.enableWhen(enableResume.and(enableGlobal))
        btnResumeMonitoringInfo.toggleWhen(enableResume)
        btnResumeMonitoringInfo.actionFx {
            enableGlobal.set(false)
            RobotMode.checkRobotMode(RobotManager.CallMode.PROGRAM_RUN).catch {
                enableGlobal.set(true)
            }.ohMaybeThen {
                enableGlobal.set(true)
            }.ohNotThen {
                taskRunner.resume().catch { enableGlobal.set(true); closePopup() }
            }
        }
        btnCloseInfo.actionFx {
            closePopup()
        }
        btnUpdateInfo.enableWhen(enableUpdate)
        btnUpdateInfo.actionFx {

        }
    }

    private fun getReadOnlyItem() {
        // If the read-only lookup returns null, the method returns at once. The weaving flag and
        // write item below are then left unchanged as well.
        model.isReadOnlyWeldingItem.value = PathExecutor.isReadOnlyItem(model.weldingConditionItem.value.value)?: return
        // The write item is replaced only when one is already set, so an empty slot stays empty.
        if(weldingPackets.writeWeldingItem.value != null){
            weldingPackets.writeWeldingItem.value =  model.weldingConditionItem.value.value
        }
        model.isReadOnlyWeavingItem.value = PathExecutor.isReadOnlyItem(model.weavingConditionItem.value.value)?: return
        if(weldingPackets.writeWeavingItem.value != null){
            weldingPackets.writeWeavingItem.value =  model.weavingConditionItem.value.value
        }
    }

    override fun onDock() {
        super.onDock()
        // Docking closes the cockpit manipulate popup so that the two are not open at the same
        // time.
        find(Fragments.CockpitManipulatePopup::class,FX.defaultScope).popupView.close(true)
    }

    override fun onUndock() {
        super.onUndock()
        // Undocking publishes a close event for popup messages.
        EventBus.publish(PopupMessageEvents.ClosePopupMessageEventRaw(true))

    }

    /**
     * Removes every listener added in init. Without this, the long-lived robotInfo and taskRunner
     * properties would keep this popup reachable and keep calling into it.
     */
    override fun onDelete() {
        super.onDelete()
        headerStatusView.removeListeners()

        with(robotInfo) {
            analogWeldingStatusInfo.removeListener(weldingStatusListener)
            taskRunner.usedItems.removeListener(usedItemsListener)
            safetyMode.removeListener(safetyModeListener)
            programExecStatus.removeListener(programExecStatusListener)
            programStopReason.removeListener(programStopReasonListener)
        }
    }

    /**
     * Maps the program execution status to the transport buttons. Stop is enabled only while
     * PLAYING, Pause while PAUSING or MOTION_PROGRAM_CALL_PAUSING, and Resume only while PAUSED.
     * Play is enabled for READY, INTERRUPTED or a runner play state of ERROR, and only when the
     * runner has a manipulator. A null status matches none of these, so only the ERROR play state
     * can enable Play.
     */
    private fun getButtonStatus(status: ProgramExecStatus.Status?) {
        // In single-step edit play, the first PLAYING status disables Play, switches the runner to
        // COLLECT and sets up the inching commands before the flags below are computed.
        if (editController?.playMode?.value == PlayMode.ONE) {
            if (status == ProgramExecStatus.Status.PLAYING) {
                enablePlay.value = false
                taskRunner.playMode.value = PlayMode.COLLECT
                setInchingCommands()
            }
        }
        val b1 = status == ProgramExecStatus.Status.PLAYING
        val b2 = status == ProgramExecStatus.Status.PAUSING || status == ProgramExecStatus.Status.MOTION_PROGRAM_CALL_PAUSING
        val b3 = status == ProgramExecStatus.Status.PAUSED
        val b4 = status == ProgramExecStatus.Status.READY || taskRunner.playState.value == PlayState.ERROR  || status == ProgramExecStatus.Status.INTERRUPTED
        enableStop.set(b1)
        enablePause.set(b2)
        enableResume.set(b3)
        enablePlay.set(b4 && taskRunner.manipulator != null)
        // Only a popup opened from home in ALL play mode recomputes enableGlobal from the status.
        // Otherwise it is restored only by the stop reason listener or by a failed command's catch
        // block.
        if(editController == null && homeController?.playMode?.value == PlayMode.ALL){
            enableGlobal.set(b4 && taskRunner.manipulator != null || status == ProgramExecStatus.Status.PLAYING)
        }


    }

    fun forceClose() {
        closePopup(true)
    }

    /**
     * Only NONE and STOP enable Play, and they also cancel any open increment edit. Status codes
     * not listed here leave the four flags as they were.
     */
    private fun getButtonStatus(status: Short) {
        when (status) {
            ProgramExecStatusType.NONE.packetCode,
            ProgramExecStatusType.STOP.packetCode -> {
                enablePlay.value = true
                enablePause.value = false
                enableStop.value = false
                enableResume.value = false
                setEditButtonStatus()
            }

            // While running, the program can be paused or stopped but not started again.
            ProgramExecStatusType.PLAY.packetCode -> {
                enablePlay.value = false
                enablePause.value = true
                enableStop.value = true
                enableResume.value = false
            }

            // HOLD allows Stop or Resume; Pause stays off because the program is already held.
            ProgramExecStatusType.HOLD.packetCode -> {
                enablePlay.value = false
                enablePause.value = false
                enableStop.value = true
                enableResume.value = true
            }
        }
    }

    /**
     * Closes every open increment edit without keeping its typed text. Each edit gets its edit
     * icon and enabled field back, its text is reset from the model value, and its flag is
     * cleared.
     */
    private fun setEditButtonStatus() {
        if (isVoltageIncrementEditing.value) {
            btnVoltageIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            fxVoltageIncrement.styleClass.add("enabled")
            model.textVoltageIncrement.value = model.voltageIncrement.value
            isVoltageIncrementEditing.value = false
        }
        if (isWFSpeedIncrementEditing.value) {
            btnWFSpeedIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxWFSpeedIncrement).add("enabled")
            model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
            isWFSpeedIncrementEditing.value = false
        }

        if (isSpeedIncrementEditing.value) {
            btnSpeedIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxSpeedIncrement).add("enabled")
            model.textMoveSpeedIncrement.value = model.speedIncrement.value
            isSpeedIncrementEditing.value = false
        }

        if (isOffsetYIncrementEditing.value) {
            btnOffsetYIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxOffsetYIncrement).add("enabled")
            model.textOffsetYIncrement.value = model.offsetYIncrement.value
            isOffsetYIncrementEditing.value = false
        }

        if (isOffsetZIncrementEditing.value) {
            btnOffsetZIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxOffsetZIncrement).add("enabled")
            model.textOffsetZIncrement.value = model.offsetZIncrement.value
            isOffsetZIncrementEditing.value = false
        }
    }

    /**
     * The same status text and circle style go to three indicators, so all three always show the
     * same state. Any mode not matched below, such as SIMULATION, shows green.
     */
    fun setWeldingModeStyle(mode: WeldingStatusMode) {
        val (status, style) = when (mode) {
            WeldingStatusMode.NOT_AVAILABLE ->
                messages["W_TP_02267_01"] to mutableListOf("status-circle")

            WeldingStatusMode.WELDING ->
                messages["W_TP_02002_02"] to mutableListOf("status-circle", "r")

            else ->
                messages["W_TP_02268_01"] to mutableListOf("status-circle", "g")
        }

        // setAll replaces the whole class list, so "status-circle" is repeated in every style list
        // to keep the base look.
        fxWeldingMode.styleClass.setAll(style)
        lblWeldingMode.text = status
        fxWeldingModeSetup.styleClass.setAll(style)
        lblWeldingModeSetup.text = status
        fxWeldingModeInfo.styleClass.setAll(style)
        lblWeldingModeInfo.text = status
    }

    /**
     * The missing-machine case is checked first, so it wins over the simulation flag.
     */
    private fun setWeldingMode() {
        definition?.let {
            when {
                !model.hasWeldingMachine.value -> {
                    setWeldingModeStyle(WeldingStatusMode.NOT_AVAILABLE)
                }

                definition.value.weldingSimulationMode -> {
                    setWeldingModeStyle(WeldingStatusMode.SIMULATION)
                }

                !definition.value.weldingSimulationMode -> {
                    setWeldingModeStyle(WeldingStatusMode.WELDING)
                }
            }
        }
    }

    /**
     * Refreshes every displayed increment text from its model value, dropping any text not yet
     * stored in the model.
     */
    private fun setIncrementValues() {
        model.textVoltageIncrement.value = model.voltageIncrement.value
        model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
        model.textMoveSpeedIncrement.value = model.speedIncrement.value
        model.textOffsetYIncrement.value = model.offsetYIncrement.value
        model.textOffsetZIncrement.value = model.offsetZIncrement.value
    }

    // Maps the analog port name to its channel number and unparsable limits to 0
    private fun getMachineSignalValues(signal: AnalogSignalValues): SpecInfo {
        // Voltage and current ports on the same connector share a channel number. For example,
        // "2_Current" gives 2, and an unknown name gives 0.
        val port = when (signal.port) {
            "1_Voltage" -> 1.toShort()
            "1_Current" -> 1.toShort()
            "2_Voltage" -> 2.toShort()
            "2_Current" -> 2.toShort()
            else -> 0.toShort()
        }

        // The machine encodes voltage as 1 and current as 0.
        val portType = when (signal.portType) {
            AnalogType.VOLTAGE -> 1.toShort()
            AnalogType.CURRENT -> 0.toShort()
        }

        // For example, valueForMin "0.5" gives 0.5F, and min "" gives 0F.
        val valueForMin = signal.valueForMin.toFloatOrNull() ?: 0F
        val min = signal.min.toFloatOrNull() ?: 0F
        val valueForMax = signal.valueForMax.toFloatOrNull() ?: 0F
        val max = signal.max.toFloatOrNull() ?: 0F

        return SpecInfo(port, portType, valueForMin, min, valueForMax, max)
    }

    /**
     * Sends the tack weld only to the first analog machine that is enabled. If none is enabled,
     * nothing is sent.
     */
    suspend fun executeTackWelding() {
        val weldingMachine = io.engine.workCellManager.all()
            .firstOrNull { it is AnalogWeldingMachine && it.enable }
        // tackWeldingConditionItem must hold a UUID that resolves to an
        // AnalogWeldingConditionItem, or the casts throw. This lookup runs before the machine
        // check.
        val tackWeldingCondition = io.engine.workCellManager
            .childOne(model.tackWeldingConditionItem.value as UUID) as AnalogWeldingConditionItem

        weldingMachine?.let {
            weldingPackets.executeTackWeldingAnalog(it, tackWeldingCondition)
        }
    }

    // task
    private var isTaskPlayingByWtp = false

    suspend fun setSafetyMode(safetyModeType: SafetyModeType) {
        // Nothing is sent when the robot is already in the requested mode.
        if (robotInfo.safetyModeInfo.value != safetyModeType)
            io.engine.client.sendSetSafetyMode(
                safetyModeType,
                SafetySubState.ENTER,
            )
    }

    private fun closePopup(isForceClose: Boolean = false) {
        // Listeners are detached first so no event can call finishTask after the popup reports
        // closing.
        robotInfo.analogWeldingStatusInfo.removeListener(weldingStatusListener)
        taskRunner.usedItems.removeListener(usedItemsListener)
        robotInfo.safetyMode.removeListener(safetyModeListener)
        robotInfo.programExecStatus.removeListener(programExecStatusListener)
        robotInfo.programStopReason.removeListener(programStopReasonListener)
        fx {
            // A forced close keeps the robot in MANUAL; otherwise MANUAL is switched back to AUTO
            // before the channel gets false.
            if (!isForceClose && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL) setSafetyMode(SafetyModeType.AUTO)
            channel.send(false)
        }
        headerStatusView.removeListeners()
    }

    suspend fun taskPlay(status: TaskStatus) {
        // Controls stay disabled until the command and its wait finish; an exception leaves them
        // disabled.
        enableGlobal.value = false
        fx {
            try {
                when (status) {
                    TaskStatus.PLAY -> {
                        val isSucceed = taskRunner.playProgram()
                        if (isSucceed) {
                            // The wait applies only after a successful play; a failed play
                            // re-enables controls at once.
                            delay(Duration.ofMillis(500))
                        }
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
                    else -> Unit
                }
            } catch (e: Exception) {
                logger.error(TASK.Status, "task status change error $e")
            }
        }
    }
}
