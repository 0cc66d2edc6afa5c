package dra.smartcontroller.view.setup

import dra.common.combobox.applySidePopup
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.drcf.client.packet.SignalTypeInput
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.TextField
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.fxid
import tornadofx.get
import tornadofx.inject
import tornadofx.removeWhen
import tornadofx.stringBinding

class SetupRemoteControlView : BaseView() {
  /**
   * One cover text per input row, indexed 0 to 4 in this order: start, stop, pause, resume, servo
   * on.
   */
  private val coverNames: List<SimpleStringProperty> = listOf(
    SimpleStringProperty(),
    SimpleStringProperty(),
    SimpleStringProperty(),
    SimpleStringProperty(),
    SimpleStringProperty()
  )

  /**
   * Input rows may pick any GPIO port.
   */
  private val gpioPortsTypes: ObservableList<GPIOPorts> = GPIOPorts.values().toList().asObservable()
  /**
   * Status-output rows are offered NOT_USED as their only choice.
   */
  private val gpioOutputPortsTypes: ObservableList<GPIOPorts> = GPIOPorts.values().toList()
    .filter { it == GPIOPorts.NOT_USED }.asObservable()
  /**
   * Start, resume and servo on accept only HIGH_EDGED.
   */
  private val highEdgedSignalTypes: ObservableList<SignalTypeInput> = SignalTypeInput.values().toList()
    .filter { it == SignalTypeInput.HIGH_EDGED }.asObservable()
  /**
   * Stop and pause accept only LOW_LEVELED.
   */
  private val lowLeveledSignalTypes: ObservableList<SignalTypeInput> = SignalTypeInput.values().toList()
    .filter { it == SignalTypeInput.LOW_LEVELED }.asObservable()

  val taskNameField: TextField by fxid()
  val search: Button by fxid()

  private val loading: LoadingView by inject()
  private val availableGPIOPorts = AvailableGPIOPorts()
  private val model: SetupRemoteControlModel by inject()
  private val robotInfo: RobotInfo by inject()
  private val popupView: PopupView by inject()

  private val isFirst = SimpleBooleanProperty(true)
  private val isTaskChanged = SimpleBooleanProperty(false)

  /**
   * Save and cancel are enabled only while a task is selected, and only if the model has
   * uncommitted edits or the task was switched after the first load.
   */
  internal val canSave: BooleanBinding =
    isFirst.value.booleanBinding(isTaskChanged, model.dirty, model.task) {
      (model.dirty.value || (!isFirst.value && isTaskChanged.value)) && model.task.value != null
    }

  /**
   * Holds the last confirmed task, which cancel restores.
   */
  private val beforeTask = SimpleObjectProperty<SavedTaskFileSet>()

  /**
   * Remote-control fields are editable only when remote control is ticked and the
   * remote-control-mode input shows some text. An empty mode text keeps them all disabled.
   */
  private val precondition: BooleanBinding =
    useRemoteControl.selectedProperty().booleanBinding(remoteControlMode.textProperty()) {
      useRemoteControl.selectedProperty().value && remoteControlMode.textProperty().isNotEmpty.value
    }

  private val useRobotStateCondition: BooleanBinding = robotInfo.robotStatus.booleanBinding { value != null }

