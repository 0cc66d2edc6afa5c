package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SignalTypeInput
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import tornadofx.FX
import tornadofx.get

/**
 * Setup screen for remote control. It assigns GPIO ports to the task start, pause, stop and
 * resume, servo on, and power on/off inputs, and to the STO, SSO, emergency stop and task
 * operating status outputs.
 */
class SetupRemoteControlView: BaseView() {
    override val root: Parent by fxml2("/fxml/setup/SetupNewRemoteControlView.fxml")
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()

    private val useRemoteControl: CheckBox by fxid()
    private val startRemoteControl: Button by fxid()
    private val inputSignalReset: Button by fxid()
    private val wholeDataWarning: Label by fxid()
    private val outputDataWarning: Label by fxid()
    private val remoteControlMode: TextField by fxid()
    private val interlockReset: TextField by fxid()

    private val stoStatusLabel: Label by fxid()
    private val stoStatusSafetyConfig: TextField by fxid()
    private val stoStatusPortValue: TextField by fxid()
    /**
     * Each status output has a safety config field, a port value field and a port selector.
     */
    private val stoStatusPort: ComboBox<GPIOPorts> by fxid()

    private val ssoStatusLabel: Label by fxid()
    private val ssoStatusSafetyConfig: TextField by fxid()
    private val ssoStatusPortValue: TextField by fxid()
    private val ssoStatusPort: ComboBox<GPIOPorts> by fxid()

    private val emergencyStopStatusLabel: Label by fxid()
    private val emergencyStopStatusSafetyConfig: TextField by fxid()
    private val emergencyStopStatusValue: TextField by fxid()
    private val emergencyStopStatus: ComboBox<GPIOPorts> by fxid()

    private val taskOperatingStatusLabel: Label by fxid()
    private val taskOperatingStatusSafetyConfig: TextField by fxid()
    private val taskOperatingStatusValue: TextField by fxid()
    private val taskOperatingStatus: ComboBox<GPIOPorts> by fxid()
    private val abnormalSafetyConfig: TextField by fxid()

    private val taskStartWarn: Pane by fxid()
    private val taskStartPort: ComboBox<GPIOPorts> by fxid()
    /**
     * Each task input pairs a port with a signal type, a text field and a warning pane.
     */
    private val taskStartPortValue: ComboBox<SignalTypeInput> by fxid()
    private val taskStartPortValueTf: TextField by fxid()

    private val taskPauseWarn: Pane by fxid()
    private val taskPausePort: ComboBox<GPIOPorts> by fxid()
    private val taskPausePortValue: ComboBox<SignalTypeInput> by fxid()
    private val taskPausePortValueTf: TextField by fxid()

    private val taskStopWarn: Pane by fxid()
    private val taskStopPort: ComboBox<GPIOPorts> by fxid()
    private val taskStopPortValue: ComboBox<SignalTypeInput> by fxid()
    private val taskStopPortValueTf: TextField by fxid()

    private val taskResumeWarn: Pane by fxid()
    private val taskResumePort: ComboBox<GPIOPorts> by fxid()
    private val taskResumePortValue: ComboBox<SignalTypeInput> by fxid()
    private val taskResumePortValueTf: TextField by fxid()

    private val servoOnWarn: Pane by fxid()
    private val servoOnPort: ComboBox<GPIOPorts> by fxid()
    private val servoOnPortValue: ComboBox<SignalTypeInput> by fxid()
    private val servoOnPortValueTf: TextField by fxid()

    private val powerOnPort: ComboBox<GPIOPorts> by fxid()
    private val powerOffPort: ComboBox<GPIOPorts> by fxid()

    private val taskNameField: TextField by fxid()

    private val search: Button by fxid()
    internal val loading: LoadingView by inject()

    private lateinit var availableGPIOPorts: AvailableGPIOPorts

    internal val model: SetupRemoteControlViewModel by inject()

    private val robotInfo: RobotInfoController by inject()

