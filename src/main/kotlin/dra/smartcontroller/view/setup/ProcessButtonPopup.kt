/*
 * Shows a popup that monitors a robot task run by the process button. It shows robot status,
 * servo, homing and process-button-enable lamps, four function-button lamps, digital and flange
 * I/O lamps, TCP and tool lists, force readings, run counters, and a paged system-log table with
 * filters. The init block binds labels and adds change listeners on the robot-info, task-runner
 * and simulator properties, so later updates reach the view without polling. onDock refreshes the
 * view each time it is shown and loads the stored process-button task; onUndock hands the flow
 * location back. Smart-pendant button presses drive the task runner, but first go through a
 * safety-stop check that can forward the signal to the popup view instead.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.smartcontroller.controller.RobotPermissionController
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import tornadofx.stringBinding
import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.RobotState
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.ProcessButton
import dra.extenstion.containsOr
import dra.extenstion.contatinsOrNull
import dra.extenstion.isGranted
import dra.extenstion.setValue
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.showManualGuidingPopups
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import javafx.beans.value.ChangeListener
import javafx.scene.layout.TilePane
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.delay
import tornadofx.get
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.drcf.client.packet.SafetySubState
import dra.common.template
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.furcation.Furcation
import dra.fx.enable
import dra.fx.touchArm
import dra.smartcontroller.view.common.RobotStatus
import javafx.scene.control.TableCell
import tornadofx.action
import tornadofx.getChildList
import tornadofx.plusAssign
import tornadofx.style
import tornadofx.cellFormat
import tornadofx.rowItem
import javafx.event.ActionEvent
import javafx.beans.property.LongProperty
import tornadofx.InlineCss
import javafx.scene.text.FontWeight
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyLogCodeField
import dra.engine.dateTimeFormatter
import dra.fx.actionFx
import dra.fx.toggleClass
import dra.smartcontroller.view.task.SimulatorWorkcell
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import tornadofx.bind
import tornadofx.clear
import tornadofx.hide
import tornadofx.onChange
import tornadofx.onSelectionChange
import tornadofx.booleanBinding
import tornadofx.visibleWhen
import tornadofx.disableWhen
import tornadofx.readonlyColumn
import tornadofx.smartResize

/**
 * The view is built from the FXML file named below; every `by fxid()` field is looked up in that
 * loaded tree by its property name.
 */
class ProcessButtonPopup : dra.fx.view.BaseView() {

    override val root: Parent by fxml("/fxml/popup/ProcessButtonModePopupView.fxml")
    
    internal val loading: LoadingView by inject()
    
    internal val popupView: PopupView by inject()
    
    internal val heartBeatTransition: HoldToRun by inject()
    
    private val taskController: ProcessButtonController by inject()
    private val taskSimulatorRobotinfoController: TaskSimulatorRobotInfoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    private val uiController: UiController by inject()
    internal val flow: FlowController by inject()
    internal val io: IoController by inject()
    internal val buttonController: ButtonController by inject()
    private val logController: LogController by inject()
    private val robotPermissionController: RobotPermissionController by inject()
    /**
     * The view never sets this property directly: init binds it to robotPermissionController.task.
     * It feeds the current-task label and the task-icon style chosen in onDock.
     */
    private var task = SimpleObjectProperty<SavedTaskFileSet>()
    private val latestConnectedTime: Label by fxid()
    private val tabPane: TabPane by fxid()
    private val taskMonitoringTab: Tab by fxid()
    internal val logTab: Tab by fxid()
    private val servoCircle: Circle by fxid()
    private val servoLabel: Label by fxid()
    private val processButtonEnableCircle: Circle by fxid()
    private val processButtonEnableLabel: Label by fxid()
    private val homingCircle: Circle by fxid()
    private val homingLabel: Label by fxid()
    private val f1Label: Label by fxid()
    private val f2Label: Label by fxid()
    private val f3Label: Label by fxid()
    private val f4Label: Label by fxid()
    private val statusContainer: Parent by fxid()
    private val fxRobotStatusIcon: AnchorPane by fxid()

    private val status: Label by fxid()
    private val closeBtn: Button by fxid()
    private val taskIcon: Pane by fxid()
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
    private val forceCoordType: ComboBox<String> by fxid()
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
    private val flangeInputArea2: Pane by fxid()
    private val flangeOutputArea2: Pane by fxid()

