/*
 * Runs a three-tab popup from FXML (Monitoring, Setup / Test, Info Message) that shows and adjusts
 * a welding task's settings through a WeldingControlPopupModel. The init block binds each control
 * to a model property and registers five change listeners on robot state and the task runner's
 * used items. Those listeners decide which tabs are usable; getButtonStatus turns the program exec
 * status into play, pause, stop and resume flags, and enableGlobal gates the transport buttons
 * that appear on two tabs. taskPlay sends transport commands to the task runner, and the
 * welding-mode, inching, gas, arc and blow-out indicators are mirrored on all three tabs.
 * closePopup and onDelete remove the same five listeners, and closePopup also sends false on the
 * caller's channel.
 */
package dra.smartcontroller.view.task

import dra.fx.view.BaseFragment
import dra.common.view.PopupView
import dra.common.view.SideView
import dra.drcf.client.packet.AnalogWeldingMachineStatus
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.SafetyModeType
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.node.Definition
import dra.node.advanced.WeldingInfoController
import dra.node.advanced.WeldingPackets
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.home.HomeController
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.Bindings
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.transformation.FilteredList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.input.MouseEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.SetAnalogWeldingMachineMode.SpecInfo
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.styleClass
import dra.node.advanced.WeldingInfoController.WeldingStatusMode
import javafx.scene.shape.Circle
import tornadofx.get
import dra.drcf.client.packet.SafetySubState
import dra.fx.fx
import dra.logger.Tag.TASK
import java.text.Collator
import java.time.Duration
import kotlinx.coroutines.time.delay
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.view.fxml2
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.smartcontroller.simulator.PlayMode
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.layout.Pane
import javafx.util.StringConverter
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.onChange
import tornadofx.plusAssign

/**
 * The channel receives false when the popup closes. The edit and home controllers are each
 * optional: the first non-null one supplies the starting Definition and the task name. A non-null
 * editController enables the edit-player-only Setup controls, and a null homeController is
 * required by enableTest.
 */