  /**
   * True only when both the safety-output check and the normal-output check for safe torque off
   * return true. The SSO and task-operating bindings below follow the same rule.
   */
  private val stoStatusSafetyConfigNotAssigned: BooleanBinding =
    robotInfo.globalSafetyIOVal.booleanBinding(robotInfo.globalNormalIOVal) {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.SAFE_TORQUE_OFF.packetCode) &&
          changedNormalOutputAsBoolean(robotInfo.globalNormalIOVal.value, NormalIoOutput.SAFE_TORQUE_OFF)
    }

  private val ssoStatusSafetyConfigNotAssigned: BooleanBinding =
    robotInfo.globalSafetyIOVal.booleanBinding(robotInfo.globalNormalIOVal) {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.SAFE_OPERATING_STOP.packetCode) &&
          changedNormalOutputAsBoolean(robotInfo.globalNormalIOVal.value, NormalIoOutput.SAFE_OPERATING_STOP)
    }

  /**
   * Emergency stop has no normal-IO counterpart, so only the safety IO value is checked.
   */
  private val emergencyStopStatusSafetyConfigNotAssigned: BooleanBinding =
    robotInfo.globalSafetyIOVal.booleanBinding {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.EMERGENCY_STOP.packetCode)
    }

  private val taskOperatingStatusSafetyConfigNotAssigned: BooleanBinding =
    robotInfo.globalSafetyIOVal.booleanBinding(robotInfo.globalNormalIOVal) {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.TASK_OPERATING.packetCode) &&
          changedNormalOutputAsBoolean(robotInfo.globalNormalIOVal.value, NormalIoOutput.TASK_OPERATING)
    }

  private val isStoStatusNotUsed = SimpleBooleanProperty(false)
  private val isSsoStatusNotUsed = SimpleBooleanProperty(false)
  private val isEmsStatusNotUsed = SimpleBooleanProperty(false)
  private val isTsoStatusNotUsed = SimpleBooleanProperty(false)
  private val isTaskStartDataCorrect = SimpleBooleanProperty(true)
  private val isTaskStopDataCorrect = SimpleBooleanProperty(true)
  private val isTaskPauseDataCorrect = SimpleBooleanProperty(true)
  private val isTaskResumeDataCorrect = SimpleBooleanProperty(true)
  private val isServoOnDataCorrect = SimpleBooleanProperty(true)

  private val validationSet: MutableSet<String> = mutableSetOf()
  private val validationList: MutableList<String> = mutableListOf()
  private val validationSetPortOnly: MutableSet<String> = mutableSetOf()
  private val notUsed: String = messages["W_TP_00498_01"]
  private val valueInRemote: MutableList<GPIOPorts> = mutableListOf()

  init {
    cancel.enableWhen(canSave)
    cancel.touchArm()
    cancel.action {
      // Roll back the model first so the task reassignment below is not counted as a new edit.
      model.rollback()
      // After rollback, the previous task comes back only if the repository still finds its uuid.
      // If no task was confirmed yet, or that task is gone, the selection becomes null, which also
      // disables save and cancel.
      model.task.value = when {
        beforeTask.value == null -> null
        TaskRepository.get(beforeTask.value.uuid.value) != null -> beforeTask.value
        else -> null
      }
      isTaskChanged.value = false
    }

    confirm.enableWhen(canSave)
    confirm.touchArm()
    confirm.actionFx {
      model.commit()
      // Commit first, then record the committed task as the one cancel returns to.
      beforeTask.value = model.task.value
      // Clearing this turns canSave off unless the model is still dirty.
      isTaskChanged.set(false)
    }

    useRemoteControl.bind(model.useRemoteControl)

    // Starting remote control needs saved changes, remote control on, a mode input, a known robot
    // status and a non-empty task name. Any missing condition keeps the button disabled.
    startRemoteControl.disableWhen(
      canSave.booleanBinding(model.useRemoteControl, precondition, useRobotStateCondition) {
        when {
          canSave.value -> true
          !model.useRemoteControl.value -> true
          !precondition.value -> true
          !useRobotStateCondition.value -> true
          else -> {
            when {
              taskNameField.text.isNotEmpty() -> false
              else -> true
            }
          }
        }
      }
    )
    startRemoteControl.touchArm()
    startRemoteControl.actionFx {
      model.startRemoteControl()
    }

    // The whole-data warning hides only when all four status outputs are unused and all five
    // inputs are correct. Any single false flag shows it.
    wholeDataWarning.removeWhen(
      isStoStatusNotUsed.booleanBinding(
        isSsoStatusNotUsed, isEmsStatusNotUsed, isTsoStatusNotUsed, isTaskStartDataCorrect,
        isTaskStopDataCorrect, isTaskPauseDataCorrect, isTaskResumeDataCorrect, isServoOnDataCorrect
      ) {
        isStoStatusNotUsed.value &&
            isSsoStatusNotUsed.value &&
            isEmsStatusNotUsed.value &&
            isTsoStatusNotUsed.value &&
            isTaskStartDataCorrect.value &&
            isTaskStopDataCorrect.value &&
            isTaskPauseDataCorrect.value &&
            isTaskResumeDataCorrect.value &&
            isServoOnDataCorrect.value
      }
    )

    // This warning looks only at the four status outputs and ignores the input flags.
    outputDataWarning.removeWhen(
      isStoStatusNotUsed.booleanBinding(isSsoStatusNotUsed, isEmsStatusNotUsed, isTsoStatusNotUsed) {
        isStoStatusNotUsed.value &&
            isSsoStatusNotUsed.value &&
            isEmsStatusNotUsed.value &&
            isTsoStatusNotUsed.value
      }
    )

    // Read-only display whose text follows the interlock-reset safety input.
    interlockReset.isDisable = true
    interlockReset.bind(
      robotInfo.globalSafetyIOVal.stringBinding {
        changedSafetyInput(robotInfo.globalSafetyIOVal.value, SafetyIoInput.INTERLOCK_RESET.packetCode)
      }
    )

    remoteControlMode.isDisable = true
    remoteControlMode.bind(
      robotInfo.globalSafetyIOVal.stringBinding {
        changedSafetyInput(robotInfo.globalSafetyIOVal.value, SafetyIoInput.REMOTE_CONTROL_MODE.packetCode)
      }
    )

    stoStatusSafetyConfig.isDisable = true
    stoStatusSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding(robotInfo.globalNormalIOVal) {
        changedSafetyOutput(
          SafetyIoOutput.SAFE_TORQUE_OFF.packetCode,
          NormalIoOutput.SAFE_TORQUE_OFF.packetCode
        )
      }
    )

    // Enabled only when the precondition holds and the safe-torque-off check is true.
    stoStatusPort.enableWhen(
      precondition.booleanBinding(stoStatusSafetyConfigNotAssigned) {
        // the port falls back to NOT_USED whenever it cannot be selected
        if (!stoStatusSafetyConfigNotAssigned.value) stoStatusPort.value = GPIOPorts.NOT_USED
        precondition.value && stoStatusSafetyConfigNotAssigned.value
      }
    )
    // Port, signal and any other row controls bound to this flag vanish together when the STO
    // status is marked unused.
    stoStatusPort.removeWhen(isStoStatusNotUsed)
    stoStatusPort.items = gpioOutputPortsTypes
    stoStatusPort.bind(model.stoStatusPort)
    stoStatusPort.applySidePopup(messages["W_TP_02642_01"])

    stoStatusPortValue.isDisable = true
    stoStatusPortValue.removeWhen(isStoStatusNotUsed)
    // A null signal is shown as empty text.
    stoStatusPortValue.bind(model.stoStatusSignal.stringBinding { value?.toString() ?: "" })

    ssoStatusSafetyConfig.isDisable = true
    ssoStatusSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding(robotInfo.globalNormalIOVal) {
        changedSafetyOutput(
          SafetyIoOutput.SAFE_OPERATING_STOP.packetCode, NormalIoOutput.SAFE_OPERATING_STOP.packetCode
        )
      }
    )

    ssoStatusPort.items = gpioOutputPortsTypes
    ssoStatusPort.enableWhen(
      precondition.booleanBinding(ssoStatusSafetyConfigNotAssigned) {
        // Like the STO port, this port is reset to NOT_USED whenever its check fails.
        if (!ssoStatusSafetyConfigNotAssigned.value) ssoStatusPort.value = GPIOPorts.NOT_USED
        precondition.value && ssoStatusSafetyConfigNotAssigned.value
      }
    )
    ssoStatusPort.removeWhen(isSsoStatusNotUsed)
    ssoStatusPort.bind(model.ssoStatusPort)
    ssoStatusPort.applySidePopup(messages["W_TP_02643_01"])

    ssoStatusPortValue.isDisable = true
    ssoStatusPortValue.removeWhen(isSsoStatusNotUsed)
    ssoStatusPortValue.bind(model.ssoStatusSignal.stringBinding { value?.toString() ?: "" })

    emergencyStopStatusSafetyConfig.isDisable = true
    emergencyStopStatusSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding {
        changedSafetyOutput(SafetyIoOutput.EMERGENCY_STOP.packetCode)
      }
    )

    emergencyStopStatus.enableWhen(
      precondition.booleanBinding(emergencyStopStatusSafetyConfigNotAssigned) {
        if (!emergencyStopStatusSafetyConfigNotAssigned.value) emergencyStopStatus.value = GPIOPorts.NOT_USED
        precondition.value && emergencyStopStatusSafetyConfigNotAssigned.value
      }
    )
    emergencyStopStatus.removeWhen(isEmsStatusNotUsed)
    emergencyStopStatus.items = gpioOutputPortsTypes
    emergencyStopStatus.bind(model.emergencyStopStatusPort)
    emergencyStopStatus.applySidePopup(messages["W_TP_02644_01"])

    emergencyStopStatusValue.isDisable = true
    emergencyStopStatusValue.removeWhen(isEmsStatusNotUsed)
    emergencyStopStatusValue.bind(model.emergencyStopStatusSignal.stringBinding { value?.toString() ?: "" })

    taskOperatingStatusSafetyConfig.isDisable = true
    taskOperatingStatusSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding(robotInfo.globalNormalIOVal) {
        changedSafetyOutput(
          SafetyIoOutput.TASK_OPERATING.packetCode, NormalIoOutput.TASK_OPERATING.packetCode
        )
      }
    )

    taskOperatingStatus.enableWhen(
      precondition.booleanBinding(taskOperatingStatusSafetyConfigNotAssigned) {
        if (!taskOperatingStatusSafetyConfigNotAssigned.value) taskOperatingStatus.value = GPIOPorts.NOT_USED
        precondition.value && taskOperatingStatusSafetyConfigNotAssigned.value
      }
    )
    taskOperatingStatus.removeWhen(isTsoStatusNotUsed)
    taskOperatingStatus.items = gpioOutputPortsTypes
    taskOperatingStatus.bind(model.taskOperatingStatusPort)
    taskOperatingStatus.applySidePopup(messages["W_TP_02645_01"])

    taskOperatingStatusValue.isDisable = true
    taskOperatingStatusValue.removeWhen(isTsoStatusNotUsed)
    taskOperatingStatusValue.bind(model.taskOperatingStatusSignal.stringBinding { value?.toString() ?: "" })

    abnormalSafetyConfig.isDisable = true
    abnormalSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding {
        changedSafetyOutput(SafetyIoOutput.INTERLOCK_RESET_NEEDED.packetCode)
      }
    )

    inputSignalReset.enableWhen(precondition)
    inputSignalReset.touchArm()
    inputSignalReset.action {
      model.resetInputSignal()
    }

    // The warning, the editable signal combo and the disabled cover text field share one flag.
    // When data is correct, only the cover text field shows. Otherwise the warning and the combo
    // show instead.
    taskStartWarn.removeWhen(isTaskStartDataCorrect)
    taskStartPort.items = gpioPortsTypes
    taskStartPort.enableWhen(precondition)
    taskStartPort.bind(model.taskStartPort)
    taskStartPort.applySidePopup(messages["W_TP_01524_01"])
    taskStartPort.checkPortValidation()

    taskStartPortValue.items = highEdgedSignalTypes
    taskStartPortValue.enableWhen(precondition)
    taskStartPortValue.bind(model.taskStartSignal)
    taskStartPortValue.applySidePopup(messages["W_TP_01524_01"])
    // Hidden while the data is correct, so it appears together with the warning.
    taskStartPortValue.removeWhen(isTaskStartDataCorrect)

    taskStartPortValueTf.isDisable = true
    taskStartPortValueTf.bind(coverNames[0])
    // Shown only while the data is correct, in place of the combo.
    taskStartPortValueTf.removeWhen(!isTaskStartDataCorrect)

    taskStopWarn.removeWhen(isTaskStopDataCorrect)
    taskStopPort.items = gpioPortsTypes
    taskStopPort.enableWhen(precondition)
    taskStopPort.bind(model.taskStopPort)
    taskStopPort.applySidePopup(messages["W_TP_01526_01"])
    taskStopPort.checkPortValidation()

    taskStopPortValue.items = lowLeveledSignalTypes
    taskStopPortValue.enableWhen(precondition)
    taskStopPortValue.bind(model.taskStopSignal)
    taskStopPortValue.applySidePopup(messages["W_TP_01526_01"])
    taskStopPortValue.removeWhen(isTaskStopDataCorrect)

    taskStopPortValueTf.isDisable = true
    taskStopPortValueTf.bind(coverNames[1])
    taskStopPortValueTf.removeWhen(!isTaskStopDataCorrect)

    taskPauseWarn.removeWhen(isTaskPauseDataCorrect)
    taskPausePort.items = gpioPortsTypes
    taskPausePort.enableWhen(precondition)
    taskPausePort.bind(model.taskPausePort)
    taskPausePort.applySidePopup(messages["W_TP_01525_01"])
    taskPausePort.checkPortValidation()

    taskPausePortValue.items = lowLeveledSignalTypes
    taskPausePortValue.enableWhen(precondition)
    taskPausePortValue.bind(model.taskPauseSignal)
    taskPausePortValue.applySidePopup(messages["W_TP_01525_01"])
    taskPausePortValue.removeWhen(isTaskPauseDataCorrect)

    taskPausePortValueTf.isDisable = true
    taskPausePortValueTf.bind(coverNames[2])
    taskPausePortValueTf.removeWhen(!isTaskPauseDataCorrect)

    taskResumeWarn.removeWhen(isTaskResumeDataCorrect)
    taskResumePort.items = gpioPortsTypes
    taskResumePort.enableWhen(precondition)
    taskResumePort.bind(model.taskResumePort)
    taskResumePort.applySidePopup(messages["W_TP_01527_01"])
    taskResumePort.checkPortValidation()

    taskResumePortValue.items = highEdgedSignalTypes
    taskResumePortValue.enableWhen(precondition)
    taskResumePortValue.bind(model.taskResumeSignal)
    taskResumePortValue.applySidePopup(messages["W_TP_01527_01"])
    taskResumePortValue.removeWhen(isTaskResumeDataCorrect)

    taskResumePortValueTf.isDisable = true
    taskResumePortValueTf.bind(coverNames[3])
    taskResumePortValueTf.removeWhen(!isTaskResumeDataCorrect)

    servoOnWarn.removeWhen(isServoOnDataCorrect)
    servoOnPort.items = gpioPortsTypes
    servoOnPort.enableWhen(precondition)
    servoOnPort.bind(model.servoOnPort)
    servoOnPort.applySidePopup(messages["W_TP_00726_01"])
    servoOnPort.checkPortValidation()

    servoOnPortValue.items = highEdgedSignalTypes
    servoOnPortValue.enableWhen(precondition)
    servoOnPortValue.bind(model.servoOnSignal)
    servoOnPortValue.applySidePopup(messages["W_TP_00726_01"])
    servoOnPortValue.removeWhen(isServoOnDataCorrect)

    servoOnPortValueTf.isDisable = true
    servoOnPortValueTf.bind(coverNames[4])
    servoOnPortValueTf.removeWhen(!isServoOnDataCorrect)

    // Power on and off have no signal, warning or cover rows. They reuse the servo-on side popup
    // text.
    powerOnPort.items = gpioPortsTypes
    powerOnPort.enableWhen(precondition)
    powerOnPort.bind(model.powerOnPort)
    powerOnPort.applySidePopup(messages["W_TP_00726_01"])
    powerOnPort.checkPortValidation()

    powerOffPort.items = gpioPortsTypes
    powerOffPort.enableWhen(precondition)
    powerOffPort.bind(model.powerOffPort)
    powerOffPort.applySidePopup(messages["W_TP_00726_01"])
    powerOffPort.checkPortValidation()

    taskNameField.isDisable = true
    taskNameField.bind(
      model.task.stringBinding {
        // A task change after the first load marks the task as changed, which alone can enable
        // save.
        if (!isFirst.value) isTaskChanged.value = true

        // Only builder and writer tasks get a name, with ".tb" and ".tw" appended. A null task or
        // any other type gives an empty name, which keeps startRemoteControl disabled.
        when (value?.type ?: "") {
          TaskType.BUILDER -> "${value?.name?.value}.tb"
          TaskType.WRITER -> "${value?.name?.value}.tw"
          else -> ""
        }
      }
    )

    // The task picker opens as a modal popup and is enabled only under the remote-control
    // precondition.
    search.enableWhen(precondition)
    search.touchArm()
    search.actionFx {
      popupView.openModal()
    }
  }
}