    // Adds the selection column, headed by the select-all check box, to the log table
    private val createTableColumn: () -> Unit = {
        colSelect.graphic = cCheck
        table.columns.add(colSelect)
    }
    private val date: TextField by fxid()
    private val dateButton: Button by fxid()
    private val filter: Button by fxid()
    private val filerLabel: Label by fxid()
    private val search: Button by fxid()
    private val logCloseBtn: Button by fxid()
    private val table: TableView<LogModel> by fxid()
    private val searchPane: Pane by fxid()
    private val category: ComboBox<SystemLogViewModel.CategoryItem> by fxid()
    private val alarmCheck: CheckBox by fxid()
    private val warningCheck: CheckBox by fxid()
    private val messageCheck: CheckBox by fxid()
    private val code: TextField by fxid()
    private val keyword: TextField by fxid()
    private val paginationPane: Pane by fxid()
    /**
     * Assigned only by updateLogTab, which also installs the search button's action. Nothing reads
     * it before that first call.
     */
    internal lateinit var paginationView: PaginationView
    internal val viewModel = SystemLogViewModel()
    /**
     * Declared before the init block, so it is already built when init calls createTableColumn,
     * even though that lambda appears above it in the file.
     */
    private val colSelect = TableColumn<LogModel, Boolean>()
    private val cCheck = CheckBox()
    /**
     * These three starter bindings are replaced in init before any label binds to them, so the
     * labels only ever follow the replacement bindings.
     */
    private var currentTaskBinding: StringBinding = stringBinding(task) { value?.toString() ?: "" }
    private var totalCountBinding: StringBinding = stringBinding(task) { value?.toString() ?: "" }
    private var collisionBinding: StringBinding = stringBinding(task) { value?.toString() ?: "" }


	/**
	 * A return from the screensaver only clears its flag and skips the whole refresh, including
	 * super.onDock; onUndock skips its own work under the same flag.
	 */
	override fun onDock() {

		if(Screensaver.isReturningFromProcessButton){
			Screensaver.isReturningFromProcessButton = false
			return
		}
		// The flag from the safety I/O edit view is cleared on every normal dock.
		val aValue = robotInfo.isReturningFromSafetyIoEditView.value
		if (aValue){
			robotInfo.isReturningFromSafetyIoEditView.setValue(false)
		}

        super.onDock()
        // Set both here and in init, so the popup view sees the process-button mode whenever this
        // view is shown.
        popupView.isProcessButton.value = true

		fx{
			updateRobotStatus()

			flow.setCurrentLocation(FlowController.FlowLocation.PROCESS_BUTTON)

			// Requests fresh subsystem info from the engine each time the popup is shown.
			io.engine.client.sendRequestSubSystemInfo()

			// 값을 두 번 반전해 현재 값으로 리스너를 다시 갱신
			robotInfo.run {
				listOf(digitalOutputs, digitalInputs, flangeOutputs, flangeInputs).forEach { signals ->
					signals.forEach { value ->
						value.setValue(!value.getValue())
						// The second flip puts back the original value. Each flip fires the
						// property's change listeners, so the bound I/O lamps are redrawn from the
						// current signal state.
						value.setValue(!value.getValue())
					}
				}
			}

			// Reruns the log search on the current page through the action that updateLogTab
			// installs. It does nothing if that action was never set.
			search.fire()
			ProcessButtonTaskRunner.reset()

			// Only the first stored entry is used. An empty result and a task number of 0 or below
			// both count as no task and are only logged.
			ProcessButton.selectProcessButton().run {
				if(isNullOrEmpty()) {
					logger.info(Tag.TASK.Status, "task is null.")
				}else if(get(0).task <= 0) {
					logger.info(Tag.TASK.Status, "task is null.")
				} else {
					robotPermissionController.run {
						setProcessButtonTask(get(0))
						// The task is always handed to the permission controller, but the task
						// runner is set only when the robot's authority is granted.
						if (robotInfo.authority.isGranted()){
							setProcessButtonTaskRunner(get(0))
						}
					}
				}
			}

            updateFunctionButton()

			ForceCoordinatesTypes.updateForceCoordType(forceCoordType, taskSimulatorRobotinfoController)

			// A null task falls into the else branch, so with no task the icon gets the "tw"
			// style, the same as any type other than BUILDER.
			val taskIconStyle = when (task.value?.type) {
				TaskType.BUILDER -> setOf("current-task-file", "tb")
				else -> setOf("current-task-file", "tw")
			}
			taskIcon.styleClass.setAll(taskIconStyle)

			// Repeats updateServo: the five listed states light the servo lamp green, and any
			// other state lights it red.
			if (robotInfo.robotStatus.value.containsOr(RobotState.READY, RobotState.OPERATING, RobotState.HAND_GUIDING, RobotState.HOMMING, RobotState.RECOVERY)) {
				servoCircle.styleClass.setAll("status-circle", "g")
				servoLabel.text = messages["W_TP_00504_02"]
			} else {
				servoCircle.styleClass.setAll("status-circle", "r")
				servoLabel.text = messages["W_TP_00501_02"]
			}

			// Each time the popup is shown it opens on the monitoring tab, not the log tab.
			tabPane.selectionModel.select(taskMonitoringTab)

			if(robotInfo.processButtonViewEnabled.value == false) {
				robotInfo.processButtonViewEnabled.setValue(null, false)
			}

			// Clears the emergency-stop safety I/O view flag if it is set.
			if (robotInfo.emergencyStopSafetyIOViewEnabled.value) {
				robotInfo.emergencyStopSafetyIOViewEnabled.setValue(false)
			}
		}
    }

