/*
 * Lets the user assign GPIO ports and signal types to the remote control status outputs (STO, SSO,
 * emergency stop, task operating) and command inputs (task start, stop, pause, resume, servo on,
 * power on and off), checks them against the robot's safety and normal I/O settings, and stores
 * them through RemoteControl. initModelAndTask reads the stored rows into the model, the init
 * block binds every control to the model and to robotInfo, and redraw derives the visibility and
 * warning flags from the model. Each input port change calls runPortCheck, which rebuilds the
 * port-usage table and the selection popups. isValid runs before the start action and reuses the
 * shared validation collections, clearing them first. runSave and startRemoteControlView write the
 * model through dbUpdate, and globalValidationSetInit publishes the chosen ports to robotInfo.
 */
package dra.smartcontroller.view.setup

import dra.common.view.fxml2
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SignalTypeInput
import dra.fx.view.BaseView
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import tornadofx.asObservable
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.FX
import tornadofx.get
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.NormalIoType
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.common.template
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.engine.repository.ProcessButton
import dra.extenstion.containsOr
import kotlinx.coroutines.delay
import dra.common.combobox.applyRemoteControlSidePopup
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.SignalTypeOutput
import dra.fx.applyHighlight
import tornadofx.onChange
import dra.drcf.client.packet.RemoteControlMeta
import dra.engine.database.jooq.tables.pojos.RemoteControlTable
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.RemoteControl
import dra.engine.repository.TaskRepository
import dra.common.combobox.applySidePopup
import dra.engine.database.jooq.enums.TaskType
import dra.fx.actionFx
import dra.fx.touchArm
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.removeWhen
import tornadofx.stringBinding

/**
 * Every control field below is looked up by fx:id in the FXML file loaded as root, so each field
 * name must match an id in that file.
 */
class SetupRemoteControlView : BaseView(title = "") {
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

    /**
     * Display text for the five input signal fields, in the order task start, task stop, task
     * pause, task resume, servo on; redraw fills them and the read-only text fields bind to them.
     */
    private val coverNames = listOf(
        SimpleStringProperty(),
        SimpleStringProperty(),
        SimpleStringProperty(),
        SimpleStringProperty(),
        SimpleStringProperty()
    )

    private val powerOnPort: ComboBox<GPIOPorts> by fxid()
    private val powerOffPort: ComboBox<GPIOPorts> by fxid()

    /**
     * The full port list, NOT_USED included, shared by the seven input combo boxes.
     */
    private val gpioPortsTypes = GPIOPorts.values().toList().asObservable()
    /**
     * Holds the same ports as gpioPortsTypes, but as a separate list that only the four status
     * output combo boxes use.
     */
    private lateinit var gpioOutputPortsTypes: ObservableList<GPIOPorts>
    /**
     * Single-entry lists: the signal combo boxes offer only the value each input expects, so a
     * user fixing a wrong stored signal can only pick the expected one.
     */
    private lateinit var highEdgedSignalTypes: ObservableList<SignalTypeInput>
    private lateinit var lowLeveledSignalTypes: ObservableList<SignalTypeInput>

    private val taskNameField: TextField by fxid()

    private val search: Button by fxid()

    internal val loading: LoadingView by inject()

    /**
     * Per-port usage table with a label for each port's user; runPortCheck resets and refills it
     * on every pass and reads it to build the popups.
     */
    private lateinit var availableGPIOPorts: AvailableGPIOPorts

    internal val model: SetupRemoteControlViewModel by inject()

    private val robotInfo: RobotInfoController by inject()

    internal val popupView: PopupView by inject()

    /**
     * True while initModelAndTask loads stored data, so the taskNameField binding does not count
     * the load as a user change.
     */
    private lateinit var isFirst: SimpleBooleanProperty

    /**
     * Set when the selected task changes after loading; model dirtiness cannot see the task, so
     * this flag feeds canSave on its own.
     */
    private lateinit var isTaskChanged: SimpleBooleanProperty

    /**
     * True while the model is dirty or the task changed; it enables cancel and confirm and
     * disables the start button.
     */
    internal lateinit var canSave: BooleanBinding

    /**
     * The task as it was last loaded or saved; cancel restores it if it still exists in
     * TaskRepository.
     */
    private val beforeTask: SimpleObjectProperty<SavedTaskFileSet> = SimpleObjectProperty()

    /**
     * True while some safety input slot is set to the remote control mode function; most controls
     * are enabled only then.
     */
    private lateinit var precondition: BooleanBinding

    /**
     * Recomputed from robotInfo.robotStatus through RobotStateCondition; the start button stays
     * disabled while it is false.
     */
    private lateinit var useRobotStateCondition: BooleanBinding

    /**
     * True while no safety output slot and no normal output carries the STO function; the three
     * similar bindings below follow the same rule for their own status output.
     */
    private lateinit var stoStatusSafetyConfigNotAssigned: BooleanBinding

    private lateinit var ssoStatusSafetyConfigNotAssigned: BooleanBinding

    private lateinit var emergencyStopStatusSafetyConfigNotAssigned: BooleanBinding

    private lateinit var taskOperatingStatusSafetyConfigNotAssigned: BooleanBinding

    /**
     * Set by redraw when the model's port is NOT_USED; it removes that status output's port and
     * value controls and feeds both warning labels.
     */
    private lateinit var isStoStatusNotUsed: SimpleBooleanProperty

    private lateinit var isSsoStatusNotUsed: SimpleBooleanProperty

    private lateinit var isEmsStatusNotUsed: SimpleBooleanProperty

    private lateinit var isTsoStatusNotUsed: SimpleBooleanProperty

    /**
     * Set by redraw when the shown signal is the one the input expects; when false, the warning
     * pane and the signal combo box appear and the read-only field is removed.
     */
    private lateinit var isTaskStartDataCorrect: SimpleBooleanProperty

    private lateinit var isTaskStopDataCorrect: SimpleBooleanProperty

    private lateinit var isTaskPauseDataCorrect: SimpleBooleanProperty

    private lateinit var isTaskResumeDataCorrect: SimpleBooleanProperty

    private lateinit var isServoOnDataCorrect: SimpleBooleanProperty

    /**
     * Keys built from a port and a signal; it gets fewer entries than validationList when a
     * combination repeats, which is how isValid finds duplicates.
     */
    private lateinit var validationSet: MutableSet<String>

    /**
     * One entry per recorded port, duplicates kept, compared by size with validationSet.
     */
    private lateinit var validationList: MutableList<String>

    /**
     * Ports recorded in the input phase of isValid; it is cleared together with the other two
     * collections.
     */
    private lateinit var validationSetPortOnly: MutableSet<String>

