package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.RemoteControlMeta
import dra.drcf.client.packet.SignalTypeInput
import dra.drcf.client.packet.SignalTypeOutput
import dra.engine.repository.RemoteControl
import dra.extenstion.containsOr
import dra.fx.view.BaseView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.FX
import tornadofx.get

/**
 * Editing view for remote-control GPIO ports and signals. redraw fills in defaults and the
 * validity flags, and dbUpdate saves each port and signal pair by its packet code.
 */
class SetupRemoteControlView : BaseView() {
	/**
	 * Shown signal names for the inputs: 0 task start, 1 task stop, 2 task pause, 3 task resume, 4
	 * servo on.
	 */
	private val coverNames = listOf(
			SimpleStringProperty(),
			SimpleStringProperty(),
			SimpleStringProperty(),
			SimpleStringProperty(),
			SimpleStringProperty()
	)

	private val isStoStatusNotUsed = SimpleBooleanProperty()
	private val isSsoStatusNotUsed = SimpleBooleanProperty()
	private val isEmsStatusNotUsed = SimpleBooleanProperty()
	private val isTsoStatusNotUsed = SimpleBooleanProperty()

	private val isTaskStartDataCorrect = SimpleBooleanProperty()
	private val isTaskStopDataCorrect = SimpleBooleanProperty()
	private val isTaskPauseDataCorrect = SimpleBooleanProperty()
	private val isTaskResumeDataCorrect = SimpleBooleanProperty()
	private val isServoOnDataCorrect = SimpleBooleanProperty()

	
	private fun redraw() {
		// An unused output widens its config to 230 and appends the extra message to its label.
		// The not-used flags are only ever set here, never reset to false.
		if (model.stoStatusPort.value == GPIOPorts.NOT_USED) {
			stoStatusSafetyConfig.prefWidth = 230.0
			isStoStatusNotUsed.value = true
			stoStatusLabel.text = "${FX.messages["W_TP_02306_01"]} ${FX.messages["W_TP_02654_01"]}"
		} else {
			// A used output port never keeps a NOT_USED signal; it falls back to HIGH.
			if (model.stoStatusSignal.value == SignalTypeOutput.NOT_USED) {
				model.stoStatusSignal.value = SignalTypeOutput.HIGH
			}
		}

		if (model.ssoStatusPort.value == GPIOPorts.NOT_USED) {
			ssoStatusSafetyConfig.prefWidth = 230.0
			isSsoStatusNotUsed.value = true
			ssoStatusLabel.text = "${FX.messages["W_TP_02307_01"]} ${FX.messages["W_TP_02654_01"]}"
		} else {
			if (model.ssoStatusSignal.value == SignalTypeOutput.NOT_USED) {
				model.ssoStatusSignal.value = SignalTypeOutput.HIGH
			}
		}

		if (model.emergencyStopStatusPort.value == GPIOPorts.NOT_USED) {
			emergencyStopStatusSafetyConfig.prefWidth = 230.0
			isEmsStatusNotUsed.value = true
			emergencyStopStatusLabel.text = "${FX.messages["W_TP_00227_01"]} ${FX.messages["W_TP_02654_01"]}"
		} else {
			if (model.emergencyStopStatusSignal.value == SignalTypeOutput.NOT_USED) {
				model.emergencyStopStatusSignal.value = SignalTypeOutput.HIGH
			}
		}

		if (model.taskOperatingStatusPort.value == GPIOPorts.NOT_USED) {
			taskOperatingStatusSafetyConfig.prefWidth = 230.0
			isTsoStatusNotUsed.value = true
			taskOperatingStatusLabel.text = "${FX.messages["W_TP_02305_01"]} ${FX.messages["W_TP_02654_01"]}"
		} else {
			if (model.taskOperatingStatusSignal.value == SignalTypeOutput.NOT_USED) {
				model.taskOperatingStatusSignal.value = SignalTypeOutput.HIGH
			}
		}

		// An input whose port is unused is forced to its fixed default signal before the shown
		// names below are worked out, so its flag always ends up true.
		if (model.taskStartPort.value == GPIOPorts.NOT_USED) {
			model.taskStartSignal.value = SignalTypeInput.HIGH_EDGED
		}

		if (model.taskStopPort.value == GPIOPorts.NOT_USED) {
			model.taskStopSignal.value = SignalTypeInput.LOW_LEVELED
		}

		if (model.taskPausePort.value == GPIOPorts.NOT_USED) {
			model.taskPauseSignal.value = SignalTypeInput.LOW_LEVELED
		}

		if (model.taskResumePort.value == GPIOPorts.NOT_USED) {
			model.taskResumeSignal.value = SignalTypeInput.HIGH_EDGED
		}

		if (model.servoOnPort.value == GPIOPorts.NOT_USED) {
			model.servoOnSignal.value = SignalTypeInput.HIGH_EDGED
		}

		// NOT_USED and the plain level are shown as the default edged/leveled signal
		coverNames[0].value = model.taskStartSignal.value.let {
			if (it.containsOr(arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.HIGH))) SignalTypeInput.HIGH_EDGED.signalName else it.signalName
		}
		coverNames[1].value = model.taskStopSignal.value.let {
			if (it.containsOr(arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.LOW))) SignalTypeInput.LOW_LEVELED.signalName else it.signalName
		}
		coverNames[2].value = model.taskPauseSignal.value.let {
			if (it.containsOr(arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.LOW))) SignalTypeInput.LOW_LEVELED.signalName else it.signalName
		}
		coverNames[3].value = model.taskResumeSignal.value.let {
			if (it.containsOr(arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.HIGH))) SignalTypeInput.HIGH_EDGED.signalName else it.signalName
		}
		coverNames[4].value = model.servoOnSignal.value.let {
			if (it.containsOr(arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.HIGH))) SignalTypeInput.HIGH_EDGED.signalName else it.signalName
		}

		// A flag is true only when the shown name is that input's default. NOT_USED and the plain
		// level count as correct too, since they are displayed as the default.
		isTaskStartDataCorrect.set(coverNames[0].value == SignalTypeInput.HIGH_EDGED.signalName)
		isTaskStopDataCorrect.set(coverNames[1].value == SignalTypeInput.LOW_LEVELED.signalName)
		isTaskPauseDataCorrect.set(coverNames[2].value == SignalTypeInput.LOW_LEVELED.signalName)
		isTaskResumeDataCorrect.set(coverNames[3].value == SignalTypeInput.HIGH_EDGED.signalName)
		isServoOnDataCorrect.set(coverNames[4].value == SignalTypeInput.HIGH_EDGED.signalName)
	}

	
	private fun globalValidationSetInit() {
		// Clearing first makes change listeners fire even when the new port list equals the
		// previous one, since a JavaFX property skips change events for an equal value.
		robotInfo.globalRemoteInputVal.value = emptyList()
		robotInfo.globalRemoteOutputVal.value = emptyList()

		// Inputs include power on/off, which have no signal choice in this view.
		robotInfo.globalRemoteInputVal.value = listOf(
				model.taskStartPort.value,
				model.taskStopPort.value,
				model.taskResumePort.value,
				model.taskPausePort.value,
				model.servoOnPort.value,
				model.powerOnPort.value,
				model.powerOffPort.value
		)

		robotInfo.globalRemoteOutputVal.value = listOf(
				model.stoStatusPort.value,
				model.ssoStatusPort.value,
				model.emergencyStopStatusPort.value,
				model.taskOperatingStatusPort.value
		)
	}

	
	private fun dbUpdate() {
		RemoteControl.updateRemoteControlUsedData(RemoteControlMeta.USE_REMOTE_CONTROL.packetCode, useRemoteControl.isSelected)
		// The default task is only written when one is selected; otherwise the stored task is left
		// as it is.
		if (model.task.value != null) {
			val task = model.task.value
			RemoteControl.updateRemoteControlTaskData(RemoteControlMeta.DEFAULT_TASK.packetCode, task.id.value.toInt() to task.uuid.value)
		}

		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.STO_STATUS.packetCode, model.stoStatusPort.value.packetCode, model.stoStatusSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.SSO_STATUS.packetCode, model.ssoStatusPort.value.packetCode, model.ssoStatusSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode, model.emergencyStopStatusPort.value.packetCode, model.emergencyStopStatusSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_OPERATING_STATUS.packetCode, model.taskOperatingStatusPort.value.packetCode, model.taskOperatingStatusSignal.value.packetCode)

		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_START.packetCode, model.taskStartPort.value.packetCode, model.taskStartSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_PAUSE.packetCode, model.taskPausePort.value.packetCode, model.taskPauseSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_STOP.packetCode, model.taskStopPort.value.packetCode, model.taskStopSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_RESUME.packetCode, model.taskResumePort.value.packetCode, model.taskResumeSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.SERVO_ON.packetCode, model.servoOnPort.value.packetCode, model.servoOnSignal.value.packetCode)

		// Power on/off have no signal of their own in the model: a port whose packet code is -1 is
		// stored with NOT_USED, any other port with HIGH.
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.POWER_ON.packetCode, model.powerOnPort.value.packetCode, if (model.powerOnPort.value.packetCode == -1) SignalTypeInput.NOT_USED.packetCode else SignalTypeInput.HIGH.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.POWER_OFF.packetCode, model.powerOffPort.value.packetCode, if (model.powerOffPort.value.packetCode == -1) SignalTypeInput.NOT_USED.packetCode else SignalTypeInput.HIGH.packetCode)
	}
}