    /**
     * Returning to the screensaver leaves every flag and the flow location as they are; the next
     * onDock clears the flag.
     */
    override fun onUndock() {
        if (Screensaver.isReturningFromProcessButton) {
            return
        }

        logger.info(Tag.UI.Common, "ProcessButtonPopup onUndock()")
        super.onUndock()

        popupView.isProcessButton.set(false)
        robotInfo.processButtonViewEnabled.set(false)
        // The previous location is restored only when it differs from this popup, so the flow is
        // never left pointing back at itself.
        flow.getPreviousLocation().also {
            if (it !=FlowController.FlowLocation.PROCESS_BUTTON){
                flow.setCurrentLocation(it)
            }
        }
    }

    /**
     * Returns true only when contatinsOrNull gives a non-null result for the two safety-stop
     * states, and in that case publishes the signal's packet code to popupView. Setting null first
     * makes the property fire again even when the same code is sent twice in a row. Otherwise it
     * returns false and sends nothing, and the caller goes on to drive the runner.
     */
    private fun sendSignalToProtectiveStopIfNeeded(signal: ProcessButtonSignal): Boolean {
        return robotInfo.robotStatus.value.contatinsOrNull(RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL)
            ?.let {
                popupView.processButtonSignal.run { value = null; value = signal.packetCode.toString() }; true
            } ?: false
    }

	/**
	 * Suspends for about 3 seconds at most. The manual-guiding popups are shown at once if the
	 * robot is READY, or as soon as a status change to READY arrives within the wait.
	 */
	suspend fun showHandGuidePopupIfNeeded() {
		logger.info(Tag.TASK.Status, "showHandGuidePopupIfNeeded");
		// 현재 상태가 운전 가능한 상태이면 true
		val isStandbyState = { state: RobotState ->
			when(state) {
				RobotState.READY -> true
				else -> false
			}
		}
		val state = robotInfo.robotStatus.value
		if(isStandbyState(state)) { // .컨트롤 가능한 상태가 되면 교시패널 보여줌
			popupView.showManualGuidingPopups()
			return
		}
		// 특정 시간 동안 컨트롤 가능한 상태로 전환되는지 감지
		var isShowHandGuidePopup = false
		// The listener sets the flag that ends the polling loop below, so a READY change ends the
		// wait within one 100 ms step.
		val waitChangeListener = ChangeListener<RobotState>{ _, _, newValue ->
			logger.info(Tag.TASK.Status, "newValue = $newValue");
			if (isStandbyState(newValue)) { // .컨트롤 가능한 상태가 되면 교시패널 보여줌
				isShowHandGuidePopup = true
				popupView.showManualGuidingPopups()
			}
		}
		// 대기 시간 약 3초 (100ms x 30)
		var count = 1
		// count starts at 1 and goes up after each delay, so the loop ends once count reaches 31.
		// That is 30 delays of 100 ms when READY never arrives.
		val MAX_COUNT = 30;
		robotInfo.robotStatus.addListener(waitChangeListener);
		do {
			delay(100)
			count++
		} while(isShowHandGuidePopup.not() && count <= MAX_COUNT)
		// Removing the listener limits it to the waiting window; status changes after that no
		// longer open the popups.
		robotInfo.robotStatus.removeListener(waitChangeListener);
	}