class WeldingControlPopup(
	channel: SendChannel<Boolean>,
	editController: AbstractTaskEditController?,
	homeController: HomeController?,
	taskRunner: AbstractHomeTaskRunner
) : BaseFragment() {
	/**
	 * Every fxid and fxidUnitTextField delegate below is resolved against this FXML root, so each
	 * property name must match an fx:id in that file.
	 */
	override val root: Parent by fxml2("/fxml/popup/WeldingControlPopupView.fxml")

	internal val robotInfo: RobotInfoController by inject()

	internal val io: IoController by inject()

	internal val popupView = find<PopupView>(FX.defaultScope)

	private val cockpit: CockpitController by inject()

	private val sideView = SideView()

	internal val weldingInfoController: WeldingInfoController by inject()

	/**
	 * Owns the log list behind messageItems and the Info Message list. Several listeners clear
	 * that log list directly.
	 */
	private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by inject()

	private val weldingPackets: WeldingPackets by inject()

	/**
	 * Added to root in init and has its listeners attached there; closePopup and onDelete both
	 * call removeListeners on it.
	 */
	private val headerStatusView = StatusView()
	private val fxTaskName by fxid<Label>()

	private val tabPane by fxid<TabPane>()

	internal val tabMonitoring by fxid<Tab>()

	internal val tabSetupTest by fxid<Tab>()

	internal val tabInfoMessage by fxid<Tab>()

	private val contentsRootSetup by fxid<Pane>()

	private val fxWeldingConditionName by fxid<Label>()

	private val fxWeavingConditionName by fxid<Label>()

	private val fxWeldingStatus by fxid<TextField>()

	private val fxVoltageBox by fxid<VBox>()

	private val btnVoltageReset by fxid<Button>()

	private val fxVoltageSensingValue by fxid<TextField>()

	internal val fxVoltageIncrement by fxid<TextField>()

	private val btnVoltageIncrementEdit by fxid<Button>()
	/**
	 * True while the voltage increment field is editable; the field's enableWhen follows it.
	 * setEditButtonStatus forces it back to false when the program reaches NONE or STOP. The other
	 * four increment fields use the same pattern.
	 */
	internal val isVoltageIncrementEditing = SimpleBooleanProperty(false)

	private val fxVoltageOriginTarget by fxid<TextField>()
	private val fxVoltageActTarget by fxid<TextField>()
	private val fxVoltageAdjTarget by fxid<TextField>()
	private val lblVoltageMinMax by fxid<Label>()
	private val lblVoltageMinMaxUnit by fxid<Label>()
	private val btnVoltageMinus by fxid<Button>()
	private val btnVoltagePlus by fxid<Button>()

	private val fxWFSpeedBox by fxid<VBox>()

	private val btnWFSpeedReset by fxid<Button>()

	internal val fxWFSpeedIncrement by fxidUnitTextField(MeterPerMinute)

	private val btnWFSpeedIncrementEdit by fxid<Button>()

	internal val isWFSpeedIncrementEditing = SimpleBooleanProperty(false)

	private val fxWFSpeedOriginTarget by fxidUnitTextField(MeterPerMinute)
	private val fxWFSpeedActTarget by fxidUnitTextField(MeterPerMinute)
	private val fxWFSpeedAdjTarget by fxidUnitTextField(MeterPerMinute)
	private val lblWFSpeedMinMax by fxid<Label>()
	private val lblWFSpeedMinMaxUnit by fxid<Label>()
	private val btnWFSpeedMinus by fxid<Button>()
	private val btnWFSpeedPlus by fxid<Button>()

	private val fxCurrentBox by fxid<VBox>()

	private val fxCurrentSensingValue by fxid<TextField>()

	private val fxCurrentOriginTarget:TextField by fxid()

	private val fxSpeedBox: VBox by fxid()

	private val fxSpeedReset: Button by fxid()

	internal val fxSpeedIncrement:UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)

	private val btnSpeedIncrementEdit:Button by fxid()

	internal val isSpeedIncrementEditing = SimpleBooleanProperty(false)

	private val fxSpeedOriginTarget:UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)

	private val fxSpeedActTarget:UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)

	private val fxSpeedAdjTarget:UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)

	private val lblSpeedMinMax:Label by fxid()

	private val lblSpeedMinMaxUnit:Label by fxid()

	private val btnSpeedPlus:Button by fxid()

	private val btnSpeedMinus:Button by fxid()

	private val fxOffsetYBox:VBox by fxid()

	private val fxOffsetYReset:Button by fxid()

	internal val fxOffsetYIncrement:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val btnOffsetYIncrementEdit:Button by fxid()
	internal val isOffsetYIncrementEditing = SimpleBooleanProperty(false)

	private val fxOffsetYOriginTarget:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val lblOffsetYOriginTargetSymbol: Label by fxid()

	private val fxOffsetYActTarget:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val lblOffsetYActTargetSymbol: Label by fxid()

	private val fxOffsetYAdjTarget:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val lblOffsetYAdjTargetSymbol: Label by fxid()

	private val btnOffsetYPlus:Button by fxid()

	private val btnOffsetYMinus:Button by fxid()

	private val fxOffsetZBox: VBox by fxid()

	private val fxOffsetZReset:Button by fxid()

	internal val fxOffsetZIncrement:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val btnOffsetZIncrementEdit: Button by fxid()
	internal val isOffsetZIncrementEditing = SimpleBooleanProperty(false)

	private val fxOffsetZOriginTarget:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val lblOffsetZOriginTargetSymbol: Label by fxid()

	private val fxOffsetZActTarget:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val lblOffsetZActTargetSymbol: Label by fxid()

	private val fxOffsetZAdjTarget:UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

	private val lblOffsetZAdjTargetSymbol: Label by fxid()

	private val btnOffsetZPlus:Button by fxid()

	private val btnOffsetZMinus:Button by fxid()

	private val fxWeldingMode: Circle by fxid()

	private val lblWeldingMode: Label by fxid()

	private val fxInchingPlus:Circle by fxid()

	private val fxInchingMinus:Circle by fxid()

	private val fxGasTest:Circle by fxid()

	private val fxArc:Circle by fxid()

	private val fxBlowOutTorch:Circle by fxid()

	private val fxHeatInputCalcSymbol: Label by fxid()

	private val fxHeatInputSensingValue:UnitField<KilojoulesPerCentiMeter, TextField> by fxidUnitTextField(KilojoulesPerCentiMeter)

	private val fxHeatInputOriginTarget:UnitField<KilojoulesPerCentiMeter, TextField> by fxidUnitTextField(KilojoulesPerCentiMeter)

	private val btnStopMonitoring: Button by fxid()

	private val btnPlayMonitoring: Button by fxid()

	private val btnPauseMonitoring: Button by fxid()

	private val btnResumeMonitoring: Button by fxid()

	private val btnClose: Button by fxid()

	private val btnUpdate: Button by fxid()

	private val fxWeldingConditionNameSetup: Label by fxid()

	private val fxWeavingConditionNameSetup: Label by fxid()

	private val fxWeldingStatusSetup: TextField by fxid()

	private val btnWeldingSimulationInfo: Button by fxid()

	private val btnApplyAllCommands: Button by fxid()

	private val toggleSimulation = ToggleGroup()
	private val radioWelding: RadioButton by fxid()

	private val radioSimulation: RadioButton by fxid()

	private val btnInchingPlus: Button by fxid()

	private val btnInchingMinus: Button by fxid()

	private val btnGasTest: Button by fxid()

	private val btnTackWeldingInfo: Button by fxid()

	private val comboTackWeldingCondition: ComboBox<UUID> by fxid()

	private val btnExecuteTackWelding: Button by fxid()

	private val fxWeldingModeSetup: Circle by fxid()

	private val lblWeldingModeSetup: Label by fxid()

	private val fxInchingPlusSetup: Circle by fxid()

	private val fxInchingMinusSetup: Circle by fxid()

	private val fxGasTestSetup: Circle by fxid()

	private val fxArcSetup: Circle by fxid()

	private val fxBlowOutTorchSetup: Circle by fxid()

	private val fxHeatInputCalcSymbolSetup: Label by fxid()

	private val fxHeatInputSensingValueSetup: UnitField<KilojoulesPerCentiMeter, TextField> by fxidUnitTextField(KilojoulesPerCentiMeter)

	private val fxHeatInputOriginTargetSetup: UnitField<KilojoulesPerCentiMeter, TextField> by fxidUnitTextField(KilojoulesPerCentiMeter)

	private val btnCloseSetup: Button by fxid()

	private val btnUpdateSetup: Button by fxid()

	private val fxWeldingModeInfo: Circle by fxid()

	private val lblWeldingModeInfo: Label by fxid()

	internal val infoMessageListView: ListView<TaskSimulatorRobotInfoController.MsgInfoLog> by fxid()

	/**
	 * The predicate ignores the entry and reads taskRunner.isRunning when it is tested. A
	 * FilteredList with a fixed predicate tests entries only as they are added or changed. As a
	 * result, entries logged while the runner was idle stay hidden, and a later change of
	 * isRunning does not re-filter existing entries.
	 */
	private val messageItems: FilteredList<TaskSimulatorRobotInfoController.MsgInfoLog> = taskSimulatorRobotInfoController.logs.filtered { taskRunner.isRunning.value }

	private val fxInchingPlusInfo: Circle by fxid()

	private val fxInchingMinusInfo: Circle by fxid()

	private val fxGasTestInfo: Circle by fxid()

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
	 * Takes the edit controller's definition when there is one, otherwise the home controller's.
	 * It is passed to the model, and setWeldingMode reads its weldingSimulationMode.
	 */
	internal val definition: ObjectProperty<Definition> = SimpleObjectProperty(this, "mSetter", editController?.definition?.value ?: homeController?.definition?.value)

	/**
	 * The model reads the welding state from robotInfo (updateWeldingStatus).
	 */
	internal val model = WeldingControlPopupModel(io, robotInfo, definition, taskRunner)

	// Plain flags, set by getButtonStatus and taskPlay. enableGlobal is false only while a transport
	// command is pending: taskPlay clears it, and its end or any stop reason sets it back.
	private val enableGlobal = SimpleBooleanProperty(true)
	/**
	 * getButtonStatus sets these four flags together. Each transport button is enabled only when
	 * its flag and enableGlobal are both true.
	 */
	private val enablePlay = SimpleBooleanProperty(true)
	private val enablePause = SimpleBooleanProperty(false)
	private val enableStop = SimpleBooleanProperty(false)
	private val enableResume = SimpleBooleanProperty(false)
	/**
	 * True only with no temp model error, with stop, pause and resume all disabled, and with no
	 * home controller. The last part is fixed at construction. Example: PLAY sets enableStop, so
	 * enableTest drops and every test control on Setup / Test is disabled.
	 */
	private val enableTest: BooleanBinding = Bindings.not(robotInfo.tempModelErrorProperty.or(enableStop).or(enablePause).or(enableResume)).and(SimpleBooleanProperty(homeController == null))
	/**
	 * True when any one of the four inputs is true. The three Update buttons use it.
	 */
	private val enableUpdate: BooleanBinding = enableGlobal.or(robotInfo.tempModelErrorProperty).or(enablePlay).or(enableResume)

	/**
	 * While the machine reports WELDING, only the Monitoring tab stays usable. Tabs are matched by
	 * their text "Monitoring", so renaming that tab's label changes which tabs get disabled.
	 */
	// the modes a robot works in normally (not recovery, back drive, measuring or initial)
	private val normalSafetyModes = listOf(SafetyModeType.MANUAL, SafetyModeType.AUTO)

	/**
	 * Calls model.updateWeldingStatus first, so bindings fed by the model refresh before the tabs
	 * change. tabSetupTest is left out of every setDisable call in this class because its
	 * disableProperty is bound in init, and setting a bound property throws.
	 */
	private val weldingStatusListener: ChangeListener<AnalogWeldingMachineStatus?> = ChangeListener { _, _, newValue ->
		model.updateWeldingStatus()
		if (newValue?.weldingStatus == 1.toShort()) { // state 1: welding (see model.updateWeldingStatus)
			(tabPane.tabs - tabSetupTest).filterNot { it.text == "Monitoring" }.forEach { it.setDisable(true) }
			// Set explicitly so Monitoring is enabled even if its text does not match the filter
			// above.
			tabMonitoring.isDisable = false
		} else {
			// All tabs are re-enabled only in a normal safety mode while no program plays or
			// holds. Otherwise everything except Monitoring stays disabled.
			if (robotInfo.safetyMode.get() in normalSafetyModes &&
				!robotInfo.isProgramExecStatusPlayOrHold)
				(tabPane.tabs - tabSetupTest).forEach { it.setDisable(false) }
			else
				(tabPane.tabs - tabSetupTest).filterNot { it.text == "Monitoring" }.forEach { it.setDisable(true) }
		}
	}

	/**
	 * The used condition items are loaded on every change; both tab branches do nothing while a
	 * program plays or holds, so tab states are left as they were during a run.
	 */
	private val usedItemsListener = ChangeListener<List<UUID>?> { _, _, newValue ->
		fx { model.getWeldingConditionItems() }
		// A null or empty list goes to the else branch. Only a non-empty list is checked for the
		// fixed id.
		if (!newValue.isNullOrEmpty()) {
			if (!robotInfo.isProgramExecStatusPlayOrHold) {
				// UI changes are posted to the JavaFX thread.
				fx {
					// This reads usedItems again instead of using newValue, so it sees the set as
					// it is when the coroutine runs. Welding IO control is enabled exactly when
					// the fixed id is present, and Info Message below (so Setup / Test too) is
					// disabled in that same case.
					weldingInfoController.disableWeldingIoControl(!weldingInfoController.usedItems.contains(UUID.fromString("BE45703C-65C9-4B39-A008-7904EB3C7598")))
					tabInfoMessage.isDisable = weldingInfoController.usedItems.contains(UUID.fromString("BE45703C-65C9-4B39-A008-7904EB3C7598"))
					// Clearing happens only when entries are visible; the shown list is a view
					// of the log controller's entries, so those are cleared.
					if (messageItems.isNotEmpty()) {
						taskSimulatorRobotInfoController.logs.clear()
					}
				}
			}
		} else {
			// With no used items, the choice depends on whether logs exist and whether welding
			// control is in use. Either condition failing hides Monitoring and shows Info Message.
			if (!robotInfo.isProgramExecStatusPlayOrHold) {
				if (taskSimulatorRobotInfoController.logs.isEmpty() || !weldingInfoController.isUsedWeldingControl.get()) {
					fx {
						weldingInfoController.disableWeldingIoControl(true)
						tabMonitoring.isDisable = true
						tabInfoMessage.isDisable = false
						if (messageItems.isNotEmpty()) {
							taskSimulatorRobotInfoController.logs.clear()
						}
					}
				} else {
					// Logs exist and welding control is used, so Monitoring stays usable and Info
					// Message is disabled. Setup / Test follows it through its binding.
					fx {
						weldingInfoController.disableWeldingIoControl(false)
						tabMonitoring.isDisable = false
						tabInfoMessage.isDisable = true
					}
				}
			}
		}
	}

	/**
	 * Entering MANUAL or AUTO first re-enables Monitoring and Info Message, then narrows them.
	 * While a program plays or holds, the narrowing is skipped and both stay enabled.
	 */
	private val safetyModeListener: ChangeListener<SafetyModeType?> = ChangeListener { _, _, newValue ->
		if (newValue in normalSafetyModes) {
			(tabPane.tabs - tabSetupTest).forEach { it.setDisable(false) }
			if (weldingInfoController.usedItems.isEmpty()) {
				tabMonitoring.isDisable = true
				tabInfoMessage.isDisable = false
			} else {
				if (!robotInfo.isProgramExecStatusPlayOrHold) {
					// This fixed id differs from the one usedItemsListener checks. Monitoring is
					// offered only when this id is present and the model's welding state is 1.
					if (weldingInfoController.usedItems.contains(UUID.fromString("865A81B5-3628-4521-BC18-DC3A33CAF7FE")) &&
						model.weldingState.value == 1) {
						tabMonitoring.isDisable = false
						tabInfoMessage.isDisable = true
					} else {
						tabMonitoring.isDisable = true
						tabInfoMessage.isDisable = false
					}
				}
			}
		} else {
			(tabPane.tabs - tabSetupTest).filterNot { it.text == "Monitoring" }.forEach { it.setDisable(true) }
		}
	}

	/**
	 * Each status sets the transport buttons; a program that stopped and ended normally (stop
	 * reason NORMAL) also sets the tabs.
	 */
	private val programExecStatusListener: ChangeListener<ProgramExecStatus?> = ChangeListener { _, _, newValue ->
		newValue?.let { getButtonStatus(it.status) }
		// The tabs are reset only for a stop with reason NORMAL, read from robotInfo at the time
		// the status arrives. A STOP status that comes before its stop reason is handled instead
		// by programStopReasonListener.
		if (newValue != null && ProgramExecStatusType.fromRaw(newValue.status) == ProgramExecStatusType.STOP &&
			robotInfo.programStopReason.value == ProgramStopReason.NORMAL) {
			(tabPane.tabs - tabSetupTest).forEach { it.setDisable(false) }
			if (weldingInfoController.usedItems.isEmpty()) {
				tabMonitoring.isDisable = true
				tabInfoMessage.isDisable = false
			} else {
				if (weldingInfoController.usedItems.contains(UUID.fromString("865A81B5-3628-4521-BC18-DC3A33CAF7FE")) &&
					model.weldingState.value == 1) {
					tabMonitoring.isDisable = false
					tabInfoMessage.isDisable = true
				} else {
					tabMonitoring.isDisable = true
					tabInfoMessage.isDisable = false
				}
			}
			// Clearing the source logs also empties messageItems and the Info Message list.
			taskSimulatorRobotInfoController.logs.clear()
		}
	}

	/**
	 * Any stop reason re-enables the transport buttons. A forced (user-requested) stop, the reason
	 * FORCE with the exec status STOP, also sets the tabs.
	 */
	private val programStopReasonListener: ChangeListener<ProgramStopReason?> = ChangeListener { _, _, newValue ->
		newValue?.let { enableGlobal.value = true }
		// A missing exec status is passed to fromRaw as 0. The tab rule below is the same as in
		// programExecStatusListener and the safety-mode branch, so a change to one should be made
		// to all three.
		if ((newValue == ProgramStopReason.FORCE) &&
			ProgramExecStatusType.fromRaw(robotInfo.programExecStatus.value?.status ?: 0) == ProgramExecStatusType.STOP) {
			(tabPane.tabs - tabSetupTest).forEach { it.setDisable(false) }
			if (weldingInfoController.usedItems.isEmpty()) {
				tabMonitoring.isDisable = true
				tabInfoMessage.isDisable = false
			} else {
				if (weldingInfoController.usedItems.contains(UUID.fromString("865A81B5-3628-4521-BC18-DC3A33CAF7FE")) &&
					model.weldingState.value == 1) {
					tabMonitoring.isDisable = false
					tabInfoMessage.isDisable = true
				} else {
					tabMonitoring.isDisable = true
					tabInfoMessage.isDisable = false
				}
			}
			taskSimulatorRobotInfoController.logs.clear()
		}
	}

	val channel: SendChannel<Boolean> = channel
	val editController: AbstractTaskEditController? = editController
	val homeController: HomeController? = homeController
	val taskRunner: AbstractHomeTaskRunner = taskRunner

    /**
     * Closes without the MANUAL-to-AUTO switch that a normal close performs. The channel still
     * receives false.
     */
    fun forceClose() {
        closePopup(true)
    }

    /**
     * Swaps CSS classes on the Monitoring and Setup condition labels to match each item's
     * isReadOnly flag. A null welding or weaving item leaves that label's classes unchanged. The
     * casts throw if a non-null item does not implement HasWeldingType or HasWeavingType.
     */
    private fun getReadOnlyItem() {
        model.weldingItem.value?.let { weldingItem ->
            if ((weldingItem as HasWeldingType).isReadOnly) {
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
        model.weavingItem.value?.let { weavingItem ->
            if ((weavingItem as HasWeavingType).isReadOnly) {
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
     * Status codes other than the four matched leave all flags unchanged. Example: HOLD enables
     * Stop and Resume and disables Play and Pause. NONE and STOP also end any increment editing in
     * progress.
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

            ProgramExecStatusType.PLAY.packetCode -> {
                enablePlay.value = false
                enablePause.value = true
                enableStop.value = true
                enableResume.value = false
            }

            ProgramExecStatusType.HOLD.packetCode -> {
                enablePlay.value = false
                enablePause.value = false
                enableStop.value = true
                enableResume.value = true
            }
        }
    }

    /**
     * For each increment field still in edit mode, this restores the edit icon, puts back the
     * model's committed increment (discarding the typed text) and leaves edit mode. Fields not
     * being edited are untouched.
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
            fxWFSpeedIncrement.styleClass.add("enabled")
            model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
            isWFSpeedIncrementEditing.value = false
        }

        if (isSpeedIncrementEditing.value) {
            btnSpeedIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            fxSpeedIncrement.styleClass.add("enabled")
            model.textMoveSpeedIncrement.value = model.speedIncrement.value
            isSpeedIncrementEditing.value = false
        }

        if (isOffsetYIncrementEditing.value) {
            btnOffsetYIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            fxOffsetYIncrement.styleClass.add("enabled")
            model.textOffsetYIncrement.value = model.offsetYIncrement.value
            isOffsetYIncrementEditing.value = false
        }

        if (isOffsetZIncrementEditing.value) {
            btnOffsetZIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            fxOffsetZIncrement.styleClass.add("enabled")
            model.textOffsetZIncrement.value = model.offsetZIncrement.value
            isOffsetZIncrementEditing.value = false
        }
    }

    /**
     * Modes other than NOT_AVAILABLE and WELDING, such as SIMULATION, get the "g" circle class;
     * WELDING gets "r". The same text and classes go to the indicator on each of the three tabs.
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

        fxWeldingMode.styleClass.setAll(style)
        lblWeldingMode.text = status
        fxWeldingModeSetup.styleClass.setAll(style)
        lblWeldingModeSetup.text = status
        fxWeldingModeInfo.styleClass.setAll(style)
        lblWeldingModeInfo.text = status
    }

    /**
     * A missing welding machine wins over the simulation flag. Otherwise the definition's
     * weldingSimulationMode chooses between SIMULATION and WELDING.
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
     * Copies each committed increment into the text property that its field is bound to. It is
     * called once at start so the fields show the model's values.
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
        val port = when (signal.port) {
            "1_Voltage" -> 1.toShort()
            "1_Current" -> 1.toShort()
            "2_Voltage" -> 2.toShort()
            "2_Current" -> 2.toShort()
            else -> 0.toShort()
        }

        val portType = when (signal.portType) {
            AnalogType.VOLTAGE -> 1.toShort()
            AnalogType.CURRENT -> 0.toShort()
        }

        val valueForMin = signal.valueForMin.toFloatOrNull() ?: 0F
        val min = signal.min.toFloatOrNull() ?: 0F
        val valueForMax = signal.valueForMax.toFloatOrNull() ?: 0F
        val max = signal.max.toFloatOrNull() ?: 0F

        return SpecInfo(port, portType, valueForMin, min, valueForMax, max)
    }

    /**
     * tackWeldingConditionItem must hold a UUID: a null value fails the cast before the machine is
     * looked up. The Execute button is enabled only when it is non-null. If no
     * AnalogWeldingMachine is enabled, nothing is sent.
     */
    suspend fun executeTackWelding() {
        val weldingMachine = io.engine.workCellManager.all()
            .firstOrNull { it is AnalogWeldingMachine && it.enable }
        val tackWeldingCondition = io.engine.workCellManager
            .childOne(model.tackWeldingConditionItem.value as UUID) as AnalogWeldingConditionItem

        weldingMachine?.let {
            weldingPackets.executeTackWeldingAnalog(it, tackWeldingCondition)
        }
    }

    // task
    private var isTaskPlayingByWtp = false

    /**
     * The command is sent only when the reported mode differs, so asking for the current mode does
     * nothing.
     */
    suspend fun setSafetyMode(safetyModeType: SafetyModeType) {
        if (robotInfo.safetyModeInfo.value != safetyModeType)
            io.engine.client.sendSetSafetyMode(
                safetyModeType,
                SafetySubState.ENTER,
            )
    }

    /**
     * The listeners are removed first, so no tab or button update runs while the popup is closing.
     * Unless forced, a MANUAL safety mode is switched to AUTO before false is sent on the channel.
     * A Channel.send suspends until the channel accepts the value.
     */
    internal fun closePopup(isForceClose: Boolean = false) {
        robotInfo.analogWeldingStatusInfo.removeListener(weldingStatusListener)
        taskRunner.usedItems.removeListener(usedItemsListener)
        robotInfo.safetyMode.removeListener(safetyModeListener)
        robotInfo.programExecStatus.removeListener(programExecStatusListener)
        robotInfo.programStopReason.removeListener(programStopReasonListener)
        fx {
            if (!isForceClose && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL) setSafetyMode(SafetyModeType.AUTO)
            channel.send(false)
        }
        headerStatusView.removeListeners()
    }

    /**
     * enableGlobal is cleared before the coroutine starts, so all transport buttons are disabled
     * at once. PLAY restores it after 500 ms on success, or immediately on failure, and PAUSE
     * restores it after 1.5 s. STOP leaves it false until programStopReasonListener sees a stop
     * reason. An exception is only logged, and enableGlobal stays false until a stop reason
     * arrives.
     */
    suspend fun taskPlay(status: TaskStatus) {
        enableGlobal.value = false
        fx {
            try {
                when (status) {
                    TaskStatus.PLAY -> {
                        val isSucceed = taskRunner.playProgram()
                        if (isSucceed) {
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
                        // Written after the 3 s wait, so this text replaces the status that the
                        // stop produced.
                        fxWeldingStatus.text = messages["W_TP_02136_01"]
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                logger.error(TASK.Status, "task status change error $e")
            }
        }
    }

    /**
     * The fx block registers the listeners and loads the initial state. The bindings and handlers
     * after it are set up directly in the init block.
     */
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

            // The machine item is loaded before the condition items and the status, and the button
            // flags and welding mode are set only after all three are loaded.
            model.getWeldingMachineItem()
            model.getWeldingConditionItems()
            model.updateWeldingStatus()

            // Sets the transport flags for a program that may already be running when the popup
            // opens. This reads programExecStatus.value without a null check.
            getButtonStatus(robotInfo.programExecStatus.value.status)

            setWeldingMode()
            setIncrementValues()
        }
        /**************************** [root] of View ****************************/
        tabPane.selectionModel.selectedItemProperty().onChange {
            it?.apply {
                tabPane.let {
                    if(this == tabSetupTest ){
                        val height = it.height - 30
                        contentsRootSetup.apply {
                            prefWidth = it.width
                            prefHeight = height
                            minWidth = it.width
                        }
                        weldingInfoController.addComponentTask()
                    }
                }
            }
        }
        // Follows the same editController-then-homeController order as definition, falling back to
        // an empty name.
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

        // A change to either condition name re-runs the read-only check, so the label styles
        // follow the current items.
        model.weldingConditionName.onChange {
            getReadOnlyItem()
        }

        model.weavingConditionName.onChange {
            getReadOnlyItem()
        }

        // The label is disabled while the model has no welding condition for the current item.
        fxWeldingConditionName.enableWhen(model.weldingItem.booleanBinding { model.hasWeldingCondition(model.weldingItem) })
        fxWeldingConditionName.bind(model.weldingConditionName)

        fxWeavingConditionName.enableWhen(model.weavingItem.booleanBinding { model.hasWeavingCondition(model.weavingItem) })
        fxWeavingConditionName.bind(model.weavingConditionName)

        // The voltage box is usable only while arc-on is enabled and the welding item is not
        // read-only. Controls inside it are disabled whenever it is.
        val enableVoltageBox = model.enableArcOn.booleanBinding(model.isReadOnlyWeldingItem){
            model.enableArcOn.value && !model.isReadOnlyWeldingItem.value
        }
        fxVoltageBox.enableWhen(enableVoltageBox)
        // The reset button's own condition is only model.adjustable, but a disabled voltage box
        // still disables it.
        btnVoltageReset.enableWhen(model.adjustable)
        btnVoltageReset.actionFx {
            model.resetSettingValue(WeldingInfoController.SettingTarget.VOLTAGE)
        }
        fxVoltageSensingValue.bind(model.voltageSensingValue)
        fxVoltageOriginTarget.bind(model.voltageOriginTarget)
        fxVoltageIncrement.enableWhen(isVoltageIncrementEditing)
        fxVoltageIncrement.bind(model.textVoltageIncrement)
        // Voltage increments take one decimal place; the wire-feed, speed and offset increments
        // below take three.
        fxVoltageIncrement.applyOneDecimalPlaceField(SimpleObjectProperty(0.0))
        // Toggles whether the increment field can be edited (leaving edit applies the typed
        // increment) and swaps the button label between the two message keys.
        btnVoltageIncrementEdit.actionFx {
            VoltageIncrementToggle(btnVoltageIncrementEdit, this)(it)
            btnVoltageIncrementEdit.text = if (isVoltageIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxVoltageActTarget.bind(model.voltageActTarget)
        fxVoltageAdjTarget.bind(model.voltageAdjTarget)
        lblVoltageMinMax.bind(model.voltageMinMax)
        // Plus stays enabled only while the adjusted target is strictly below the limit. Example:
        // with a maximum of 30.0, an adjusted target of 30.0 disables it. The binding is also
        // passed to the handler.
        val enableBtnVoltagePlus = model.enableArcOn.booleanBinding(model.adjustable, model.voltageAdjTarget, model.voltageLimitMax) {
            model.enableArcOn.value && model.adjustable.value && model.voltageAdjTarget.value.toDouble() < model.voltageLimitMax.value
        }
        btnVoltagePlus.enableWhen(enableBtnVoltagePlus)
        btnVoltagePlus.actionFx {
            VoltagePlusActionHandler(this, enableBtnVoltagePlus).handle(it)
        }
        // Mirror of the plus rule: Minus stays enabled only while the adjusted target is strictly
        // above the minimum limit.
        val enableBtnVoltageMinus = model.enableArcOn.booleanBinding(model.adjustable, model.voltageAdjTarget, model.voltageLimitMin) {
            model.enableArcOn.value && model.adjustable.value && model.voltageAdjTarget.value.toDouble() > model.voltageLimitMin.value
        }
        btnVoltageMinus.enableWhen(enableBtnVoltageMinus)
        btnVoltageMinus.actionFx {
            AdjustVoltageAction(this, enableBtnVoltageMinus)(it)
        }
        // Same arc-on and read-only rule as the voltage box, for wire feed speed.
        val enableWFSpeedBox = model.enableArcOn.booleanBinding(model.isReadOnlyWeldingItem){
            model.enableArcOn.value && !model.isReadOnlyWeldingItem.value
        }
        fxWFSpeedBox.enableWhen(enableWFSpeedBox)
        btnWFSpeedReset.enableWhen(model.adjustable)
        btnWFSpeedReset.actionFx {
            WeldingSpeedResetAction(this)(it)
        }
        fxWFSpeedIncrement.enableWhen(isWFSpeedIncrementEditing)
        fxWFSpeedIncrement.bind(model.textWfSpeedIncrement)
        fxWFSpeedIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnWFSpeedIncrementEdit.actionFx {
            WeldingSpeedEditToggleAction(btnWFSpeedIncrementEdit, this)(it)
            btnWFSpeedIncrementEdit.text = if (isWFSpeedIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxWFSpeedOriginTarget.bind(model.wfSpeedOriginTarget)
        fxWFSpeedActTarget.bind(model.wfSpeedActTarget)
        fxWFSpeedAdjTarget.bind(model.wfSpeedAdjTarget)
        lblWFSpeedMinMax.bind(model.wfSpeedMinMax)
        // The min/max unit label is set once from MeterPerMinute.symbol; the wire-feed fields are
        // unit fields in that same unit.
        lblWFSpeedMinMaxUnit.text = MeterPerMinute.symbol
        val enableBtnWFSpeedPlus = model.enableArcOn.booleanBinding(model.adjustable, model.wfSpeedAdjTarget, model.wfSpeedLimitMax) {
            model.enableArcOn.value && model.adjustable.value && model.wfSpeedAdjTarget.value.toDouble() < model.wfSpeedLimitMax.value
        }
        btnWFSpeedPlus.enableWhen(enableBtnWFSpeedPlus)
        btnWFSpeedPlus.actionFx {
            WeldingSpeedPlusAction(this, enableBtnWFSpeedPlus)(it)
        }
        // Same strict lower-limit rule as voltage Minus, applied to the wire-feed adjusted target.
        val enableBtnWFSpeedMinus = model.enableArcOn.booleanBinding(model.adjustable, model.wfSpeedAdjTarget, model.wfSpeedLimitMin) {
            model.enableArcOn.value && model.adjustable.value && model.wfSpeedAdjTarget.value.toDouble() > model.wfSpeedLimitMin.value
        }
        btnWFSpeedMinus.enableWhen(enableBtnWFSpeedMinus)
        btnWFSpeedMinus.actionFx {
            WeldingSpeedMinusAction(this, enableBtnWFSpeedMinus)(it)
        }
        // The current box depends only on arc-on; there is no read-only check here, unlike the
        // voltage and wire-feed boxes.
        fxCurrentBox.enableWhen(model.enableArcOn)
        fxCurrentSensingValue.bind(model.currentSensingValue)
        fxCurrentOriginTarget.bind(model.currentOriginTarget)
        // Travel speed needs model.adjustable, a welding condition and a welding item that is not
        // read-only. It does not depend on arc-on.
        val enableSpeedBox = model.adjustable.booleanBinding(model.weldingItem, model.isReadOnlyWeldingItem) {
            model.adjustable.value && model.hasWeldingCondition(model.weldingItem) && !model.isReadOnlyWeldingItem.value
        }
        fxSpeedBox.enableWhen(enableSpeedBox)
        fxSpeedReset.enableWhen(model.adjustable)
        fxSpeedReset.actionFx {
            model.resetSettingValue(WeldingInfoController.SettingTarget.MOVE_SPEED)
        }
        fxSpeedOriginTarget.bind(model.speedOriginTarget)
        fxSpeedIncrement.enableWhen(isSpeedIncrementEditing)
        fxSpeedIncrement.bind(model.textMoveSpeedIncrement)
        fxSpeedIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnSpeedIncrementEdit.actionFx {
            SpeedIncrementEditToggle(this, btnSpeedIncrementEdit)(it)
            btnSpeedIncrementEdit.text = if (isSpeedIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxSpeedActTarget.bind(model.speedActTarget)
        fxSpeedAdjTarget.bind(model.speedAdjTarget)
        lblSpeedMinMax.bind(model.speedMinMax)
        lblSpeedMinMaxUnit.text = CentiMeterPerMinute.symbol
        // Unlike voltage and wire feed, the speed Plus and Minus do not require arc-on. Each click
        // calls adjustSettingValue directly, with true to raise and false to lower.
        val enableBtnSpeedPlus = model.adjustable.booleanBinding(model.speedAdjTarget, model.speedLimitMax) {
            model.adjustable.value && model.speedAdjTarget.value.toDouble() < model.speedLimitMax.value
        }
        btnSpeedPlus.enableWhen(enableBtnSpeedPlus)
        btnSpeedPlus.actionFx {
            model.adjustSettingValue(WeldingInfoController.SettingTarget.MOVE_SPEED, true)
        }
        val enableBtnSpeedMinus = model.adjustable.booleanBinding(model.speedAdjTarget, model.speedLimitMin) {
            model.adjustable.value && model.speedAdjTarget.value.toDouble() > model.speedLimitMin.value
        }
        btnSpeedMinus.enableWhen(enableBtnSpeedMinus)
        btnSpeedMinus.actionFx {
            model.adjustSettingValue(WeldingInfoController.SettingTarget.MOVE_SPEED, false)
        }

        // One binding gates every Y and Z offset control, including reset, plus and minus. They
        // need a weaving condition, adjustable settings and a weaving item that is not read-only.
        val enableBtnOffset = model.weavingItem.booleanBinding(model.adjustable, model.isReadOnlyWeavingItem) {
            model.hasWeavingCondition(model.weavingItem) && model.adjustable.value && !model.isReadOnlyWeavingItem.value
        }
        fxOffsetYBox.enableWhen(enableBtnOffset)
        fxOffsetYReset.enableWhen(enableBtnOffset)
        fxOffsetYReset.actionFx {
            model.resetSettingValue(WeldingInfoController.SettingTarget.OFFSETY)
        }
        fxOffsetYOriginTarget.bind(model.offsetYOriginTarget)
        // The three Y offset symbol labels are set once to the millimetre symbol, matching the
        // Millimeter unit fields.
        lblOffsetYOriginTargetSymbol.text = Millimeter.symbol
        fxOffsetYIncrement.enableWhen(isOffsetYIncrementEditing)
        fxOffsetYIncrement.bind(model.textOffsetYIncrement)
        fxOffsetYIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnOffsetYIncrementEdit.actionFx {
            OffsetYIncrementEditToggle(this, btnOffsetYIncrementEdit)(it)
            btnOffsetYIncrementEdit.text = if (isOffsetYIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxOffsetYActTarget.bind(model.offsetYActTarget)
        lblOffsetYActTargetSymbol.text = Millimeter.symbol
        fxOffsetYAdjTarget.bind(model.offsetYAdjTarget)
        lblOffsetYAdjTargetSymbol.text = Millimeter.symbol
        btnOffsetYPlus.enableWhen(enableBtnOffset)
        btnOffsetYPlus.actionFx {
            model.adjustSettingValue(WeldingInfoController.SettingTarget.OFFSETY, true)
        }
        btnOffsetYMinus.enableWhen(enableBtnOffset)
        btnOffsetYMinus.actionFx {
            OffsetYDecrease(this, enableBtnOffset)(it)
        }
        // The Z offset controls reuse the Y binding, so both axes are always enabled or disabled
        // together.
        fxOffsetZBox.enableWhen(enableBtnOffset)
        fxOffsetZReset.enableWhen(enableBtnOffset)
        fxOffsetZReset.actionFx {
            OffsetZReset(this, enableBtnOffset)(it)
        }
        fxOffsetZOriginTarget.bind(model.offsetZOriginTarget)
        lblOffsetZOriginTargetSymbol.text = Millimeter.symbol
        fxOffsetZIncrement.enableWhen(isOffsetZIncrementEditing)
        fxOffsetZIncrement.bind(model.textOffsetZIncrement)
        fxOffsetZIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0))
        btnOffsetZIncrementEdit.actionFx {
            OffsetZIncrementToggle(btnOffsetZIncrementEdit, this)(it)
            btnOffsetZIncrementEdit.text = if (isOffsetZIncrementEditing.value) messages["W_TP_02323_01"] else messages["W_TP_02335_01"]
        }
        fxOffsetZActTarget.bind(model.offsetZActTarget)
        lblOffsetZActTargetSymbol.text = Millimeter.symbol
        fxOffsetZAdjTarget.bind(model.offsetZAdjTarget)
        lblOffsetZAdjTargetSymbol.text = Millimeter.symbol
        btnOffsetZPlus.enableWhen(enableBtnOffset)
        btnOffsetZPlus.actionFx {
            OffsetZIncrease(this, enableBtnOffset)(it)
        }
        btnOffsetZMinus.enableWhen(enableBtnOffset)
        btnOffsetZMinus.actionFx {
            OffsetZDecrease(this, enableBtnOffset)(it)
        }

        // A null value is ignored. True adds the "g" class, false leaves only "status-circle". The
        // same classes go to the indicator on each of the three tabs. The four handlers below
        // follow this pattern.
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

        // The Monitoring heat input fields are bound to the same model values as the Setup and
        // Info copies.
        fxHeatInputSensingValue.bind(model.heatInputSensingValue)
        fxHeatInputCalcSymbol.text = KilojoulesPerCentiMeter.symbol
        fxHeatInputOriginTarget.bind(model.heatInputOriginTarget)


        // Each transport button needs its status flag and enableGlobal. toggleWhen follows the
        // status flag alone, so the selected look keeps up with the program state while a command
        // is pending. Resume runs the same PlayAction as Play.
        btnStopMonitoring.enableWhen(enableStop.and(enableGlobal))
        btnStopMonitoring.actionFx {
            StopAction(this)(it)
        }
        btnPlayMonitoring.enableWhen(enablePlay.and(enableGlobal))
        btnPlayMonitoring.toggleWhen(enablePlay)
        btnPlayMonitoring.actionFx {
            PlayAction(this)(it)
        }
        btnPauseMonitoring.enableWhen(enablePause.and(enableGlobal))
        btnPauseMonitoring.toggleWhen(enablePause)
        btnPauseMonitoring.actionFx {
            PauseAction(this)(it)
        }
        btnResumeMonitoring.enableWhen(enableResume.and(enableGlobal))
        btnResumeMonitoring.toggleWhen(enableResume)
        btnResumeMonitoring.actionFx {
            PlayAction(this)(it)
        }
        btnClose.actionFx {
            closePopup()
        }
        // The three Update buttons all use enableUpdate.
        btnUpdate.enableWhen(enableUpdate)
        btnUpdate.actionFx { WeldingChildUpdateAction(this)(it) }
        /**************************** tabSetupTest ******************************/
        // Setup / Test follows the listeners' rule for the tabs (which they set on Info Message alike) and is also
        // disabled while no test may run.
        tabSetupTest.disableProperty().bind(tabInfoMessage.disableProperty().or(enableTest.not()))
        // Setup copies of the condition labels and status, driven by the same model properties as
        // the Monitoring tab.
        fxWeldingConditionNameSetup.enableWhen(model.weldingItem.booleanBinding { model.hasWeldingCondition(model.weldingItem) })
        fxWeldingConditionNameSetup.bind(model.weldingConditionName)
        fxWeavingConditionNameSetup.enableWhen(model.weavingItem.booleanBinding { model.hasWeavingCondition(model.weavingItem) })
        fxWeavingConditionNameSetup.bind(model.weavingConditionName)
        fxWeldingStatusSetup.bind(model.weldingStateText)
        // The help popup is anchored to the Setup content with the given offsets.
        btnWeldingSimulationInfo.helpPopup(contentsRootSetup, messages["W_TP_02269_01"], HelpRepository.tb("InfoWeldingSimulation"), 50, 50)

        // Fixed at construction, so the simulation radios and Apply stay disabled when no edit
        // controller was given.
        val isEditPlayer = SimpleBooleanProperty(editController != null)
        btnApplyAllCommands.enableWhen(enableTest.and(model.hasWeldingMachine).and( isEditPlayer))
        btnApplyAllCommands.actionFx {
            enableGlobal.set(false)
            // no provider check or iarc command exists in this source: nothing is validated or written
            enableGlobal.set(true)
        }

        // Each radio carries a SimulationMode as its value, and the group is bound to
        // model.simulationMode, so the selection follows the model. Both radios share Apply's
        // enable condition.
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
        radioWelding.actionFx { SimulationModeAction(this, isEditPlayer).invoke(it) }
        radioSimulation.actionFx { SimulationModeAction(this, isEditPlayer).invoke(it) }

        // Each hold-to-run button gets separate press and release handlers, and is enabled only
        // while enableTest and its own model flag are both true.
        btnInchingPlus.enableWhen(enableTest.and(model.enableInchingPlus))
        btnInchingPlus.touchArm()
        btnInchingPlus.onMousePressed = InchingPlusClickHandler<MouseEvent>(this)
        btnInchingPlus.onMouseReleased = InchingPlusReleaseHandler<MouseEvent>(this)

        btnInchingMinus.enableWhen(enableTest.and(model.enableInchingMinus))
        btnInchingMinus.touchArm()
        btnInchingMinus.onMousePressed = InchingMinusPressHandler<MouseEvent>(this)
        btnInchingMinus.onMouseReleased = InchingMinusReleaseHandler<MouseEvent>(this)

        btnGasTest.enableWhen(enableTest.and(model.enableGasTest))
        btnGasTest.touchArm()
        btnGasTest.onMousePressed = GasTestPressHandler<MouseEvent>(this)
        btnGasTest.onMouseReleased = GasTestReleaseHandler<MouseEvent>(this)

        btnTackWeldingInfo.helpPopup(contentsRootSetup, messages["W_TP_02271_01"], HelpRepository.tb("InfoTackWelding"), 300, 180)

        // Shows the item's name, prefixed with "[on edit]" when it has an error. An unknown id or
        // an item that is not HasWeldingType falls back to a message. fromString always throws, so
        // the combo box must not be made editable.
        val weldingConditionItemToNameConverter = object: StringConverter<UUID>() {
            override fun toString(value: UUID?) = model.tackWeldingConditionItems.find { it.id == value }?.let {
                if(it is HasWeldingType){
                    if(it.hasError) "[on edit]"+it.name else it.name
                } else null
            } ?: FX.messages["W_TP_00498_01"]
            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }

        // A tack welding condition can be chosen only while Play is enabled, which means while the
        // program is stopped or has no status.
        comboTackWeldingCondition.enableWhen(enablePlay)
        comboTackWeldingCondition.items = model.tackWeldingConditionItemIds
        comboTackWeldingCondition.bind(model.tackWeldingConditionItem)
        comboTackWeldingCondition.converter = weldingConditionItemToNameConverter
        comboTackWeldingCondition.applySidePopup(messages["W_TP_01979_01"])

        // Executing needs a selected condition, enableTest and an active cockpit function; the
        // selection check is also the precondition of executeTackWelding.
        btnExecuteTackWelding.enableWhen(model.tackWeldingConditionItem.isNotNull.and(enableTest).and(robotInfo.isCockpitFunctionActive))
        btnExecuteTackWelding.touchArm()
        btnExecuteTackWelding.actionFx {
            TackWeldingAction(this)(it)
        }

        // Setup copies of the heat input unit and values.
        fxHeatInputCalcSymbolSetup.text = KilojoulesPerCentiMeter.symbol
        fxHeatInputSensingValueSetup.bind(model.heatInputSensingValue)
        fxHeatInputOriginTargetSetup.bind(model.heatInputOriginTarget)
        btnCloseSetup.touchArm()
        btnCloseSetup.actionFx {
            closePopup()
        }
        btnUpdateSetup.enableWhen(enableUpdate)
        btnUpdateSetup.touchArm()
        btnUpdateSetup.actionFx { RefreshUpdatedItemsAction(this).invoke(it) }
        /**************************** tabInfoMessage ****************************/
        with(infoMessageListView) {
            items.bind(messageItems)
            setCellFactory { WeldingControlPopupMsgInfoCell() }
            items.onChange {
                scrollTo(0)
            }
        }

        // Info Message copies of the heat input fields and the transport buttons, with the same
        // enable rules as on Monitoring.
        fxHeatInputSensingValueInfo.bind(model.heatInputSensingValue)
        fxHeatInputCalcSymbolInfo.text = KilojoulesPerCentiMeter.symbol
        fxHeatInputOriginTargetInfo.bind(model.heatInputOriginTarget)
        btnStopMonitoringInfo.enableWhen(enableStop.and(enableGlobal))

        btnStopMonitoringInfo.actionFx {
            StopAction(this)(it)
        }
        btnPlayMonitoringInfo.enableWhen(enablePlay.and(enableGlobal))
        btnPlayMonitoringInfo.toggleWhen(enablePlay)
        btnPlayMonitoringInfo.actionFx {
            PlayAction(this)(it)
        }
        btnPauseMonitoringInfo.enableWhen(enablePause.and(enableGlobal))
        btnPauseMonitoringInfo.toggleWhen(enablePause)
        btnPauseMonitoringInfo.actionFx {
            PauseAction(this)(it)
        }
        btnResumeMonitoringInfo.enableWhen(enableResume.and(enableGlobal))
        btnResumeMonitoringInfo.toggleWhen(enableResume)
        btnResumeMonitoringInfo.actionFx {
            PlayAction(this)(it)
        }
        btnCloseInfo.actionFx {
            closePopup()
        }
        btnUpdateInfo.enableWhen(enableUpdate)
        btnUpdateInfo.actionFx { WeldingChildUpdateAction(this)(it) }
    }

    override fun onDock() {
        super.onDock()
    }

    override fun onUndock() {
        super.onUndock()

    }

    /**
     * Removes the header listeners and the five listeners again. Removing a listener that is
     * already gone does nothing, so this is harmless after closePopup. Unlike closePopup, it sends
     * nothing on the channel.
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
}