    /**
     * Text of GPIOPorts.NOT_USED, compared with the combo boxes' port text so that unused entries
     * are skipped.
     */
    private lateinit var notUsed: String

    /**
     * The input ports chosen on the page, NOT_USED left out; isValid refills it on every call.
     */
    private lateinit var valueInRemote: MutableList<GPIOPorts>

    /**
     * Set while runPortCheck runs, so the value changes it makes to the combo boxes do not start
     * another pass.
     */
    private var runPortCheckMutex: Boolean = false

    /**
     * Focuses the search button, loads the stored settings under the loading overlay, and
     * publishes the model's ports to robotInfo.
     */
    override fun onDock() {
        super.onDock()
        fx {
            search.requestFocus()
            // Under the loading overlay the stored settings are loaded (onDockTask); then the job
            // reference is dropped and any message popup closed.
            loading.start {
                onDockTask()
                loading.job = null
                popupView.finish { }
            }
            globalValidationSetInit()
        }
    }

    /**
     * Saves in this order: commit the model, write it through dbUpdate, record the saved task as
     * beforeTask, clear the task-change flag, then republish ports and redraw, so that a later
     * cancel returns to what was just saved.
     */
    internal fun runSave() {
        logger.info(Tag.DATABASE.Update, "call runSave()")
        model.commit()
        dbUpdate()
        beforeTask.value = model.task.value
        isTaskChanged.set(false)
        globalValidationSetInit()
        redraw()
    }