    internal val popupView: PopupView by inject()
    /**
     * These lateinit fields must be assigned before anything reads them. For example, calling
     * runSave before isTaskChanged is set throws UninitializedPropertyAccessException.
     */
    private lateinit var isFirst: SimpleBooleanProperty
    private lateinit var isTaskChanged: SimpleBooleanProperty
    internal lateinit var canSave: BooleanBinding
    /**
     * Holds null until the first save assigns it.
     */
    private val beforeTask: SimpleObjectProperty<SavedTaskFileSet> = SimpleObjectProperty()
    private lateinit var precondition: BooleanBinding
    private lateinit var useRobotStateCondition: BooleanBinding

    private lateinit var stoStatusSafetyConfigNotAssigned: BooleanBinding
    private lateinit var ssoStatusSafetyConfigNotAssigned: BooleanBinding
    private lateinit var emergencyStopStatusSafetyConfigNotAssigned: BooleanBinding
    private lateinit var taskOperatingStatusSafetyConfigNotAssigned: BooleanBinding
    private lateinit var isStoStatusNotUsed: SimpleBooleanProperty
    private lateinit var isSsoStatusNotUsed: SimpleBooleanProperty
    private lateinit var isEmsStatusNotUsed: SimpleBooleanProperty
    private lateinit var isTsoStatusNotUsed: SimpleBooleanProperty

    private lateinit var isTaskStartDataCorrect: SimpleBooleanProperty
    private lateinit var isTaskStopDataCorrect: SimpleBooleanProperty
    private lateinit var isTaskPauseDataCorrect: SimpleBooleanProperty
    private lateinit var isTaskResumeDataCorrect: SimpleBooleanProperty
    private lateinit var isServoOnDataCorrect: SimpleBooleanProperty

    private lateinit var validationSet: Set<String>
    private lateinit var validationList: List<String>
    private lateinit var validationSetPortOnly: Set<String>
    private lateinit var notUsed: String
    private lateinit var valueInRemote: List<GPIOPorts>

    /**
     * Plain Boolean flag, with no synchronization of its own.
     */
    private var runPortCheckMutex: Boolean = false

    override fun onDock() {
        super.onDock()
        fx {
            search.requestFocus()
            // The completion callback drops the loading job reference and closes the popup.
            loading.start {
                loading.job = null
                popupView.finish { }
            }
            globalValidationSetInit()
        }
    }

    internal fun runSave() {
        logger.info(Tag.DATABASE.Update, "call runSave()")
        // Commit runs before dbUpdate so the model holds the edited field values when they are
        // written.
        model.commit()
        dbUpdate()
        // The just-saved task becomes the new baseline, and the changed flag is cleared to match
        // it.
        beforeTask.value = model.task.value
        isTaskChanged.set(false)
        // Validation sets are rebuilt here as well as on dock, so they reflect the saved data
        // before the redraw.
        globalValidationSetInit()
        redraw()
    }

    // Maps a safety input packet code to the message of the matching input function slot
    private fun changedSafetyInput(config: SafetyIoConfig, code: Short): String {
        // Codes are compared against input functions 1 to 8 in order, so if two functions share a
        // packet code the lower-numbered one wins. A code with no match yields an empty string.
        return when (code) {
            config.inputFunction1.packetCode -> FX.messages["W_TP_00582_01"]
            config.inputFunction2.packetCode -> FX.messages["W_TP_00586_01"]
            config.inputFunction3.packetCode -> FX.messages["W_TP_00587_01"]
            config.inputFunction4.packetCode -> FX.messages["W_TP_00588_01"]
            config.inputFunction5.packetCode -> FX.messages["W_TP_00589_01"]
            config.inputFunction6.packetCode -> FX.messages["W_TP_00583_01"]
            config.inputFunction7.packetCode -> FX.messages["W_TP_00584_01"]
            config.inputFunction8.packetCode -> FX.messages["W_TP_00585_01"]
            else -> ""
        }
    }
}