    // Dispatches on the current process button task status, not on the passed value.
    fun onPressSmartPendantButtonOnView(value: Short) {
        // Each signal acts only in a matching runner state: PLAY when not running, STOP when
        // running, PAUSE when running and not paused, and RESUME when paused. INTERLOCK_RESET acts
        // when running or in a RECOVERY_SOS or SAFETY_SOS safety state. Any other status does
        // nothing.
        when(robotInfo.processButtonTaskStatus.value) {
            ProcessButtonSignal.PLAY.packetCode -> {
                if (!ProcessButtonTaskRunner.isRunning.value) {
                    fx {
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.PLAY)) {
                            ProcessButtonTaskRunner.playProgram()
                        }
                    }
                }
            }
            ProcessButtonSignal.STOP.packetCode -> {
                if (ProcessButtonTaskRunner.isRunning.value) {
                    fx {
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.STOP)) {
                            ProcessButtonTaskRunner.stopProgram()
                        }

                    }
                }
            }
            ProcessButtonSignal.PAUSE.packetCode -> {
                if (ProcessButtonTaskRunner.isRunning.value
                    && !ProcessButtonTaskRunner.isPausing.value) {
                    fx {
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.PAUSE)) {
                            ProcessButtonTaskRunner.pauseProgram()
                        }
                    }
                }
            }
            ProcessButtonSignal.RESUME.packetCode -> {
                if (ProcessButtonTaskRunner.isPausing.value) {
                    fx {
                        if (!sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.RESUME)) {
                            // RESUME restarts through playProgram. When playProgram returns true,
                            // the coroutine then waits 1.5 s.
                            if (ProcessButtonTaskRunner.playProgram()) {
                                delay(1500)
                            } else {
                                delay(0)
                            }
                        }
                    }
                }
            }
            ProcessButtonSignal.INTERLOCK_RESET.packetCode -> {
                if (ProcessButtonTaskRunner.isRunning.value
                    || robotInfo.robotSafetyState.value.containsOr(
                        SafetyStateMode.RECOVERY_SOS,
                        SafetyStateMode.SAFETY_SOS
                    )
                ) {

                    fx {
                        // The result is ignored here, so the interlock reset and the hand-guide
                        // check run even when the signal was forwarded for a safety stop.
                        sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.INTERLOCK_RESET)
                        ProcessButtonTaskRunner.interlockReset()

                        // Runs inside the fx block, so the wait of up to 3 seconds suspends that
                        // coroutine rather than returning early.
                        showHandGuidePopupIfNeeded()
                    }
                }
            }
        }
    }

    fun onPressSmartPendantButtonOffView(value: Short) {
        // A code that matches no ProcessButtonSignal is dropped with no log entry.
        val signal: ProcessButtonSignal = ProcessButtonSignal.values().firstOrNull { it.packetCode == value } ?: return
        val currentView = flow.getCurrentLocation()

        logger.info(Tag.PACKET.Received, "call onPressSmartPendantButtonOffView() signal - ${signal.name}, view - ${currentView.name}")

        // Only an INTERLOCK_RESET release while the flow is at the RECOVERY location does
        // anything; every other release is only logged.
        if (signal == ProcessButtonSignal.INTERLOCK_RESET && currentView == FlowController.FlowLocation.RECOVERY) {
            fx {
                // When the dev level hides the process-button tab, the safety-stop popups are
                // closed and, after 200 ms, the view switches if the robot has left the safety
                // stop. When the tab is shown, the signal is forwarded only if the smart pendant
                // is not alive.
                if (DevLevelSetting.getLevel().showProcessButtonTab.not()) {
                    popupView.closeSafetyStopPopups()

                    if (canMoveToSmartPendantView(200)) {
                        moveToSmartPendantView()
                    }
                } else {
                    if(!robotInfo.isAliveSmartPendant()) {
                        sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.INTERLOCK_RESET)
                    }
                }
            }

            fx {
                if (DevLevelSetting.getLevel().showProcessButtonTab) {
                    // When the tab is shown, the process-button view flag follows whether the
                    // smart pendant is alive.
                    robotInfo.processButtonViewEnabled.value = robotInfo.isAliveSmartPendant()
                }
            }
        }
    }

    fun interlock() {
    }

    /**
     * Waits timeLate milliseconds so the robot status can settle, then allows the move unless the
     * status is still one of the two safety-stop states; for example,
     * onPressSmartPendantButtonOffView waits 200 ms.
     */
    suspend fun canMoveToSmartPendantView(timeLate: Long): Boolean {
        delay(timeLate)

        logger.info(Tag.PACKET.Received, "call canMoveToSmartPendantView() - ${robotInfo.robotStatus.value}")

        return !(robotInfo.robotStatus.value.containsOr(
            RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL
        ))
    }

    /**
     * Closes the safety-stop popups again in its own fx block; the caller may already have closed
     * them before its delay.
     */
    fun moveToSmartPendantView() {
        logger.info(Tag.UI.ScreenUpdate, "call moveToSmartPendantView()")

        fx {
            popupView.closeSafetyStopPopups()

            robotInfo.processButtonViewEnabled.value = true
        }
    }

    suspend fun setSafetyMode(
        safetyMode: SafetyModeType, execMode: SafetySubState, ignoreStateChange: Boolean = false
    ) {
        // Forwards to the engine client without any check; ignoreStateChange defaults to false.
        io.engine.client.sendSetSafetyMode(safetyMode, execMode, ignoreStateChange)
    }

    /**
     * setAll replaces the label's whole class list. Both states keep "btn-markA" and "size-1", and
     * only "on3" and "style2" swap, so any other class on the label is dropped.
     */
    private fun changeFunctionButtonCss(label: Label, isOn: Boolean) {
        val cssClassName = if (isOn) {
            setOf("btn-markA", "on3", "size-1")
        } else {
            setOf("btn-markA", "style2", "size-1")
        }

        label.styleClass.setAll(cssClassName)
    }

    private fun updateLogTab() {

        // Loads one page. It clears the shown rows and the select-all box, asks the log controller
        // for the page built from the current search form, updates the pager, and then replaces
        // the rows with LogModel wrappers.
        val query1: (Int) -> Unit = { page ->

            table.items.clear()
            cCheck.isSelected = false

            val pagination = logController.pagination(viewModel.searchForm(page))
            paginationView.pagination(pagination)

            viewModel.items.setAll(pagination.items.asSequence().map { t -> LogModel(t) }.toList())
        }

        // Each rebuild drops the old pager and makes a new one wired to this query, so the pager
        // and the search button always use the current filter form.
        paginationPane.getChildList()?.clear()
        paginationView = PaginationView(query1, true)

        paginationPane += paginationView

        // A rebuild always starts on page 1, while later searches stay on the pager's current
        // page.
        query1(1)

        search.apply {
            touchArm()
            action {
                query1(paginationView.page.value)
            }
        }
    }

    /**
     * Applies the current P1 to P4 values once; the onChange listeners in init handle later
     * changes.
     */
    private fun updateFunctionButton() {
        f1Label.run { changeFunctionButtonCss(this, robotInfo.processButtonP1.value) }
        f2Label.run { changeFunctionButtonCss(this, robotInfo.processButtonP2.value) }
        f3Label.run { changeFunctionButtonCss(this, robotInfo.processButtonP3.value) }
        f4Label.run { changeFunctionButtonCss(this, robotInfo.processButtonP4.value) }
    }

    private fun updateRobotStatus() {
        // Nothing changes until all three inputs are non-null. A blank message code also leaves
        // the previous text and icon in place, while a blank style clears the icon's classes.
        if (robotInfo.safetyModeInfo.value != null && robotInfo.robotStatus.value != null && robotInfo.robotSafetyState.value != null) {
            val (style, status) = RobotStatus.robotStatusStyleAndMessageCode(
                robotInfo.safetyModeInfo.value,
                robotInfo.robotStatus.value,
                robotInfo.robotSafetyState.value
            )

            if (status.isNotBlank()) {
                this.status.text = template[status]
                if (style.isBlank()) fxRobotStatusIcon.styleClass.clear() else fxRobotStatusIcon.styleClass.setAll(
                    "status-mode",
                    style
                )
            }
        }
    }

    private fun updateProcessButtonEnabled() {
        // Only a value of exactly 1 counts as enabled; 0, any other number or null shows the red
        // lamp. Colour is set as an inline style, not as a style class.
        val (color, status) =
            if (robotInfo.processButtonEnable.value == 1) "-fx-fill : #7ed321;" to messages["W_TP_00113_01"] else "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]

        processButtonEnableCircle.run {
            style = color
        }
        processButtonEnableLabel.run {
            text = status
        }
    }

    private fun updateHoming() {
        // Green only while the robot status is HOMMING, whatever the separate homing signal says.
        val (color, status) =
            if (robotInfo.robotStatus.value == RobotState.HOMMING) "-fx-fill : #7ed321;" to messages["W_TP_00113_01"] else "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]

        homingCircle.run {
            style = color
        }
        homingLabel.run {
            text = status
        }
    }

    private fun updateServo() {
        if (robotInfo.robotStatus.value.containsOr(
                RobotState.READY,
                RobotState.OPERATING,
                RobotState.HAND_GUIDING,
                RobotState.HOMMING,
                RobotState.RECOVERY
            )
        ) {
            servoCircle.styleClass.setAll("status-circle", "g")
            servoLabel.text = messages["W_TP_00504_02"]
        } else {
            servoCircle.styleClass.setAll("status-circle", "r")
            servoLabel.text = messages["W_TP_00501_02"]
        }
    }

    private fun changeCloseBtnStatus() {
        // A null running flag changes nothing. While a task runs, both close buttons are disabled.
        // Each time it stops, they are enabled again and the log tab is rebuilt from page 1, so
        // entries from the run appear.
        ProcessButtonTaskRunner.isRunning.value?.let {
            closeBtn.enable(!it)
            logCloseBtn.enable(!it)

            if (!it) updateLogTab()
        }
    }

    private fun openMessage(record: SystemLogRecord) {
        var message = record.mesasge

        // Only categories 1 and 2 with a log number in infoMsgSupportedParam get "{0}" filled with
        // param1; all other messages are shown as stored.
        if (record.categoryNo == 2 || record.categoryNo == 1) {
            if (Furcation.infoMsgSupportedParam.contains(record.logNo)) {
                message = if (message.contains("{0}")) message.replace("{0}", record.param1) else record.mesasge
            }
        }

        // Example title: a category 2 record with log number 512 reads "2 (" + the upper-cased
        // code label + " 512)".
        fx {
            popupView.logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].toUpperCase()} ${record.logNo})",
                message,
                true,
                record.categoryNo,
                record.levelNo,
                record.logNo
            )
        }
    }

    /**
     * Runs inside each cell's cellFormat, so the style is rebuilt every time a cell is reused for
     * a new row.
     */
    internal fun TableCell<LogModel, *>.levelStyle() {
        style {
            levelStyleRule(this@levelStyle)
        }
    }

    /** As the remote-task popup's log table: a row's cells are bold, empty cells stay plain. */
    private fun InlineCss.levelStyleRule(cell: TableCell<LogModel, *>) {
        if (!cell.isEmpty) fontWeight = FontWeight.BOLD
    }

    // The monitoring texts, as the remote-task popup shows them: the task and the forces as their text, the cycle
    // count over the total count, and the log tab closed while a task runs.
    private fun currentTaskText(task: SavedTaskFileSet?) = CurrentTaskNameBinding(SimpleObjectProperty(task))
    /**
     * Example: a cycle count of 3 with a total text of "10" gives "3 / 10"; a null count prints as
     * "null / 10".
     */
    private fun totalCountLabel(cycle: Number?) = "$cycle / ${ProcessButtonTaskRunner.totalCountText.value}"
    /**
     * A null sensitivity prints as "null", because toString is called on the nullable value.
     */
    private fun collisionText(sensitivity: Float?) = sensitivity.toString()
    private fun forceXText(force: Any?) = force.toString()
    private fun forceYText(force: Any?) = force.toString()
    private fun forceZText(force: Any?) = force.toString()
    /**
     * A null running flag counts as not running, so the log tab stays enabled.
     */
    private fun logTabDisabled(running: Boolean?) = running ?: false

    // The log tab's actions. Closing from the log tab closes the popup as its close button does; the date button picks the
    // search's date range; a level check box left as the only one unticked is ticked again with a warning.
    private fun logCloseAction(): suspend (ActionEvent) -> Unit = { handleCloseButton(it) }
    /**
     * A cancelled picker returns null and leaves the range unchanged. The two callbacks only log
     * invalid and over-range picks; they do not change the range.
     */
    private fun dateButtonAction(): suspend (ActionEvent) -> Unit = {
        popupView.datePickerRangePopup(viewModel.from.value, viewModel.to.value,
            { logger.info(Tag.UI.UserEvent, "dateButton - invalid date") }, { logger.info(Tag.UI.UserEvent, "dateButton - over date") })
            ?.let { (from, to) -> viewModel.from.value = from; viewModel.to.value = to }
    }
    private fun alarmCheckAction(): suspend (ActionEvent) -> Unit = { levelUnchecked(viewModel.alarmCheck) }
    private fun warningCheckAction(): suspend (ActionEvent) -> Unit = { levelUnchecked(viewModel.warningCheck) }
    private fun messageCheckAction(): suspend (ActionEvent) -> Unit = { levelUnchecked(viewModel.messageCheck) }
    /**
     * Runs after a level box's action. If viewModel.isNotChecked is then true, the box just
     * clicked is set back to true and a warning is shown.
     */
    private suspend fun levelUnchecked(check: javafx.beans.property.BooleanProperty) {
        if (viewModel.isNotChecked.value) {
            check.value = true
            popupView.warningMessage(template["MSG_SETUP_VAL_007"])
        }
    }

    // The log table's columns, as the remote-task popup shows them: date, level, category, code and message.
    private fun tableColumnA(): TableColumn<LogModel, LongProperty>.() -> Unit = {
        prefWidth = 206.0; isResizable = false
        cellFormat { text = rowItem.record.regDate.format(dra.engine.getDateTimeFormatter()); levelStyle() }
    }
    /**
     * Shows the raw level number and cannot be sorted.
     */
    private fun tableColumnB(): TableColumn<LogModel, LongProperty>.() -> Unit = {
        isSortable = false
        cellFormat { text = rowItem.record.levelNo.toString(); levelStyle() }
    }
    /**
     * The record's category number is matched against each AlarmCategory packet code as an Int.
     * The when has no else branch, so these seven branches cover every AlarmCategory value.
     */
    private fun tableColumnC(): TableColumn<LogModel, LongProperty>.() -> Unit = {
        prefWidth = 233.0; isResizable = false
        cellFormat {
            text = when (dra.drcf.client.packet.AlarmCategory.values().first { it.packetCode.toInt() == rowItem.record.categoryNo }) {
                dra.drcf.client.packet.AlarmCategory.CONTROL_SYSTEM_ERROR -> messages["W_TP_00147_01"]
                dra.drcf.client.packet.AlarmCategory.CONTROL_ALGORITHM_ERROR -> messages["W_TP_00146_01"]
                dra.drcf.client.packet.AlarmCategory.TEACHING_PENDANT_ERROR -> messages["W_TP_01064_01"]
                dra.drcf.client.packet.AlarmCategory.ROBOT_INVERTER_ERROR -> messages["W_TP_00670_01"]
                dra.drcf.client.packet.AlarmCategory.SAFETY_CONTROLLER_ERROR -> messages["W_TP_00691_01"]
                dra.drcf.client.packet.AlarmCategory.SMART_VISION_MODULE_ERROR -> messages["W_TP_01518_01"]
                dra.drcf.client.packet.AlarmCategory.LOG_MESSAGE -> messages["W_TP_00406_01"]
            }
            levelStyle()
        }
    }
    /**
     * Example: log number 512 shows as "CODE 512".
     */
    private fun tableColumnD(): TableColumn<LogModel, LongProperty>.() -> Unit = {
        prefWidth = 130.0; isResizable = false
        cellFormat { text = "CODE ${rowItem.record.logNo}"; levelStyle() }
    }
    /**
     * Uses the same substitution as openMessage. For example, "Axis {0} limit" with param1 "3"
     * shows "Axis 3 limit" for a supported category 1 or 2 log.
     */
    private fun tableColumnE(): TableColumn<LogModel, LongProperty>.() -> Unit = {
        prefWidth = 266.0; isResizable = false
        cellFormat {
            val log = rowItem.record
            text = if ((log.categoryNo == 2 || log.categoryNo == 1) && Furcation.infoMsgSupportedParam.contains(log.logNo) && log.mesasge.contains("{0}"))
                log.mesasge.replace("{0}", log.param1) else log.mesasge
            levelStyle()
        }
    }

    /**
     * The order matters: the bindings are replaced before the labels bind to them, and the first
     * status refresh runs before the listeners exist. changeCloseBtnStatus may already load the
     * first log page here.
     */
    init {
        currentTaskBinding = task.stringBinding {
            currentTaskText(it)
        }
        totalCountBinding = ProcessButtonTaskRunner.cycleCount.stringBinding(ProcessButtonTaskRunner.totalCountText) {
            totalCountLabel(it)
        }
        collisionBinding = robotInfo.collisionSensitivity.stringBinding {
            collisionText(it)
        }
        popupView.isProcessButton.value = true
        updateRobotStatus()
        updateHoming()
        updateProcessButtonEnabled()
        changeCloseBtnStatus()
        robotInfo.currentTime.onChange {
            if (it == null) {
                return@onChange
            }
            // currentTime holds epoch milliseconds; it is shown in the system time zone, and a
            // null value leaves the previous text.
            val currentTimeStamp = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
            latestConnectedTime.text = dateTimeFormatter.format(currentTimeStamp)
        }
        // One status change refreshes the status icon, the homing lamp and the servo lamp
        // together.
        robotInfo.robotStatus.onChange {
            updateRobotStatus()
            updateHoming()
            updateServo()
        }
        robotInfo.safetyModeInfo.onChange {
            updateRobotStatus()
        }
        robotInfo.robotSafetyState.onChange {
            updateRobotStatus()
        }
        robotInfo.processButtonEnable.onChange {
            updateProcessButtonEnabled()
        }
        robotInfo.processButtonHomming.onChange {
            // The homing lamp is redrawn from robotStatus; the changed homing value goes only to
            // the handler after it.
            updateHoming()
            ProcessButtonPopup6(this)(it)
        }
        robotInfo.processButtonServo.onChange {
            updateServo()
            ProcessButtonPopup7(this)(it)
        }
        ProcessButtonTaskRunner.isRunning.onChange {
            changeCloseBtnStatus()
        }
        robotInfo.processButtonTaskStatus.onChange(ProcessButtonPopup9(this))
        robotInfo.processButtonMode.onChange(ProcessButtonModeHandler(this))
        // Each list change rebuilds its pane from the whole list rather than patching it; the same
        // happens for tools and tool shapes.
        taskSimulatorRobotinfoController.tcps.onChange {
            tcpPane.clear()
            it.list.forEach { item -> tcpPane += SimulatorWorkcell(item.name, item.highlight) }
        }
        taskSimulatorRobotinfoController.tools.onChange {
            toolWeightPane.clear()
            it.list.forEach { item -> toolWeightPane += SimulatorWorkcell(item.name, item.highlight) }
        }
        taskSimulatorRobotinfoController.toolShapes.onChange {
            toolShapePane.clear()
            it.list.forEach { item -> toolShapePane += SimulatorWorkcell(item.name, item.highlight) }
        }
        robotInfo.processButtonP1.onChange {
            changeFunctionButtonCss(f1Label, it)
        }
        robotInfo.processButtonP2.onChange {
            changeFunctionButtonCss(f2Label, it)
        }
        robotInfo.processButtonP3.onChange {
            changeFunctionButtonCss(f3Label, it)
        }
        robotInfo.processButtonP4.onChange {
            changeFunctionButtonCss(f4Label, it)
        }

        // Digital Output
        val controlDigitalOutputLabels = arrayListOf(
            digitalOutput1, digitalOutput2, digitalOutput3, digitalOutput4, digitalOutput5, digitalOutput6, digitalOutput7,
            digitalOutput8, digitalOutput9, digitalOutput10, digitalOutput11, digitalOutput12, digitalOutput13,
            digitalOutput14, digitalOutput15, digitalOutput16
        )
        // Digital Input
        val digitalLabels = arrayListOf(
            digitalInput1, digitalInput2, digitalInput3, digitalInput4, digitalInput5, digitalInput6, digitalInput7,
            digitalInput8, digitalInput9, digitalInput10, digitalInput11, digitalInput12, digitalInput13, digitalInput14,
            digitalInput15, digitalInput16
        )

        // Labels are matched to signals by index, so each robot-info signal list must not be
        // longer than its label list: 16 digital and 6 flange entries per direction.
        val flangeDigitalOutputLabels = arrayListOf(flangeOutput1, flangeOutput2, flangeOutput3, flangeOutput4, flangeOutput5, flangeOutput6)
        val flangeDigitalLabels = arrayListOf(flangeInput1, flangeInput2, flangeInput3, flangeInput4, flangeInput5, flangeInput6)

        // Digital Input
        robotInfo.digitalInputs.forEachIndexed { index, property ->
            digitalLabels[index].toggleClass("on2", property)
        }

        // Flange Digital Input
        robotInfo.flangeInputs.forEachIndexed { index, property ->
            flangeDigitalLabels[index].toggleClass("on2", property)
        }

        // Digital Output
        robotInfo.digitalOutputs.forEachIndexed { index, property ->
            controlDigitalOutputLabels[index].toggleClass("on2", property)
        }

        // Flange Digital Output
        robotInfo.flangeOutputs.forEachIndexed { index, property ->
            flangeDigitalOutputLabels[index].toggleClass("on2", property)
        }

        // task follows the permission controller's task, so the task it is given in onDock reaches
        // the current-task label through currentTaskBinding.
        task.bind(robotPermissionController.task)
        currentTask.bind(currentTaskBinding)
        totalCount.bind(totalCountBinding)
        totalTime.bind(ProcessButtonTaskRunner.totalTimeText)
        averageCycleTime.bind(ProcessButtonTaskRunner.averageCycleTimeText)
        closeBtn.actionFx { handleCloseButton(it) }

        collision.bind(collisionBinding)

        // When noFtsAndModelA is true the whole force pane is hidden and no force binding is made.
        if (Furcation.noFtsAndModelA()) {
            forcePane.hide()
        } else {
            forceCoordType.applySidePopup(messages["W_TP_00158_01"])
            forceCoordType.bind(taskSimulatorRobotinfoController.forceCoordsType)
            forceX.bind(taskSimulatorRobotinfoController.forceXOnCoords.stringBinding { forceXText(it) })
            forceY.bind(taskSimulatorRobotinfoController.forceYOnCoords.stringBinding { forceYText(it) })
            forceZ.bind(taskSimulatorRobotinfoController.forceZOnCoords.stringBinding { forceZText(it) })
        }

        // On the model that isRobotModelA checks for, the second flange input and output areas are
        // both hidden.
        if (Furcation.isRobotModelA()) {
            flangeInputArea2.hide()
        }
        if (Furcation.isRobotModelA()) {
            flangeOutputArea2.hide()
        }

        // Runs before the five readonlyColumn calls, so the check-box column comes first in the
        // table.
        createTableColumn()
        // The log tab cannot be opened while a task runs. changeCloseBtnStatus refreshes it once
        // the run ends.
        logTab.disableWhen(ProcessButtonTaskRunner.isRunning.booleanBinding { logTabDisabled(it) })
        // The arrow class flips with the filter pane: up while it is shown, down while it is
        // hidden.
        viewModel.isShowFilter.onChange {
            filerLabel.styleClass.removeAll("arr-up-1", "arr-down-1")
            filerLabel.styleClass.add(if (it) "arr-up-1" else "arr-down-1")
        }

        // The date text is read-only here; only the date button's range picker changes it, through
        // viewModel.
        date.isEditable = false
        date.textProperty().bind(viewModel.date)
        dateButton.actionFx(dateButtonAction())

        filter.touchArm()
        filter.action {
            viewModel.isShowFilter.value = !viewModel.isShowFilter.value
        }
        logCloseBtn.actionFx(logCloseAction())

        // The table shares viewModel.items, so a page that changeCloseBtnStatus loaded earlier in
        // init shows at once, and later pages replace this same list.
        table.items = viewModel.items
        table.readonlyColumn(messages["W_TP_00494_01"], LogModel::id, tableColumnA())
        table.readonlyColumn(messages["W_TP_00407_01"], LogModel::id, tableColumnB())
        table.readonlyColumn(messages["W_TP_00108_01"], LogModel::id, tableColumnC())
        table.readonlyColumn(messages["W_TP_00123_01"], LogModel::id, tableColumnD())
        table.readonlyColumn(messages["W_TP_00406_01"], LogModel::id, tableColumnE())
        // Each mouse press clears this flag. If the press moves the selection to a new row, that
        // change opens the message and sets the flag, so the click that follows does not open it
        // again. Clicking the row that is already selected causes no selection change, so the
        // click handler opens it instead.
        var openedOnSelection = false
        table.addEventFilter(MouseEvent.MOUSE_PRESSED) { openedOnSelection = false }
        table.onSelectionChange {
            if (it != null) {
                logger.info(Tag.UI.UserEvent, "onSelectionChange - openMessage")
                openMessage(it.record)
                openedOnSelection = true
            }
        }
        table.setOnMouseClicked {
            val selectedItem = table.selectionModel.selectedItem
            if (selectedItem != null && !openedOnSelection) {
                logger.info(Tag.UI.UserEvent, "setOnMouseClicked - openMessage")
                openMessage(selectedItem.record)
            }
        }
        table.smartResize()
        table.style(false) {}

        // The filter fields are visible only while the filter toggle is on.
        searchPane.visibleWhen(viewModel.isShowFilter)
        category.items = viewModel.categories
        category.bind(viewModel.category)
        category.applySidePopup(messages["W_TP_00108_01"])
        // The converter decides how each category item appears in the combo box.
        category.converter = CategoryItemConverter()
        alarmCheck.bind(viewModel.alarmCheck)
        alarmCheck.actionFx(alarmCheckAction())
        warningCheck.bind(viewModel.warningCheck)
        warningCheck.actionFx(warningCheckAction())
        messageCheck.bind(viewModel.messageCheck)
        messageCheck.actionFx(messageCheckAction())
        code.bind(viewModel.code)
        code.applyLogCodeField()
        keyword.bind(viewModel.keyword)
    }
}