    // Maps a safety input packet code to the message of the matching input function slot
    private fun changedSafetyInput(config: SafetyIoConfig, code: Short): String {
        // Returns the message for the first of the eight input slots whose function has this code,
        // or "" when no slot has it. For example, if inputFunction3 holds the remote control mode,
        // asking for that code gives slot 3's message; callers treat "" as not assigned.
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

    /**
     * Builds the text shown beside a status output: the message of the first safety output slot
     * whose function has code value, then, when error is given, the port messages of every normal
     * output whose function has that code. The parts are joined with ", ". For example, slot 2
     * plus a normal output on port 5 gives "slot2Msg, port5Msg", and no match gives "".
     */
    private fun changedSafetyOutput(value: Short, error: Short? = 0): String {
        val list = mutableListOf<String>()
        when (value) {
            robotInfo.globalSafetyIOVal.value.outputFunction1.packetCode -> list.add(FX.messages["W_TP_00582_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction2.packetCode -> list.add(FX.messages["W_TP_00586_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction3.packetCode -> list.add(FX.messages["W_TP_00587_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction4.packetCode -> list.add(FX.messages["W_TP_00588_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction5.packetCode -> list.add(FX.messages["W_TP_00589_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction6.packetCode -> list.add(FX.messages["W_TP_00583_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction7.packetCode -> list.add(FX.messages["W_TP_00584_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction8.packetCode -> list.add(FX.messages["W_TP_00585_01"])
        }
        // With the default error of 0 only the safety slots are checked. A null error passes this
        // test, but then the check below adds nothing.
        if (error != 0.toShort()) {
            // Normal I/O entries with type 2 are outputs; each one's function name is looked up in
            // NormalIoOutput to get its packet code.
            robotInfo.globalNormalIOVal.value.filter { it.type == 2 }.forEach {
                val ttt = NormalIoOutput.values().find { fn ->
                    fn.name == it.function
                }!!.packetCode
                // Ports 1 to 16 each map to one message; any other port number adds nothing.
                if (error != null && ttt == error) {
                    when (it.port) {
                        1 -> list.add(FX.messages["W_TP_01566_01"])
                        2 -> list.add(FX.messages["W_TP_01567_01"])
                        3 -> list.add(FX.messages["W_TP_01568_01"])
                        4 -> list.add(FX.messages["W_TP_01569_01"])
                        5 -> list.add(FX.messages["W_TP_01570_01"])
                        6 -> list.add(FX.messages["W_TP_01571_01"])
                        7 -> list.add(FX.messages["W_TP_01572_01"])
                        8 -> list.add(FX.messages["W_TP_01573_01"])
                        9 -> list.add(FX.messages["W_TP_01574_01"])
                        10 -> list.add(FX.messages["W_TP_01575_01"])
                        11 -> list.add(FX.messages["W_TP_01576_01"])
                        12 -> list.add(FX.messages["W_TP_01577_01"])
                        13 -> list.add(FX.messages["W_TP_01578_01"])
                        14 -> list.add(FX.messages["W_TP_01579_01"])
                        15 -> list.add(FX.messages["W_TP_01580_01"])
                        16 -> list.add(FX.messages["W_TP_01581_01"])
                    }
                }
            }
        }
        if (list.isNotEmpty()) return list.joinToString(", ")
        return ""
    }

    /**
     * Returns false as soon as one of the eight safety output slots carries eleValue, and true
     * when none does; the NotAssigned bindings use it to mean "free for remote control".
     */
    private fun changedSafetyOutputAsBoolean(value: SafetyIoConfig, eleValue: Short): Boolean {
        when (eleValue) {
            value.outputFunction1.packetCode -> return false
            value.outputFunction2.packetCode -> return false
            value.outputFunction3.packetCode -> return false
            value.outputFunction4.packetCode -> return false
            value.outputFunction5.packetCode -> return false
            value.outputFunction6.packetCode -> return false
            value.outputFunction7.packetCode -> return false
            value.outputFunction8.packetCode -> return false
        }
        return true
    }

    /**
     * Returns false when some normal I/O entry is an output (its type equals the OUTPUT packet
     * code) and its function name equals eleValue's name, and true otherwise; entries with a null
     * type never match.
     */
    private fun changedNormalOutputAsBoolean(value: List<NormalIoConfig>, eleValue: NormalIoOutput): Boolean {
        value.forEach {
            if (it.type != null && it.type == NormalIoType.OUTPUT.packetCode.toInt() && it.function == eleValue.name) {
                return false
            }
        }
        return true
    }

    /**
     * Records both port labels of a safety output slot, each as a "High" key in the set and as a
     * plain entry in the list, so a later entry with the same label and High shows up as a
     * duplicate. It always returns true.
     */
    private fun addSafetyOutputValue(input: String, output: String): Boolean {
        validationSet.add("${input}High")
        validationList.add(input)
        validationSet.add("${output}High")
        validationList.add(output)
        return true
    }

    /**
     * The set key joins port and signal while the list and the port-only set get the port, so one
     * port used twice with the same signal leaves the set one entry short of the list.
     */
    private fun addPortValue(input: String, output: String) {
        validationSet.add("$input$output")
        validationList.add(input)
        validationSetPortOnly.add(input)
    }

    /**
     * Skips the pair when either the port or the signal text is NOT_USED.
     */
    private fun putAgainSafetyOutputValue(input: String, output: String) {
        if (input != notUsed && output != notUsed) {
            addPortValue(input, output)
        }
    }

    /**
     * With a signal, the pair is recorded as for outputs. Without one (power on and off), the port
     * is recorded with both HIGH and LOW, so any other input on that port collides with it
     * whatever its signal.
     */
    private fun putAgainSafetyInputValue(input: String, output: String?) {
        if (output != null) {
            if (input != notUsed && output != notUsed) {
                addPortValue(input, output)
            }
        } else {
            if (input != notUsed) {
                addPortValue(input, SignalTypeInput.HIGH.toString())
                addPortValue(input, SignalTypeInput.LOW.toString())
            }
        }
    }

    /**
     * Returns true and records the slot's two port labels when comparisonTarget is the function of
     * one of the eight safety output slots. It returns false when the code is one of the four
     * status functions and no slot holds it, and true for any other code. isValid reads false as
     * "this status output uses a port chosen on this page".
     */
    private fun safetyOutputValidationProcessing(comparisonTarget: Short, data: SafetyIoConfig): Boolean {
        return when (comparisonTarget) {
            data.outputFunction1.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01566_01"],
                    FX.messages["W_TP_01567_01"]
                )
            }
            data.outputFunction2.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01568_01"],
                    FX.messages["W_TP_01569_01"]

                )
            }
            data.outputFunction3.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01570_01"],
                    FX.messages["W_TP_01571_01"]
                )
            }
            data.outputFunction4.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01572_01"],
                    FX.messages["W_TP_01573_01"]
                )
            }
            data.outputFunction5.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01574_01"],
                    FX.messages["W_TP_01575_01"]
                )
            }
            data.outputFunction6.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01576_01"],
                    FX.messages["W_TP_01577_01"]
                )
            }
            data.outputFunction7.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01578_01"],
                    FX.messages["W_TP_01579_01"]
                )
            }
            data.outputFunction8.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01580_01"],
                    FX.messages["W_TP_01581_01"]
                )
            }
            // These branches are reached only when no slot matched above, because when takes the
            // first matching branch.
            SafetyIoOutput.SAFE_TORQUE_OFF.packetCode -> { // STO Status Output
                false
            }
            SafetyIoOutput.SAFE_OPERATING_STOP.packetCode -> { // SOS Status Output
                false
            }
            SafetyIoOutput.EMERGENCY_STOP.packetCode -> { // EMERGENCY STOP Status Output
                false

            }
            SafetyIoOutput.TASK_OPERATING.packetCode -> { //Task operating status output
                false
            }
            else -> {
                // Codes outside the slots and the four status functions are treated like an
                // assigned slot, so the caller skips them.
                return true
            }
        }
    }

    /**
     * Shows the message in the shared popup view, run inside fx.
     */
    private fun viewPopup(messages: String){
        fx {
            val view = popupView
            view.warningMessage(messages)
        }

    }

    /**
     * Validation runs in two phases that reuse the shared collections: first the status outputs
     * are checked for repeated port and signal pairs, then the input ports are checked for
     * repeats, for conflicts with used safety input slots, for the process button and for a
     * missing task. It shows a popup and returns false at the first failure, and returns true
     * otherwise. isOnDock skips only the missing-task check.
     */
    internal fun isValid(isOnDock: Boolean = false): Boolean {
        validationList.clear()
        validationSet.clear() // 중복값 check 전 중복체크 set의 초기화.
        // Each call also records the slot's labels when the status function sits in a safety
        // output slot; false means the page's own port and signal for that output must be
        // recorded.
        val stoIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.SAFE_TORQUE_OFF.packetCode, robotInfo.globalSafetyIOVal.value)
        val ssoIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.SAFE_OPERATING_STOP.packetCode, robotInfo.globalSafetyIOVal.value)
        val emsIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.EMERGENCY_STOP.packetCode, robotInfo.globalSafetyIOVal.value)
        val tosIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.TASK_OPERATING.packetCode, robotInfo.globalSafetyIOVal.value)
        // Indexes 0 to 3 are STO, SSO, emergency stop and task operating, matching the four flags
        // above.
        val safetyOutputValues = listOf(
            Pair(this.stoStatusPort.value.toString(), this.stoStatusPortValue.text),
            Pair(this.ssoStatusPort.value.toString(), this.ssoStatusPortValue.text),
            Pair(this.emergencyStopStatus.value.toString(), this.emergencyStopStatusValue.text),
            Pair(this.taskOperatingStatus.value.toString(), this.taskOperatingStatusValue.text),
        )

        if (!stoIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[0].first, safetyOutputValues[0].second)
        }
        if (!ssoIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[1].first, safetyOutputValues[1].second)
        }
        if (!emsIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[2].first, safetyOutputValues[2].second)
        }
        if (!tosIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[3].first, safetyOutputValues[3].second)
        }
        // Example: STO and SSO status both on one port with the same signal text give one set key
        // but two list entries, so 1 ≠ 2 and the check fails; the same port with different signals
        // gives two keys and passes.
        if(validationSet.size != validationList.size){ // set and list differ in size when a value was entered twice
            viewPopup(template["MSG_WORKCELL_VAL_002"])
            return false
        }else{
            // The collections are emptied before the input phase so that output entries cannot
            // collide with input entries.
            validationSet.clear()
            validationList.clear()
            validationSetPortOnly.clear()
        }
        //Remote Port Check
        putAgainSafetyInputValue(this.taskStartPort.value.toString(), this.model.taskStartSignal.value.toString()) //Task Start check
        putAgainSafetyInputValue(this.taskStopPort.value.toString(), this.model.taskStopSignal.value.toString()) //Task Stop check
        putAgainSafetyInputValue(this.taskResumePort.value.toString(), this.model.taskResumeSignal.value.toString()) //Task Resume check
        putAgainSafetyInputValue(this.taskPausePort.value.toString(), this.model.taskPauseSignal.value.toString()) //Task Pause check
        putAgainSafetyInputValue(this.servoOnPort.value.toString(), this.model.servoOnSignal.value.toString()) //Servo On check
        putAgainSafetyInputValue(this.powerOnPort.value.toString(), null) //Power ON check
        putAgainSafetyInputValue(this.powerOffPort.value.toString(), null) //Power OFF check



        // The duplicate test below works on this list: each chosen input port appears once per
        // combo box that uses it.
        this.valueInRemote.clear()
        this.valueInRemote.addAll(
            listOf(
                this.taskStartPort.value,
                this.taskStopPort.value,
                this.taskResumePort.value,
                this.taskPausePort.value,
                this.servoOnPort.value,
                this.powerOnPort.value,
                this.powerOffPort.value
            ).filter { it != GPIOPorts.NOT_USED }.toMutableList()
        )
        val safetyIo = robotInfo.globalSafetyIOVal.value
        // Example: task start and task stop both on PORT_04 gives 2 entries but 1 distinct, so the
        // popup is shown and false is returned.
        if (this.valueInRemote.size == this.valueInRemote.distinct().size) {
            // A safety input slot N that is not NOT_USED holds ports 2N-1 and 2N, as runPortCheck
            // also marks them; for example, if inputFunction3 is used and task start is on
            // PORT_05, validation fails.
            if ((safetyIo.inputFunction1 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_01, GPIOPorts.PORT_02)) &&
                (safetyIo.inputFunction2 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_03, GPIOPorts.PORT_04)) &&
                (safetyIo.inputFunction3 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_05, GPIOPorts.PORT_06)) &&
                (safetyIo.inputFunction4 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_07, GPIOPorts.PORT_08)) &&
                (safetyIo.inputFunction5 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_09, GPIOPorts.PORT_10)) &&
                (safetyIo.inputFunction6 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_11, GPIOPorts.PORT_12)) &&
                (safetyIo.inputFunction7 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_13, GPIOPorts.PORT_14)) &&
                (safetyIo.inputFunction8 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_15, GPIOPorts.PORT_16))) {

                // Only the first row from ProcessButton.selectProcessButton is checked; a used
                // process button together with remote control enabled fails validation.
                val processButton = ProcessButton.selectProcessButton()[0]
                if (processButton.used && model.useRemoteControl.value) {
                    viewPopup(template["MSG_SETUP_VAL_066"])
                    return false
                }

            } else {
                viewPopup(template["MSG_WORKCELL_VAL_002"])
                return false
            }
        } else {
            viewPopup(template["MSG_WORKCELL_VAL_002"])
            return false
        }
        // A task is required only while remote control is enabled; with it disabled, a missing
        // task passes.
        if(!isOnDock){
            if(this.model.task.isNull().value && this.model.useRemoteControl.value){
                viewPopup(template["MSG_SETUP_VAL_039"])
                return false
            }
        }
        return true
    }

    /**
     * Runs validation and, when it passes, writes the page's settings through dbUpdate before
     * setting robotInfo.remoteControlViewEnabled; nothing is written when validation fails.
     */
    internal suspend fun startRemoteControlView() {
        if (isValid()) {

            dbUpdate()

            // Waits 100 ms after writing before setting the flag.
            delay(100L)
            robotInfo.remoteControlViewEnabled.set(true)
        }

    }

    /**
     * Marks every port number in the range as used by the given label, for example 3..4 marks
     * ports 3 and 4.
     */
    private fun setPorts(portNumbers: IntRange, used: Boolean, from: String) {
        portNumbers.forEach { port ->
            availableGPIOPorts.set(port, used, from)
        }
    }

    /**
     * Highlights the combo box with applyHighlight(600) and re-runs the whole port check on every
     * value change, so each change rebuilds every input popup and not just this one.
     */
    private fun ComboBox<GPIOPorts>.checkPortValidation() {
        applyHighlight(600)
        valueProperty().onChange {
            runPortCheck()
        }
    }

    /**
     * One pass resets the usage table, marks the ports held by safety and normal inputs, sends any
     * input combo box whose port is taken back to the model item's stored port, marks the ports
     * the combo boxes now hold, and gives each combo box a popup that excludes the ports used
     * elsewhere.
     */
    private fun runPortCheck() {
        fx {
            // Calls that arrive while the flag is set return at once, including those caused by
            // the value changes this pass makes.
            if (runPortCheckMutex) return@fx
            runPortCheckMutex = true

            availableGPIOPorts.reset()
            // The index order here (start, stop, pause, resume, servo on, power on, power off) is
            // the one the restore step below relies on when it picks model.item fields by index.
            val comboList = listOf(
                taskStartPort,
                taskStopPort,
                taskPausePort,
                taskResumePort,
                servoOnPort,
                powerOnPort,
                powerOffPort
            )

            val safetyIo = robotInfo.globalSafetyIOVal.value!!
            val normalIoInputList = robotInfo.globalNormalIOVal.value!!.filter { it.type == 1 }

            // Safety input slot N holds ports 2N-1 and 2N, labelled with its function.
            if (safetyIo.inputFunction1 != SafetyIoInput.NOT_USED) setPorts(1..2, true, "Safety I/O > ${safetyIo.inputFunction1}")
            if (safetyIo.inputFunction2 != SafetyIoInput.NOT_USED) setPorts(3..4, true, "Safety I/O > ${safetyIo.inputFunction2}")
            if (safetyIo.inputFunction3 != SafetyIoInput.NOT_USED) setPorts(5..6, true, "Safety I/O > ${safetyIo.inputFunction3}")
            if (safetyIo.inputFunction4 != SafetyIoInput.NOT_USED) setPorts(7..8, true, "Safety I/O > ${safetyIo.inputFunction4}")
            if (safetyIo.inputFunction5 != SafetyIoInput.NOT_USED) setPorts(9..10, true, "Safety I/O > ${safetyIo.inputFunction5}")
            if (safetyIo.inputFunction6 != SafetyIoInput.NOT_USED) setPorts(11..12, true, "Safety I/O > ${safetyIo.inputFunction6}")
            if (safetyIo.inputFunction7 != SafetyIoInput.NOT_USED) setPorts(13..14, true, "Safety I/O > ${safetyIo.inputFunction7}")
            if (safetyIo.inputFunction8 != SafetyIoInput.NOT_USED) setPorts(15..16, true, "Safety I/O > ${safetyIo.inputFunction8}")

            // Normal inputs are entries with type 1, and the i-th of them (from zero) stands for
            // port i+1, so this relies on the list being in port order; for example, a third entry
            // with a function set marks port 3.
            for ((iii, v) in normalIoInputList.withIndex()) {
                val ii = iii+1
                if (v.function != NormalIoInput.NOT_USED.name) setPorts(ii..ii, true, "Normal I/O > ${v.function}")
            }

            // Restore the model's port when the selected one is already taken
            comboList.forEachIndexed { i, v ->
                v.value?.let {
                    // A selection that collides with a safety or normal input port goes back to
                    // the stored port in model.item, chosen by index.
                    val port = availableGPIOPorts.getPort(it)
                    if (port.used && port.port != GPIOPorts.NOT_USED) {
                        v.value = when (i) {
                            0 -> model.item.taskStartPort
                            1 -> model.item.taskStopPort
                            2 -> model.item.taskPausePort
                            3 -> model.item.taskResumePort
                            4 -> model.item.servoOnPort
                            5 -> model.item.powerOnPort
                            6 -> model.item.powerOffPort
                            else -> model.item.taskStartPort
                        }
                    }
                }
            }

            // The ports the combo boxes hold after the restore are marked used, with each
            // control's label, so the popups of the other combo boxes exclude them.
            comboList.filter { it.value != null && it.value != GPIOPorts.NOT_USED }.forEach {
                val from = when (it) {
                    taskStartPort -> messages["W_TP_01524_01"]
                    taskStopPort -> messages["W_TP_01526_01"]
                    taskPausePort -> messages["W_TP_01525_01"]
                    taskResumePort -> messages["W_TP_01527_01"]
                    servoOnPort -> messages["W_TP_00726_01"]
                    powerOnPort -> messages["W_TP_01762_01"]
                    powerOffPort -> messages["W_TP_01048_02"]
                    else -> ""
                }
                availableGPIOPorts.set(it.value, true, from)
            }

            comboList.forEach {
                val title = when (it) {
                    taskStartPort -> messages["W_TP_01524_01"]
                    taskStopPort -> messages["W_TP_01526_01"]
                    taskPausePort -> messages["W_TP_01525_01"]
                    taskResumePort -> messages["W_TP_01527_01"]
                    servoOnPort -> messages["W_TP_00726_01"]
                    powerOnPort -> messages["W_TP_01762_01"]
                    powerOffPort -> messages["W_TP_01048_02"]
                    else -> ""
                }

                // Each combo box's popup excludes the used ports but keeps its own current
                // selection, compared by ordinal, so the current value stays selectable.
                it.applyRemoteControlSidePopup(
                    title,
                    deselectIndexes = if (it.value == null) availableGPIOPorts.getUsedIndex() else availableGPIOPorts.getUsedIndex().filter { v -> v != it.value.ordinal },
                    deselectIndexesAndSpots = if (it.value == null) availableGPIOPorts.getUsedIndexesAndSpots() else availableGPIOPorts.getUsedIndexesAndSpots().filter { v -> v.first != it.value.ordinal }
                )
            }

            // The flag stays set for 50 ms more, so change events that arrive right after the pass
            // are still ignored.
            delay(50)
            runPortCheckMutex = false
        }
    }

    /**
     * Public entry point that runs one port check pass when the setup view is entered.
     */
    fun checkWhenEnteredSetupView() {
        runPortCheck()
    }

    /**
     * Maps a stored input signal code 0 to 5 to its SignalTypeInput, for example 3 gives
     * HIGH_EDGED; any other code gives NOT_USED.
     */
    private fun Int.toRCSignal() : SignalTypeInput {
        return when (this) {
            0 -> SignalTypeInput.LOW
            1 -> SignalTypeInput.HIGH
            2 -> SignalTypeInput.LOW_EDGED
            3 -> SignalTypeInput.HIGH_EDGED
            4 -> SignalTypeInput.LOW_LEVELED
            5 -> SignalTypeInput.HIGH_LEVELED
            else -> SignalTypeInput.NOT_USED
        }
    }

    /**
     * Output signals are stored as 0 (LOW) or 1 (HIGH); any other code gives NOT_USED.
     */
    private fun Int.toRCOutputSignal() : SignalTypeOutput {
        return when (this) {
            0 -> SignalTypeOutput.LOW
            1 -> SignalTypeOutput.HIGH
            else -> SignalTypeOutput.NOT_USED
        }
    }

    // Maps a zero-based port index to its GPIO port; any other value means the port is not used.
    private fun Int.toRCPort() = when (this) {
        0 -> GPIOPorts.PORT_01
        1 -> GPIOPorts.PORT_02
        2 -> GPIOPorts.PORT_03
        3 -> GPIOPorts.PORT_04
        4 -> GPIOPorts.PORT_05
        5 -> GPIOPorts.PORT_06
        6 -> GPIOPorts.PORT_07
        7 -> GPIOPorts.PORT_08
        8 -> GPIOPorts.PORT_09
        9 -> GPIOPorts.PORT_10
        10 -> GPIOPorts.PORT_11
        11 -> GPIOPorts.PORT_12
        12 -> GPIOPorts.PORT_13
        13 -> GPIOPorts.PORT_14
        14 -> GPIOPorts.PORT_15
        15 -> GPIOPorts.PORT_16
        else -> GPIOPorts.NOT_USED
    }

    /**
     * Reads each setting from the row list by its meta's packetCode used as the index, so the list
     * must hold one row per code at that position. The four status outputs decode their signal as
     * output codes and the seven inputs as input codes. The use flag comes from the
     * USE_REMOTE_CONTROL row and the task name from model.task, "" when there is none. Arguments
     * are positional, so their order must follow RemoteControlData's parameters.
     */
    private fun getConvertedData(items: List<RemoteControlTable>) = RemoteControlData(
        items[RemoteControlMeta.STO_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.SSO_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_START.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_PAUSE.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_STOP.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_RESUME.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.SERVO_ON.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.POWER_ON.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.POWER_OFF.packetCode]!!.port.toRCPort(),

        items[RemoteControlMeta.STO_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.SSO_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.TASK_START.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.TASK_PAUSE.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.TASK_STOP.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.TASK_RESUME.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.SERVO_ON.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.POWER_ON.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.POWER_OFF.packetCode]!!.signal.toRCSignal(),

        items[RemoteControlMeta.USE_REMOTE_CONTROL.packetCode]!!.used,
        model.task.value?.name?.value ?: ""
    )

    /**
     * Loads the stored rows into the model and resolves the default task; isFirst brackets the
     * loading, so setting model.task here does not mark the task as changed.
     */
    internal fun initModelAndTask() {
        // Both flags are set before model.task changes, because the taskNameField binding reads
        // them when it is recomputed.
        isFirst.set(true)
        isTaskChanged.set(false)

        // The same row list is used below for the task and for getConvertedData, so both see one
        // read of the table.
        val items = RemoteControl.selectRemoteControl()
        // A DEFAULT_TASK row without a taskUuid leaves tf null with no error. A uuid with no
        // matching task shows an error, the stored default task is reset (-1), and it continues
        // with a null task.
        val tf = items[RemoteControlMeta.DEFAULT_TASK.packetCode].taskUuid?.run {
            TaskRepository.get(this).apply {
                if (this == null) {
                    fx {
                        resetRemoteControlTask()
                    }
                }
            }
        }

        // A null tf, or a task file with missing fields, leaves both the model task and beforeTask
        // null.
        val taskFileInfo = tf?.run { getTaskFileInfo(this) }
        model.task.set(taskFileInfo)
        beforeTask.set(taskFileInfo)
        // model.item receives the stored data and rollback then loads it into the model's
        // properties, so the controls show the stored values and the model is not dirty.
        model.item = getConvertedData(items)
        model.rollback()

        // From here on, a task selection counts as a change and enables saving.
        isFirst.set(false)

        globalValidationSetInit()
        redraw()
    }

    // Returns null when a required field of the task file is missing.
    private fun getTaskFileInfo(taskFile: TaskFile): SavedTaskFileSet? = try {
        getSavedTaskFile(taskFile)
    } catch (ne: NullPointerException) {
        null
    }

    /**
     * Wraps the task's id, name and uuid in properties; a required field that is null throws,
     * which getTaskFileInfo turns into null.
     */
    private fun getSavedTaskFile(taskFile: TaskFile) = SavedTaskFileSet(
        SimpleObjectProperty(taskFile.id),
        SimpleStringProperty(taskFile.name),
        taskFile.type,
        taskFile.updatedAt,
        taskFile.workCellItemIds,
        SimpleObjectProperty(taskFile.uuid)
    )

	/**
	 * Derives the display state from the model: unused status outputs get the not-used flag, a
	 * wider config field and a suffixed label, used ones with no signal default to HIGH, unused
	 * inputs get their expected signal, and the input cover names and correctness flags are set
	 * last.
	 */
	private fun redraw() {
		// The same four-step pattern repeats for each status output; the flags are only ever set
		// to true in this method.
		if (model.stoStatusPort.value == GPIOPorts.NOT_USED) {
			stoStatusSafetyConfig.prefWidth = 230.0
			isStoStatusNotUsed.value = true
			stoStatusLabel.text = "${FX.messages["W_TP_02306_01"]} ${FX.messages["W_TP_02654_01"]}"
		} else {
			// A port chosen with no signal defaults to HIGH, so dbUpdate never writes a used
			// output port with a NOT_USED signal.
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

		// An unused input gets its expected signal (HIGH_EDGED for start, resume and servo on,
		// LOW_LEVELED for stop and pause), so it never shows a warning.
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
			if (it.containsOr(*arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.HIGH))) SignalTypeInput.HIGH_EDGED.signalName else it.signalName
		}
		coverNames[1].value = model.taskStopSignal.value.let {
			if (it.containsOr(*arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.LOW))) SignalTypeInput.LOW_LEVELED.signalName else it.signalName
		}
		coverNames[2].value = model.taskPauseSignal.value.let {
			if (it.containsOr(*arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.LOW))) SignalTypeInput.LOW_LEVELED.signalName else it.signalName
		}
		coverNames[3].value = model.taskResumeSignal.value.let {
			if (it.containsOr(*arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.HIGH))) SignalTypeInput.HIGH_EDGED.signalName else it.signalName
		}
		coverNames[4].value = model.servoOnSignal.value.let {
			if (it.containsOr(*arrayOf(SignalTypeInput.NOT_USED, SignalTypeInput.HIGH))) SignalTypeInput.HIGH_EDGED.signalName else it.signalName
		}

		// Example: a task stop signal of LOW is shown as LOW_LEVELED and counts as correct; a
		// stored HIGH_EDGED is shown by its own name, the flag turns false, and the warning pane
		// and signal combo box appear.
		isTaskStartDataCorrect.set(coverNames[0].value == SignalTypeInput.HIGH_EDGED.signalName)
		isTaskStopDataCorrect.set(coverNames[1].value == SignalTypeInput.LOW_LEVELED.signalName)
		isTaskPauseDataCorrect.set(coverNames[2].value == SignalTypeInput.LOW_LEVELED.signalName)
		isTaskResumeDataCorrect.set(coverNames[3].value == SignalTypeInput.HIGH_EDGED.signalName)
		isServoOnDataCorrect.set(coverNames[4].value == SignalTypeInput.HIGH_EDGED.signalName)
	}

	/**
	 * Publishes the model's ports to robotInfo, first setting both lists to empty and then to the
	 * new lists.
	 */
	private fun globalValidationSetInit() {
		robotInfo.globalRemoteInputVal.value = emptyList()
		robotInfo.globalRemoteOutputVal.value = emptyList()

		// The input list order is start, stop, resume, pause, servo on, power on, power off; code
		// that reads these lists by position must use this order.
		robotInfo.globalRemoteInputVal.value = listOf(
				model.taskStartPort.value,
				model.taskStopPort.value,
				model.taskResumePort.value,
				model.taskPausePort.value,
				model.servoOnPort.value,
				model.powerOnPort.value,
				model.powerOffPort.value
		)

		// The output list order is STO, SSO, emergency stop, task operating.
		robotInfo.globalRemoteOutputVal.value = listOf(
				model.stoStatusPort.value,
				model.ssoStatusPort.value,
				model.emergencyStopStatusPort.value,
				model.taskOperatingStatusPort.value
		)
	}

	/**
	 * Writes each setting to its row by meta packetCode. The use flag comes from the check box,
	 * while the ports and signals come from the model's properties.
	 */
	private fun dbUpdate() {
		RemoteControl.updateRemoteControlUsedData(RemoteControlMeta.USE_REMOTE_CONTROL.packetCode, useRemoteControl.isSelected)
		// The default task is written only when one is set; with none, the stored task row is left
		// unchanged.
		if (model.task.value != null) {
			val task = model.task.value
			RemoteControl.updateRemoteControlTaskData(RemoteControlMeta.DEFAULT_TASK.packetCode, task.id.value.toInt() to task.uuid.value)
		}

		// Each row gets the packet code of the port and of the signal.
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.STO_STATUS.packetCode, model.stoStatusPort.value.packetCode, model.stoStatusSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.SSO_STATUS.packetCode, model.ssoStatusPort.value.packetCode, model.ssoStatusSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode, model.emergencyStopStatusPort.value.packetCode, model.emergencyStopStatusSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_OPERATING_STATUS.packetCode, model.taskOperatingStatusPort.value.packetCode, model.taskOperatingStatusSignal.value.packetCode)

		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_START.packetCode, model.taskStartPort.value.packetCode, model.taskStartSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_PAUSE.packetCode, model.taskPausePort.value.packetCode, model.taskPauseSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_STOP.packetCode, model.taskStopPort.value.packetCode, model.taskStopSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.TASK_RESUME.packetCode, model.taskResumePort.value.packetCode, model.taskResumeSignal.value.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.SERVO_ON.packetCode, model.servoOnPort.value.packetCode, model.servoOnSignal.value.packetCode)

		// Power on and off store no chosen signal: NOT_USED when the port's packet code is -1, and
		// HIGH otherwise.
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.POWER_ON.packetCode, model.powerOnPort.value.packetCode, if (model.powerOnPort.value.packetCode == -1) SignalTypeInput.NOT_USED.packetCode else SignalTypeInput.HIGH.packetCode)
		RemoteControl.updateRemoteControlPortSignalData(RemoteControlMeta.POWER_OFF.packetCode, model.powerOffPort.value.packetCode, if (model.powerOffPort.value.packetCode == -1) SignalTypeInput.NOT_USED.packetCode else SignalTypeInput.HIGH.packetCode)
	}

  /**
   * Creates the page's lists, flags and bindings, then binds every control; bindings are created
   * before the controls that use them.
   */
  init {
    // The page's lists and state, set before the controls below are bound to them.
    gpioOutputPortsTypes = GPIOPorts.values().toList().asObservable()
    highEdgedSignalTypes = listOf(SignalTypeInput.HIGH_EDGED).asObservable()
    lowLeveledSignalTypes = listOf(SignalTypeInput.LOW_LEVELED).asObservable()
    availableGPIOPorts = AvailableGPIOPorts()
    validationSet = mutableSetOf()
    validationList = mutableListOf()
    validationSetPortOnly = mutableSetOf()
    notUsed = GPIOPorts.NOT_USED.toString()
    valueInRemote = mutableListOf()
    isFirst = SimpleBooleanProperty(true)
    isTaskChanged = SimpleBooleanProperty(false)
    // Rollback and commit make model.dirty false; the task flag is cleared on its own by cancel
    // and runSave.
    canSave = model.dirty.or(isTaskChanged)
    // Remote control needs the remote control mode input among the safety inputs.
    precondition = robotInfo.globalSafetyIOVal.booleanBinding {
      changedSafetyInput(robotInfo.globalSafetyIOVal.value, SafetyIoInput.REMOTE_CONTROL_MODE.packetCode).isNotEmpty()
    }
    // Recomputed whenever robotStatus changes.
    useRobotStateCondition = robotInfo.robotStatus.booleanBinding { RobotStateCondition(robotInfo.robotStatus) }
    // A status output is free for remote control while no safety or normal output has its function.
    stoStatusSafetyConfigNotAssigned = robotInfo.globalSafetyIOVal.booleanBinding(robotInfo.globalNormalIOVal) {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.SAFE_TORQUE_OFF.packetCode) &&
        changedNormalOutputAsBoolean(robotInfo.globalNormalIOVal.value, NormalIoOutput.SAFE_TORQUE_OFF)
    }
    ssoStatusSafetyConfigNotAssigned = robotInfo.globalSafetyIOVal.booleanBinding(robotInfo.globalNormalIOVal) {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.SAFE_OPERATING_STOP.packetCode) &&
        changedNormalOutputAsBoolean(robotInfo.globalNormalIOVal.value, NormalIoOutput.SAFE_OPERATING_STOP)
    }
    // Emergency stop status checks only the safety output slots, matching its text field, which
    // also passes no normal output code.
    emergencyStopStatusSafetyConfigNotAssigned = robotInfo.globalSafetyIOVal.booleanBinding {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.EMERGENCY_STOP.packetCode)
    }
    taskOperatingStatusSafetyConfigNotAssigned = robotInfo.globalSafetyIOVal.booleanBinding(robotInfo.globalNormalIOVal) {
      changedSafetyOutputAsBoolean(robotInfo.globalSafetyIOVal.value, SafetyIoOutput.TASK_OPERATING.packetCode) &&
        changedNormalOutputAsBoolean(robotInfo.globalNormalIOVal.value, NormalIoOutput.TASK_OPERATING)
    }
    isStoStatusNotUsed = SimpleBooleanProperty(false)
    isSsoStatusNotUsed = SimpleBooleanProperty(false)
    isEmsStatusNotUsed = SimpleBooleanProperty(false)
    isTsoStatusNotUsed = SimpleBooleanProperty(false)
    isTaskStartDataCorrect = SimpleBooleanProperty(true)
    isTaskStopDataCorrect = SimpleBooleanProperty(true)
    isTaskPauseDataCorrect = SimpleBooleanProperty(true)
    isTaskResumeDataCorrect = SimpleBooleanProperty(true)
    isServoOnDataCorrect = SimpleBooleanProperty(true)

    // Cancel is enabled only while there is something to undo.
    cancel.enableWhen(canSave)
    cancel.touchArm()
    cancel.action {
      model.rollback()
      // Restores the last loaded or saved task only if it still exists in TaskRepository;
      // otherwise the task is cleared.
      model.task.value = when {
        beforeTask.value == null -> null
        TaskRepository.get(beforeTask.value.uuid.value) != null -> beforeTask.value
        else -> null
      }
      isTaskChanged.value = false
    }

    confirm.enableWhen(canSave)
    confirm.touchArm()
    // Saving is handled by onSaveAction.
    confirm.actionFx {
      onSaveAction(it)
    }

    // The check box shows and edits the model's remote control flag.
    useRemoteControl.bind(model.useRemoteControl)

    // Start stays disabled while there are unsaved changes, remote control is off, the
    // precondition or robot state condition fails, or no task name is shown, so only saved
    // settings with a task can be started.
    startRemoteControl.disableWhen(
      canSave.booleanBinding(model.useRemoteControl, precondition, useRobotStateCondition, taskNameField.textProperty()) {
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
      startRemoteControl(it)
    }

    // The warning is removed only when all four status outputs are unused and all five inputs hold
    // their expected signals.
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

    // The output warning is removed only when all four status outputs are unused.
    outputDataWarning.removeWhen(
      isStoStatusNotUsed.booleanBinding(isSsoStatusNotUsed, isEmsStatusNotUsed, isTsoStatusNotUsed) {
        isStoStatusNotUsed.value &&
            isSsoStatusNotUsed.value &&
            isEmsStatusNotUsed.value &&
            isTsoStatusNotUsed.value
      }
    )

    // Read-only field showing which safety input slot holds the interlock reset function; it stays
    // empty when none does.
    interlockReset.isDisable = true
    interlockReset.bind(
      robotInfo.globalSafetyIOVal.stringBinding {
        changedSafetyInput(robotInfo.globalSafetyIOVal.value, SafetyIoInput.INTERLOCK_RESET.packetCode)
      }
    )

    // Read-only field showing the slot that holds the remote control mode; its text being
    // non-empty is exactly what precondition tests.
    remoteControlMode.isDisable = true
    remoteControlMode.bind(
      robotInfo.globalSafetyIOVal.stringBinding {
        changedSafetyInput(robotInfo.globalSafetyIOVal.value, SafetyIoInput.REMOTE_CONTROL_MODE.packetCode)
      }
    )

    // Read-only field showing the safety slot and any normal output ports that already carry the
    // STO function; it is recomputed when either I/O list changes.
    stoStatusSafetyConfig.isDisable = true
    stoStatusSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding(robotInfo.globalNormalIOVal) {
        changedSafetyOutput(
          SafetyIoOutput.SAFE_TORQUE_OFF.packetCode,
          NormalIoOutput.SAFE_TORQUE_OFF.packetCode
        )
      }
    )

    // The port is enabled only when remote control mode is set up and the function is free; each
    // time the binding is recomputed while the function is taken, the selection is forced to
    // NOT_USED.
    stoStatusPort.enableWhen(
      precondition.booleanBinding(stoStatusSafetyConfigNotAssigned) {
        // the port falls back to NOT_USED whenever it cannot be selected
        if (!stoStatusSafetyConfigNotAssigned.value) stoStatusPort.value = GPIOPorts.NOT_USED
        precondition.value && stoStatusSafetyConfigNotAssigned.value
      }
    )
    // The combo box and its value field are removed once redraw finds the port unused.
    stoStatusPort.removeWhen(isStoStatusNotUsed)
    stoStatusPort.items = gpioOutputPortsTypes
    stoStatusPort.bind(model.stoStatusPort)
    stoStatusPort.applySidePopup(messages["W_TP_02642_01"])

    // The signal is not edited here; redraw sets it to HIGH when a port is used.
    stoStatusPortValue.isDisable = true
    stoStatusPortValue.removeWhen(isStoStatusNotUsed)
    stoStatusPortValue.bind(model.stoStatusSignal.stringBinding { it?.toString() ?: "" })

    ssoStatusSafetyConfig.isDisable = true
    ssoStatusSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding(robotInfo.globalNormalIOVal) {
        changedSafetyOutput(
          SafetyIoOutput.SAFE_OPERATING_STOP.packetCode, NormalIoOutput.SAFE_OPERATING_STOP.packetCode
        )
      }
    )

    // SSO status follows the same pattern as STO, checking both safety and normal outputs.
    ssoStatusPort.items = gpioOutputPortsTypes
    ssoStatusPort.enableWhen(
      precondition.booleanBinding(ssoStatusSafetyConfigNotAssigned) {
        if (!ssoStatusSafetyConfigNotAssigned.value) ssoStatusPort.value = GPIOPorts.NOT_USED
        precondition.value && ssoStatusSafetyConfigNotAssigned.value
      }
    )
    ssoStatusPort.removeWhen(isSsoStatusNotUsed)
    ssoStatusPort.bind(model.ssoStatusPort)
    ssoStatusPort.applySidePopup(messages["W_TP_02643_01"])

    ssoStatusPortValue.isDisable = true
    ssoStatusPortValue.removeWhen(isSsoStatusNotUsed)
    ssoStatusPortValue.bind(model.ssoStatusSignal.stringBinding { it?.toString() ?: "" })

    // Emergency stop status follows the same pattern, checking only the safety output slots.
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
    emergencyStopStatusValue.bind(model.emergencyStopStatusSignal.stringBinding { it?.toString() ?: "" })

    // Task operating status follows the same pattern as STO.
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
    taskOperatingStatusValue.bind(model.taskOperatingStatusSignal.stringBinding { it?.toString() ?: "" })

    // Read-only field listing the safety output slot that holds the interlock-reset-needed
    // function.
    abnormalSafetyConfig.isDisable = true
    abnormalSafetyConfig.bind(
      robotInfo.globalSafetyIOVal.stringBinding {
        changedSafetyOutput(SafetyIoOutput.INTERLOCK_RESET_NEEDED.packetCode)
      }
    )

    // Resets the input signals through the model; enabled only while remote control mode is set
    // up.
    inputSignalReset.enableWhen(precondition)
    inputSignalReset.touchArm()
    inputSignalReset.action {
      model.resetInputSignal()
    }

    // Task start block: the warning pane and signal combo box appear only when the signal is
    // wrong, and the read-only text field only when it is right. The four blocks below repeat this
    // pattern.
    taskStartWarn.removeWhen(isTaskStartDataCorrect)
    taskStartPort.items = gpioPortsTypes
    taskStartPort.enableWhen(precondition)
    taskStartPort.bind(model.taskStartPort)
    taskStartPort.applySidePopup(messages["W_TP_01524_01"])
    // Changing this port starts a full port check pass.
    taskStartPort.checkPortValidation()

    // Offers only HIGH_EDGED, so picking from this combo box sets the expected signal.
    taskStartPortValue.items = highEdgedSignalTypes
    taskStartPortValue.enableWhen(precondition)
    taskStartPortValue.bind(model.taskStartSignal)
    taskStartPortValue.applySidePopup(messages["W_TP_01524_01"])
    taskStartPortValue.removeWhen(isTaskStartDataCorrect)

    // Shows coverNames[0], the expected signal name, while the stored signal is correct.
    taskStartPortValueTf.isDisable = true
    taskStartPortValueTf.bind(coverNames[0])
    taskStartPortValueTf.removeWhen(!isTaskStartDataCorrect)

    // Task stop expects LOW_LEVELED.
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

    // Task pause expects LOW_LEVELED.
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

    // Task resume expects HIGH_EDGED.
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

    // Servo on expects HIGH_EDGED.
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

    // Power on and off have only a port choice; dbUpdate derives their signal from whether the
    // port is used.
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

    // Shows the selected task as its name plus .tb for builder tasks or .tw for writer tasks, and
    // "" for none or another type, which keeps the start button disabled.
    taskNameField.isDisable = true
    taskNameField.bind(
      model.task.stringBinding {
        // Whenever the binding is recomputed outside initModelAndTask, the task counts as changed,
        // which enables saving.
        if (!isFirst.value) isTaskChanged.value = true

        when (it?.type) {
          TaskType.BUILDER -> "${it?.name?.value}.tb"
          TaskType.WRITER -> "${it?.name?.value}.tw"
          else -> ""
        }
      }
    )

    // The search button opens the task selection popup; it is enabled only while remote control
    // mode is set up.
    search.enableWhen(precondition)
    search.touchArm()
    search.actionFx {
      showRemoteTaskPopup(it)
    }
  }
}
