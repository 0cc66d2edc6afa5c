package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.RobotState
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.ProcessButton
import dra.extenstion.containsOr
import dra.extenstion.contatinsOrNull
import dra.extenstion.isGranted
import dra.extenstion.setValue
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.showManualGuidingPopups
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.layout.TilePane
import kotlinx.coroutines.delay
import tornadofx.get

class ProcessButtonPopup : BaseView() {

    private var task: SimpleObjectProperty<SavedTaskFileSet>

    private val flangeInput6 by fxid<Label>()
    private val flangeInputArea2 by fxid<TilePane>()
    private val flangeOutputArea2 by fxid<TilePane>()

    val createTableColumn: () -> Unit

    private val date by fxid<TextField>()
    private val dateButton by fxid<Button>()
    private val filter  by fxid<Button>()
    private val filerLabel by fxid<Label>()
    private val search by fxid<Button>()
    private val logCloseBtn by fxid<Button>()
    private val table by fxid<TableView<LogModel>>()
    private val searchPane by fxid<Parent>()
    private val category by fxid<ComboBox<SystemLogViewModel.CategoryItem>>()
    private val alarmCheck by fxid<CheckBox>()
    private val warningCheck by fxid<CheckBox>()
    private val messageCheck by fxid<CheckBox>()
    private val code by fxid<TextField>()
    private val keyword by fxid<TextField>()
    private val paginationPane by fxid<Parent>()

	override fun onDock() {

		// When returning from the screensaver, the whole refresh is skipped once. Clearing the
		// flag here makes the next dock run fully, and onUndock skips its cleanup while the flag
		// is set.
		if(Screensaver.isReturningFromProcessButton){
			Screensaver.isReturningFromProcessButton = false
			return
		}
		val aValue = robotInfo.isReturningFromSafetyIoEditView.value
		if (aValue){
			robotInfo.isReturningFromSafetyIoEditView.setValue(false)
		}

        super.onDock()

		fx{
			updateRobotStatus()

			flow.setCurrentLocation(FlowController.FlowLocation.PROCESS_BUTTON)

			io.engine.client.sendRequestSubSystemInfo()

			// 값을 두 번 반전해 현재 값으로 리스너를 다시 갱신
			robotInfo.run {
				// Each signal ends at its original value; the two flips only make its change
				// listeners run again.
				listOf(digitalOutputs, digitalInputs, flangeOutputs, flangeInputs).forEach { signals ->
					signals.forEach { value ->
						value.setValue(!value.getValue())
						value.setValue(!value.getValue())
					}
				}
			}

			search.fire()
			ProcessButtonTaskRunner.reset()

			// Only the first row is used. An empty result or a task id of 0 or below both count as
			// no task.
			ProcessButton.selectProcessButton().run {
				if(isNullOrEmpty()) {
					logger.info(Tag.TASK.Status, "task is null.")
				}else if(get(0).task <= 0) {
					logger.info(Tag.TASK.Status, "task is null.")
				} else {
					robotPermissionController.run {
						setProcessButtonTask(get(0))
						// The task is always recorded, but the runner is only set up when
						// authority is granted.
						if (robotInfo.authority.isGranted()){
							setProcessButtonTaskRunner(get(0))
						}
					}
				}
			}

            updateFunctionButton()

			ForceCoordinatesTypes.updateForceCoordType(forceCoordType, taskSimulatorRobotinfoController)

			// A null task or any type other than BUILDER gets the "tw" icon.
			val taskIconStyle = when (task.value?.type) {
				TaskType.BUILDER -> setOf("current-task-file", "tb")
				else -> setOf("current-task-file", "tw")
			}
			taskIcon.styleClass.setAll(taskIconStyle)

			// These five states show the servo as on (green); every other state shows it as off.
			if (robotInfo.robotStatus.value.containsOr(RobotState.READY, RobotState.OPERATING, RobotState.HAND_GUIDING, RobotState.HOMMING, RobotState.RECOVERY)) {
				servoCircle.styleClass.setAll("status-circle", "g")
				servoLabel.text = messages["W_TP_00504_02"]
			} else {
				servoCircle.styleClass.setAll("status-circle", "r")
				servoLabel.text = messages["W_TP_00501_02"]
			}

			tabPane.selectionModel.select(taskMonitoringTab)

			if(robotInfo.processButtonViewEnabled.value == false) {
				robotInfo.processButtonViewEnabled.setValue(null, false)
			}

			if (robotInfo.emergencyStopSafetyIOViewEnabled.value) {
				robotInfo.emergencyStopSafetyIOViewEnabled.setValue(false)
			}
		}
    }

    override fun onUndock() {
        if (Screensaver.isReturningFromProcessButton) {
            return
        }

        logger.info(Tag.UI.Common, "ProcessButtonPopup onUndock()")
        super.onUndock()

        popupView.isProcessButton.set(false)
        robotInfo.processButtonViewEnabled.set(false)
        // Going back to PROCESS_BUTTON would leave the flow on this popup after it closes, so in
        // that case the location is left as it is.
        flow.previousLocation.also {
            if (it !=FlowController.FlowLocation.PROCESS_BUTTON){
                flow.setCurrentLocation(it)
            }
        }
    }

    /**
     * Returns false unless the status is SAFETY_STOP or SAFETY_STOP_CRITICAL. In those states the
     * packet code goes out as text, and the result of setValue is returned.
     */
    private fun sendSignalToProtectiveStopIfNeeded(signal: ProcessButtonSignal): Boolean {
        return robotInfo.robotStatus.contatinsOrNull(RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL)
            ?.let {
                popupView.processButtonSignal.setValue(null, signal.packetCode.toString())
            } ?: false
    }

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
			showManualGuidingPopups(popupView)
			return
		}
		// 특정 시간 동안 컨트롤 가능한 상태로 전환되는지 감지
		var isShowHandGuidePopup = false
		val waitChangeListener = ChangeListener<RobotState>{ _, _, newValue ->
			logger.info(Tag.TASK.Status, "newValue = $newValue");
			if (isStandbyState(newValue)) { // .컨트롤 가능한 상태가 되면 교시패널 보여줌
				isShowHandGuidePopup = true
				showManualGuidingPopups(popupView)
			}
		}
		// 대기 시간 약 3초 (100ms x 30)
		var count = 1
		val MAX_COUNT = 30;
		robotInfo.robotStatus.addListener(waitChangeListener);
		do {
			delay(100)
			count++
		} while(isShowHandGuidePopup.not() && count <= MAX_COUNT)
		// The listener is removed on both paths, whether or not the popup was shown.
		robotInfo.robotStatus.removeListener(waitChangeListener);
	}
}
