package dra.smartcontroller.view.task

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
import dra.fx.view.BaseFragment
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
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch

class WeldingControlPopup(
	channel: SendChannel<Boolean>,
	editController: AbstractTaskEditController?,
	homeController: HomeController?,
	taskRunner: AbstractHomeTaskRunner
) : BaseFragment() {

	override val root: Parent by lazyOnGlobal(WeldingControlPopupView::root)

	internal val robotInfo: RobotInfoController by lazyOnGlobal(RobotInfoController::class)

	internal val io: IoController by lazyOnGlobal(IoController::class)

	/**
	 * Building the popup here forces the lazy root during construction, so the view is created
	 * together with this fragment.
	 */
	internal val popupView = PopupView(this.root, header = "Welding Control")

	private val cockpit: CockpitController by lazyOnGlobal(CockpitController::class)

	private val sideView = SideView(gravity = Gravity.Left)

	internal val weldingInfoController: WeldingInfoController by lazyOnGlobal(WeldingInfoController::class)

	private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by lazyOnGlobal(TaskSimulatorRobotInfoController::class)

	private val weldingPackets: WeldingPackets by lazyOnGlobal(WeldingPackets::class)

	private val headerStatusView = StatusView()
	private val fxTaskName: Label by lazyOnGlobal(WeldingControlPopupView::fxTaskName)

	private val tabPane: TabPane by lazyOnGlobal(WeldingControlPopupView::tabPane)

	internal val tabMonitoring: Tab by lazyOnGlobal(WeldingControlPopupView::tabMonitoring)

	internal val tabSetupTest: Tab by lazyOnGlobal(WeldingControlPopupView::tabSetupTest)

	internal val tabInfoMessage: Tab by lazyOnGlobal(WeldingControlPopupView::tabInfoMessage)

	private val contentsRootSetup: AnchorPane by lazyOnGlobal(WeldingControlPopupView::contentsRootSetup)

	private val fxWeldingConditionName: Label by lazyOnGlobal(WeldingControlPopupView::fxWeldingConditionName)

	private val fxWeavingConditionName: Label by lazyOnGlobal(WeldingControlPopupView::fxWeavingConditionName)

	private val fxWeldingStatus: TextField by lazyOnGlobal(WeldingControlPopupView::fxWeldingStatus)

	private val fxVoltageBox: VBox by lazyOnGlobal(WeldingControlPopupView::fxVoltageBox)

	private val btnVoltageReset: Button by lazyOnGlobal(WeldingControlPopupView::btnVoltageReset)

	private val fxVoltageSensingValue: TextField by lazyOnGlobal(WeldingControlPopupView::fxVoltageSensingValue)

	internal val fxVoltageIncrement: TextField by lazyOnGlobal(WeldingControlPopupView::fxVoltageIncrement)

	private val btnVoltageIncrementEdit: Button by lazyOnGlobal(WeldingControlPopupView::btnVoltageIncrementEdit)
	/**
	 * This is true while the voltage increment field is being edited. It is exposed internally so
	 * the view can switch the field between display and edit state.
	 */
	internal val isVoltageIncrementEditing = SimpleBooleanProperty(false)

	private val fxVoltageOriginTarget: TextField by lazyOnGlobal(WeldingControlPopupView::fxVoltageOriginTarget)
	private val fxVoltageActTarget: TextField by lazyOnGlobal(WeldingControlPopupView::fxVoltageActTarget)
	private val fxVoltageAdjTarget: TextField by lazyOnGlobal(WeldingControlPopupView::fxVoltageAdjTarget)
	private val lblVoltageMinMax: Label by lazyOnGlobal(WeldingControlPopupView::lblVoltageMinMax)
	private val lblVoltageMinMaxUnit: Label by lazyOnGlobal(WeldingControlPopupView::lblVoltageMinMaxUnit)
	private val btnVoltageMinus: Button by lazyOnGlobal(WeldingControlPopupView::btnVoltageMinus)
	private val btnVoltagePlus: Button by lazyOnGlobal(WeldingControlPopupView::btnVoltagePlus)

	private val fxWFSpeedBox: VBox by lazyOnGlobal(WeldingControlPopupView::fxWFSpeedBox)

	private val btnWFSpeedReset: Button by lazyOnGlobal(WeldingControlPopupView::btnWFSpeedReset)

	internal val fxWFSpeedIncrement: UnitField<MeterPerMinute, TextField> by lazyOnGlobal(WeldingControlPopupView::fxWFSpeedIncrement)

	private val btnWFSpeedIncrementEdit: Button by lazyOnGlobal(WeldingControlPopupView::btnWFSpeedIncrementEdit)

	internal val isWFSpeedIncrementEditing = SimpleBooleanProperty(false)

	private val fxWFSpeedOriginTarget: UnitField<MeterPerMinute, TextField> by lazyOnGlobal(WeldingControlPopupView::fxWFSpeedOriginTarget)
	private val fxWFSpeedActTarget: UnitField<MeterPerMinute, TextField> by lazyOnGlobal(WeldingControlPopupView::fxWFSpeedActTarget)
	private val fxWFSpeedAdjTarget: UnitField<MeterPerMinute, TextField> by lazyOnGlobal(WeldingControlPopupView::fxWFSpeedAdjTarget)
	private val lblWFSpeedMinMax: Label by lazyOnGlobal(WeldingControlPopupView::lblWFSpeedMinMax)
	private val lblWFSpeedMinMaxUnit: Label by lazyOnGlobal(WeldingControlPopupView::lblWFSpeedMinMaxUnit)
	private val btnWFSpeedMinus: Button by lazyOnGlobal(WeldingControlPopupView::btnWFSpeedMinus)
	private val btnWFSpeedPlus: Button by lazyOnGlobal(WeldingControlPopupView::btnWFSpeedPlus)

	private val fxCurrentBox: VBox by lazyOnGlobal(WeldingControlPopupView::fxCurrentBox)

	private val fxCurrentSensingValue: TextField by lazyOnGlobal(WeldingControlPopupView::fxCurrentSensingValue)

	private val fxCurrentOriginTarget by lazyOnGlobal(WeldingControlPopupView::fxCurrentOriginTarget)

	private val fxSpeedBox by lazyOnGlobal(WeldingControlPopupView::fxSpeedBox)

	private val fxSpeedReset by lazyOnGlobal(WeldingControlPopupView::fxSpeedReset)

	private val fxSpeedIncrement by lazyOnGlobal(WeldingControlPopupView::fxSpeedIncrement)

	private val btnSpeedIncrementEdit by lazyOnGlobal(WeldingControlPopupView::btnSpeedIncrementEdit)

	internal val isSpeedIncrementEditing = SimpleBooleanProperty(false)

	private val fxSpeedOriginTarget by lazyOnGlobal(WeldingControlPopupView::fxSpeedOriginTarget)

	private val fxSpeedActTarget by lazyOnGlobal(WeldingControlPopupView::fxSpeedActTarget)

	private val fxSpeedAdjTarget by lazyOnGlobal(WeldingControlPopupView::fxSpeedAdjTarget)

	private val lblSpeedMinMax by lazyOnGlobal(WeldingControlPopupView::lblSpeedMinMax)

	private val lblSpeedMinMaxUnit by lazyOnGlobal(WeldingControlPopupView::lblSpeedMinMaxUnit)

	private val btnSpeedPlus by lazyOnGlobal(WeldingControlPopupView::btnSpeedPlus)

	private val btnSpeedMinus by lazyOnGlobal(WeldingControlPopupView::btnSpeedMinus)

	private val fxOffsetYBox by lazyOnGlobal(WeldingControlPopupView::fxOffsetYBox)

	private val fxOffsetYReset by lazyOnGlobal(WeldingControlPopupView::fxOffsetYReset)

	private val fxOffsetYIncrement by lazyOnGlobal(WeldingControlPopupView::fxOffsetYIncrement)

	private val btnOffsetYIncrementEdit by lazyOnGlobal(WeldingControlPopupView::btnOffsetYIncrementEdit)
	internal val isOffsetYIncrementEditing = SimpleBooleanProperty(false)

	private val fxOffsetYOriginTarget by lazyOnGlobal(WeldingControlPopupView::fxOffsetYOriginTarget)

	private val lblOffsetYOriginTargetSymbol by lazyOnGlobal(WeldingControlPopupView::lblOffsetYOriginTargetSymbol)

	private val fxOffsetYActTarget by lazyOnGlobal(WeldingControlPopupView::fxOffsetYActTarget)

	private val lblOffsetYActTargetSymbol by lazyOnGlobal(WeldingControlPopupView::lblOffsetYActTargetSymbol)

	private val fxOffsetYAdjTarget by lazyOnGlobal(WeldingControlPopupView::fxOffsetYAdjTarget)

	private val lblOffsetYAdjTargetSymbol by lazyOnGlobal(WeldingControlPopupView::lblOffsetYAdjTargetSymbol)

	private val btnOffsetYPlus by lazyOnGlobal(WeldingControlPopupView::btnOffsetYPlus)

	private val btnOffsetYMinus by lazyOnGlobal(WeldingControlPopupView::btnOffsetYMinus)

	private val fxOffsetZBox by lazyOnGlobal(WeldingControlPopupView::fxOffsetZBox)

	private val fxOffsetZReset by lazyOnGlobal(WeldingControlPopupView::fxOffsetZReset)

	private val fxOffsetZIncrement by lazyOnGlobal(WeldingControlPopupView::fxOffsetZIncrement)

	private val btnOffsetZIncrementEdit by lazyOnGlobal(WeldingControlPopupView::btnOffsetZIncrementEdit)
	internal val isOffsetZIncrementEditing = SimpleBooleanProperty(false)

	private val fxOffsetZOriginTarget by lazyOnGlobal(WeldingControlPopupView::fxOffsetZOriginTarget)

	private val lblOffsetZOriginTargetSymbol by lazyOnGlobal(WeldingControlPopupView::lblOffsetZOriginTargetSymbol)

	private val fxOffsetZActTarget by lazyOnGlobal(WeldingControlPopupView::fxOffsetZActTarget)

	private val lblOffsetZActTargetSymbol by lazyOnGlobal(WeldingControlPopupView::lblOffsetZActTargetSymbol)

	private val fxOffsetZAdjTarget by lazyOnGlobal(WeldingControlPopupView::fxOffsetZAdjTarget)

	private val lblOffsetZAdjTargetSymbol by lazyOnGlobal(WeldingControlPopupView::lblOffsetZAdjTargetSymbol)

	private val btnOffsetZPlus by lazyOnGlobal(WeldingControlPopupView::btnOffsetZPlus)

	private val btnOffsetZMinus by lazyOnGlobal(WeldingControlPopupView::btnOffsetZMinus)

	private val fxWeldingMode by lazyOnGlobal(WeldingControlPopupView::fxWeldingMode)

	private val lblWeldingMode by lazyOnGlobal(WeldingControlPopupView::lblWeldingMode)

	private val fxInchingPlus by lazyOnGlobal(WeldingControlPopupView::fxInchingPlus)

	private val fxInchingMinus by lazyOnGlobal(WeldingControlPopupView::fxInchingMinus)

	private val fxGasTest by lazyOnGlobal(WeldingControlPopupView::fxGasTest)

	private val fxArc by lazyOnGlobal(WeldingControlPopupView::fxArc)

	private val fxBlowOutTorch by lazyOnGlobal(WeldingControlPopupView::fxBlowOutTorch)

	private val fxHeatInputCalcSymbol by lazyOnGlobal(WeldingControlPopupView::fxHeatInputCalcSymbol)

	private val fxHeatInputSensingValue by lazyOnGlobal(WeldingControlPopupView::fxHeatInputSensingValue)

	private val fxHeatInputOriginTarget by lazyOnGlobal(WeldingControlPopupView::fxHeatInputOriginTarget)

	private val btnStopMonitoring by lazyOnGlobal(WeldingControlPopupView::btnStopMonitoring)

	private val btnPlayMonitoring by lazyOnGlobal(WeldingControlPopupView::btnPlayMonitoring)

	private val btnPauseMonitoring by lazyOnGlobal(WeldingControlPopupView::btnPauseMonitoring)

	private val btnResumeMonitoring by lazyOnGlobal(WeldingControlPopupView::btnResumeMonitoring)

	private val btnClose by lazyOnGlobal(WeldingControlPopupView::btnClose)

	private val btnUpdate by lazyOnGlobal(WeldingControlPopupView::btnUpdate)

	private val fxWeldingConditionNameSetup by lazyOnGlobal(WeldingControlPopupView::fxWeldingConditionNameSetup)

	private val fxWeavingConditionNameSetup by lazyOnGlobal(WeldingControlPopupView::fxWeavingConditionNameSetup)

	private val fxWeldingStatusSetup by lazyOnGlobal(WeldingControlPopupView::fxWeldingStatusSetup)

	private val btnWeldingSimulationInfo by lazyOnGlobal(WeldingControlPopupView::btnWeldingSimulationInfo)

	private val btnApplyAllCommands by lazyOnGlobal(WeldingControlPopupView::btnApplyAllCommands)

	/**
	 * The Welding and Simulation radio buttons share this group, so only one can be selected at a
	 * time.
	 */
	private val toggleSimulation = ToggleGroup()
	private val radioWelding by lazyOnGlobal(WeldingControlPopupView::radioWelding)

	private val radioSimulation by lazyOnGlobal(WeldingControlPopupView::radioSimulation)

	private val btnInchingPlus by lazyOnGlobal(WeldingControlPopupView::btnInchingPlus)

	private val btnInchingMinus by lazyOnGlobal(WeldingControlPopupView::btnInchingMinus)

	private val btnGasTest by lazyOnGlobal(WeldingControlPopupView::btnGasTest)

	private val btnTackWeldingInfo by lazyOnGlobal(WeldingControlPopupView::btnTackWeldingInfo)

	private val comboTackWeldingCondition by lazyOnGlobal(WeldingControlPopupView::comboTackWeldingCondition)

	private val btnExecuteTackWelding by lazyOnGlobal(WeldingControlPopupView::btnExecuteTackWelding)

	private val fxWeldingModeSetup by lazyOnGlobal(WeldingControlPopupView::fxWeldingModeSetup)

	private val lblWeldingModeSetup by lazyOnGlobal(WeldingControlPopupView::lblWeldingModeSetup)

	private val fxInchingPlusSetup by lazyOnGlobal(WeldingControlPopupView::fxInchingPlusSetup)

	private val fxInchingMinusSetup by lazyOnGlobal(WeldingControlPopupView::fxInchingMinusSetup)

	private val fxGasTestSetup by lazyOnGlobal(WeldingControlPopupView::fxGasTestSetup)

	private val fxArcSetup by lazyOnGlobal(WeldingControlPopupView::fxArcSetup)

	private val fxBlowOutTorchSetup by lazyOnGlobal(WeldingControlPopupView::fxBlowOutTorchSetup)

	private val fxHeatInputCalcSymbolSetup by lazyOnGlobal(WeldingControlPopupView::fxHeatInputCalcSymbolSetup)

	private val fxHeatInputSensingValueSetup by lazyOnGlobal(WeldingControlPopupView::fxHeatInputSensingValueSetup)

	private val fxHeatInputOriginTargetSetup by lazyOnGlobal(WeldingControlPopupView::fxHeatInputOriginTargetSetup)

	private val btnCloseSetup by lazyOnGlobal(WeldingControlPopupView::btnCloseSetup)

	private val btnUpdateSetup by lazyOnGlobal(WeldingControlPopupView::btnUpdateSetup)

	private val fxWeldingModeInfo by lazyOnGlobal(WeldingControlPopupView::fxWeldingModeInfo)

	private val lblWeldingModeInfo by lazyOnGlobal(WeldingControlPopupView::lblWeldingModeInfo)

	private val infoMessageListView by lazyOnGlobal(WeldingControlPopupView::infoMessageListView)

	/**
	 * The predicate ignores the entry and reads taskRunner.isRunning, so at each evaluation either
	 * all log entries pass or none do. A FilteredList re-evaluates only when the source list
	 * changes, so a change of isRunning alone does not refilter.
	 */
	private val messageItems: FilteredList<TaskSimulatorRobotInfoController.MsgInfoLog> = taskSimulatorRobotInfoController.commandLogs.filtered { taskRunner.isRunning }

	private val fxInchingPlusInfo by lazyOnGlobal(WeldingControlPopupView::fxInchingPlusInfo)

	private val fxInchingMinusInfo by lazyOnGlobal(WeldingControlPopupView::fxInchingMinusInfo)

	private val fxGasTestInfo by lazyOnGlobal(WeldingControlPopupView::fxGasTestInfo)

	private val fxArcInfo by lazyOnGlobal(WeldingControlPopupView::fxArcInfo)

	private val fxBlowOutTorchInfo by lazyOnGlobal(WeldingControlPopupView::fxBlowOutTorchInfo)

	private val fxHeatInputCalcSymbolInfo by lazyOnGlobal(WeldingControlPopupView::fxHeatInputCalcSymbolInfo)

	private val fxHeatInputSensingValueInfo by lazyOnGlobal(WeldingControlPopupView::fxHeatInputSensingValueInfo)

	private val fxHeatInputOriginTargetInfo by lazyOnGlobal(WeldingControlPopupView::fxHeatInputOriginTargetInfo)

	private val btnStopMonitoringInfo by lazyOnGlobal(WeldingControlPopupView::btnStopMonitoringInfo)

	private val btnPlayMonitoringInfo by lazyOnGlobal(WeldingControlPopupView::btnPlayMonitoringInfo)

	private val btnPauseMonitoringInfo by lazyOnGlobal(WeldingControlPopupView::btnPauseMonitoringInfo)

	private val btnResumeMonitoringInfo by lazyOnGlobal(WeldingControlPopupView::btnResumeMonitoringInfo)

	private val btnCloseInfo by lazyOnGlobal(WeldingControlPopupView::btnCloseInfo)

	private val btnUpdateInfo by lazyOnGlobal(WeldingControlPopupView::btnUpdateInfo)

	/**
	 * The model is built from this property, so setting a new Definition here feeds every
	 * model-derived value.
	 */
	internal val definition: ObjectProperty<Definition> = SimpleObjectProperty(this, "mSetter")

	/**
	 * The model's welding state is bound to the shared packets once at construction and stays
	 * bound for the popup's lifetime.
	 */
	internal val model = WeldingControlPopupModel(definition).apply {
		welding.bindWeldingPackets(weldingPackets)
	}

	/**
	 * This follows whether the popup's global window is showing. enableTest and enableUpdate
	 * depend on its negation.
	 */
	private val enableGlobal = SimpleBooleanProperty().apply { bind(popupView.globalWindow.showingProperty()) }

	/**
	 * Play is offered only after the runner has finished.
	 */
	private val enablePlay = SimpleBooleanProperty().apply { bind(taskRunner.finishedProperty) }
	private val enablePause = SimpleBooleanProperty().apply { bind(taskRunner.availableProperty) }
	private val enableStop = SimpleBooleanProperty().apply { bind(taskRunner.runningProperty) }
	/**
	 * Resume needs both a pending pause request and an available runner. For example, if a pause
	 * is requested while the runner is unavailable, Resume stays off.
	 */
	private val enableResume = SimpleBooleanProperty().apply { bind(taskRunner.pauseRequestedProperty.and(taskRunner.availableProperty)) }
	/**
	 * True when the runner has failures, is unavailable, or has not finished. enableGlobal and
	 * pauseRequested are listed only to trigger recomputation, since the lambda never reads them.
	 */
	private val enableTest: BooleanBinding = Bindings.createBooleanBinding(
		{taskRunner.failures.isNotEmpty() || !taskRunner.available || !taskRunner.finished},
		enableGlobal.not(), taskRunner.failuresProperty, taskRunner.availableProperty, taskRunner.finishedProperty, taskRunner.pauseRequestedProperty
	)
	/**
	 * The rule and dependencies are the same as enableTest, so both flags always hold the same
	 * value.
	 */
	private val enableUpdate: BooleanBinding = Bindings.createBooleanBinding(
		{taskRunner.failures.isNotEmpty() || !taskRunner.available || !taskRunner.finished},
		enableGlobal.not(), taskRunner.failuresProperty, taskRunner.availableProperty, taskRunner.finishedProperty, taskRunner.pauseRequestedProperty
	)

	/**
	 * While the machine reports WELDING, only the Monitoring tab stays usable. Tabs are matched by
	 * their text "Monitoring", so renaming that tab's label changes which tabs get disabled.
	 */
	private val weldingStatusListener: ChangeListener<AnalogWeldingMachineStatus?> = ChangeListener { _, _, newValue ->
		if (newValue?.status == AnalogWeldingMachineStatus.Status.WELDING) {
			tabPane.tabs.filterNot { it.text == "Monitoring" }.forEach { it.setDisable(true) }
			// This re-enables the Monitoring tab by reference, so it ends up enabled even if its
			// label no longer matches the text filter above.
			tabMonitoring.isDisable = false
		} else {
			// All tabs are re-enabled only when safety mode is Normal, the simulator is not
			// Running and no test is in progress. Otherwise everything except Monitoring stays
			// disabled.
			if (model.safetyMode.get() == SafetyModeType.Normal &&
				model.taskSimulatorStatus.get() != TaskSimulatorRobotInfoController.TaskSimulatorStatus.Running &&
				!model.testInProgress.get())
				tabPane.tabs.forEach { it.setDisable(false) }
			else
				tabPane.tabs.filterNot { it.text == "Monitoring" }.forEach { it.setDisable(true) }
		}
	}

	/**
	 * Both branches do nothing while the simulator is Running or a test is in progress, so tab
	 * states are left as they were during a run.
	 */
	private val usedItemsListener = ChangeListener<List<UUID>?> { _, _, newValue ->
		if (!newValue.isNullOrEmpty()) {
			if (model.taskSimulatorStatus.get() != TaskSimulatorRobotInfoController.TaskSimulatorStatus.Running
				&& !model.testInProgress.get()) {
				// UI changes are posted to the JavaFX dispatcher in the task runner's default
				// scope. If the contexts or the scope is null, the safe calls skip the whole
				// update without any error.
				dra.engine.getFor<AbstractHomeTaskRunner>()
					.contexts?.defaultCoroutineScope?.launch(Dispatchers.JavaFx) {
					// This reads usedItems again instead of using newValue, so it sees the set as
					// it is when the coroutine runs. Welding IO control is enabled exactly when
					// the fixed id is present, and the two tabs below are disabled in that same
					// case.
					weldingInfoController.disableWeldingIoControl(!weldingInfoController.usedItems.contains(UUID.fromString("BE45703C-65C9-4B39-A008-7904EB3C7598")))
					tabSetupTest.isDisable = weldingInfoController.usedItems.contains(UUID.fromString("BE45703C-65C9-4B39-A008-7904EB3C7598"))
					tabInfoMessage.isDisable = weldingInfoController.usedItems.contains(UUID.fromString("BE45703C-65C9-4B39-A008-7904EB3C7598"))
					// Clearing happens only when entries are visible. The flag tells the log
					// controller to drop its own entries as well.
					if (messageItems.isNotEmpty()) {
						messageItems.clear()
						taskSimulatorRobotInfoController.setClearCommandLogs(true)
					}
				}
			}
		} else {
			if (model.taskSimulatorStatus.get() != TaskSimulatorRobotInfoController.TaskSimulatorStatus.Running
				&& !model.testInProgress.get()) {
				// With no used items left, the popup falls back to the Setup/Info layout when
				// there are no command logs or welding control is not in use. Otherwise Monitoring
				// stays open so existing logs can still be read.
				if (taskSimulatorRobotInfoController.commandLogs.isEmpty() || !weldingInfoController.isUsedWeldingControl.get()) {
					dra.engine.getFor<AbstractHomeTaskRunner>()
						.contexts?.defaultCoroutineScope?.launch(Dispatchers.JavaFx) {
						weldingInfoController.disableWeldingIoControl(true)
						tabMonitoring.isDisable = true
						tabSetupTest.isDisable = false
						tabInfoMessage.isDisable = false
						if (messageItems.isNotEmpty()) {
							messageItems.clear()
							taskSimulatorRobotInfoController.setClearCommandLogs(true)
						}
					}
				} else {
					dra.engine.getFor<AbstractHomeTaskRunner>()
						.contexts?.defaultCoroutineScope?.launch(Dispatchers.JavaFx) {
						weldingInfoController.disableWeldingIoControl(false)
						tabMonitoring.isDisable = false
						tabSetupTest.isDisable = true
						tabInfoMessage.isDisable = true
					}
				}
			}
		}
	}

	/**
	 * A non-Normal safety mode always leaves only Monitoring enabled.
	 */
	private val safetyModeListener: ChangeListener<SafetyModeType?> = ChangeListener { _, _, newValue ->
		if (newValue == SafetyModeType.Normal) {
			// When used items are non-empty and the simulator is Running or a test is in progress,
			// nothing after this line applies, so all tabs remain enabled.
			tabPane.tabs.forEach { it.setDisable(false) }
			if (weldingInfoController.usedItems.isEmpty()) {
				tabMonitoring.isDisable = true
				tabSetupTest.isDisable = false
				tabInfoMessage.isDisable = false
			} else {
				if (model.taskSimulatorStatus.get() != TaskSimulatorRobotInfoController.TaskSimulatorStatus.Running
					&& !model.testInProgress.get()) {
					// Monitoring is chosen only when this fixed id is among the used items and the
					// machine is currently WELDING. Every other combination selects Setup/Info.
					if (weldingInfoController.usedItems.contains(UUID.fromString("865A81B5-3628-4521-BC18-DC3A33CAF7FE")) &&
						model.status.get().status == AnalogWeldingMachineStatus.Status.WELDING) {
						tabMonitoring.isDisable = false
						tabSetupTest.isDisable = true
						tabInfoMessage.isDisable = true
					} else {
						tabMonitoring.isDisable = true
						tabSetupTest.isDisable = false
						tabInfoMessage.isDisable = false
					}
				}
			}
		} else {
			tabPane.tabs.filterNot { it.text == "Monitoring" }.forEach { it.setDisable(true) }
		}
	}

	/**
	 * This reacts only to a repeat program that is not running, not paused, and stopped with
	 * PROGRAM_END. When newValue is null, `?.isRunning == false` is false, so the later unguarded
	 * accesses are only reached with a non-null value.
	 */
	private val programExecStatusListener: ChangeListener<ProgramExecStatus?> = ChangeListener { _, _, newValue ->
		if ((newValue?.isRunning == false) && newValue.isRepeat && !newValue.isPause &&
			newValue.stopReason == ProgramStopReason.PROGRAM_END) {
			tabPane.tabs.forEach { it.setDisable(false) }
			if (weldingInfoController.usedItems.isEmpty()) {
				tabMonitoring.isDisable = true
				tabSetupTest.isDisable = false
				tabInfoMessage.isDisable = false
			} else {
				if (weldingInfoController.usedItems.contains(UUID.fromString("865A81B5-3628-4521-BC18-DC3A33CAF7FE")) &&
					model.status.get().status == AnalogWeldingMachineStatus.Status.WELDING) {
					tabMonitoring.isDisable = false
					tabSetupTest.isDisable = true
					tabInfoMessage.isDisable = true
				} else {
					tabMonitoring.isDisable = true
					tabSetupTest.isDisable = false
					tabInfoMessage.isDisable = false
				}
			}
			// The command log is cleared on every matching stop, even if it is already empty.
			messageItems.clear()
			taskSimulatorRobotInfoController.setClearCommandLogs(true)
		}
	}

	/**
	 * This handles a user-requested stop of a repeat program. Both the incoming reason and the
	 * stored exec status's stopReason must be USER_REQ, and the status must be neither running nor
	 * paused.
	 */
	private val programStopReasonListener: ChangeListener<ProgramStopReason?> = ChangeListener { _, _, newValue ->
		if ((newValue == ProgramStopReason.USER_REQ) && (model.programExecStatus.get()?.isRunning == false) &&
			(model.programExecStatus.get().isRepeat) && !(model.programExecStatus.get()).isPause &&
			(model.programExecStatus.get()?.stopReason == ProgramStopReason.USER_REQ)) {
			tabPane.tabs.forEach { it.setDisable(false) }
			if (weldingInfoController.usedItems.isEmpty()) {
				tabMonitoring.isDisable = true
				tabSetupTest.isDisable = false
				tabInfoMessage.isDisable = false
			} else {
				if (weldingInfoController.usedItems.contains(UUID.fromString("865A81B5-3628-4521-BC18-DC3A33CAF7FE")) &&
					model.status.get().status == AnalogWeldingMachineStatus.Status.WELDING) {
					tabMonitoring.isDisable = false
					tabSetupTest.isDisable = true
					tabInfoMessage.isDisable = true
				} else {
					tabMonitoring.isDisable = true
					tabSetupTest.isDisable = false
					tabInfoMessage.isDisable = false
				}
			}
			messageItems.clear()
			taskSimulatorRobotInfoController.setClearCommandLogs(true)
		}
	}

	/**
	 * Constructor parameters are re-exposed as properties only here, at the end of the class.
	 * Initializers above, such as messageItems and the enable flags, use the parameters directly.
	 * Moving or renaming them would make those initializers read properties that are not yet set.
	 */
	val channel: SendChannel<Boolean> = channel
	val editController: AbstractTaskEditController? = editController
	val homeController: HomeController? = homeController
	val taskRunner: AbstractHomeTaskRunner = taskRunner
}
