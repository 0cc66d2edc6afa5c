package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.FocasReadData
import dra.drcf.client.packet.FocasReadDataResponse
import dra.drcf.client.packet.MonitoringVariable
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.ServoOnType
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.robot.robot.Part
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.LastRunRepository
import dra.logger.Tag
import dra.logger.getLogger
import java.util.concurrent.ConcurrentLinkedQueue
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Label
import javafx.scene.control.ToggleButton
import javafx.scene.layout.Pane
import tornadofx.Controller
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding
import kotlinx.coroutines.delay

/**
 * The process (Cobosol) run: the tasks handed to the popup, the one being run, the run and
 * environment counters, the machines' FOCAS connections and the listeners the popup hangs on the
 * robot's state. The shared run state lives in the companion, so screens outside the popup read it.
 */
class CobosolController : Controller() {
    val ioController: IoController by inject()
    val robotInfo: RobotInfoController by inject()
    val networkController: CobosolNetworkController by inject()

    /** False while a task change is applied; the signal monitor skips its rounds meanwhile. */
    var taskChangeMutex = true
    /** False while the machines are being connected; the signal monitor skips its rounds meanwhile. */
    var focasConnectMutex = true

    private val taskInfos = mutableListOf<CobosolTaskInfo>()

    /** The task being run; only read while [hasTaskInfoBinding] holds. */
    val taskInfoProperty: CobosolTaskInfo get() = Companion.taskInfoProperty.value!!
    val hasTaskInfoBinding: BooleanBinding = Companion.taskInfoProperty.isNotNull
    var selectedTaskInfo: CobosolTaskInfo?
        get() = Companion.taskInfoProperty.value
        set(value) { Companion.taskInfoProperty.value = value }

    init {
        // Each task chosen is handed to the popup's pages.
        Companion.taskInfoProperty.onChange(CobosolTaskInfoListener(this))
        // The run's floor and place move the pallet page's board (the floor listener releases nextFloor's wait).
        runInfo.currentFloor.addListener(FloorChangeListener)
        runInfo.changedCurrentIndex.addListener(EggIndexListener)
    }

    /** "current floor / end floor" of the pallet. */
    val floorInfoBinding = stringBinding(runInfo.currentFloor, runInfo.endFloor) { FloorInfoFormatter(this) }
    /** 1 while every machine of the task is connected, 2 while one is not, 0 without a task. */
    val machineReadyBinding = SimpleIntegerProperty(0)
    /** Each machine's state as the machine view shows it: -1 not connected, 0 stopped, 1 ready, any other an alarm. */
    val machine1StateBinding = SimpleIntegerProperty(-1)
    val machine2StateBinding = SimpleIntegerProperty(-1)
    /** Machine 1's flags, switched by hand in test mode. */
    val stateFlagsForMachineViewOfMachine1 = CobosolMachineStateFlagsForMachineView()

    /** The work pieces of the tasks, one per task that has one. */
    val partsList: List<Part> get() = taskInfos.mapNotNull { it.parts }

    fun getTaskInfoList(part: Part): List<CobosolTaskInfo> = taskInfos.filter { it.parts == part }
    fun getTaskInfoWithName(name: String): CobosolTaskInfo? = taskInfos.firstOrNull { it.taskName == name }

    fun setTaskInfoList(list: List<CobosolTaskInfo>) {
        taskInfos.clear()
        taskInfos += list
    }

    @JvmName("selectTaskInfo")
    fun setSelectedTaskInfo(info: CobosolTaskInfo) { selectedTaskInfo = info }

    fun clearTaskInfos() {
        taskInfos.clear()
        selectedTaskInfo = null
    }

    /** Selects the task last run in the process, when it is among the given tasks. */
    fun getLastPlayedTask() {
        val uuid = LastRunRepository.get()?.info3 ?: return
        taskInfos.firstOrNull { it.taskUUID.toString() == uuid }?.let { selectedTaskInfo = it }
    }

    /** Back to the first index of the first floor, nothing excluded. */
    fun initRunInfo() {
        runInfo.setFloor(0, 0)
        runInfo.setIndex(0, 0)
        runInfo.setExcludeList(emptyList())
    }

    /** Writes the run's board size and its floors (those chosen on the pallet page) to the run info before the task starts. */
    fun setRunInfo() {
        val info = selectedTaskInfo ?: return
        val size = info.palletType.size * info.palletType.size
        runInfo.size.value = size
        runInfo.setLastIndexEachFloor(size - 1)
        if (runInfo.excludeIndexes.value == null) runInfo.setExcludeList(emptyList())
        CobosolPopupView.getPalletView().setRunInfoFloor()
    }

    /** The counters and times shown on the popup, from the stored system variables. */
    fun initRunEnvironmentInfo() {
        runEnvironmentInfo.partsCount.value = variable(PARTS_COUNT)
        runEnvironmentInfo.cycleTime.value = variable(CYCLE_TIME)
        runEnvironmentInfo.loadingTime.value = variable(LOADING_TIME)
    }

    fun getPartCount() { runEnvironmentInfo.partsCount.value = variable(PARTS_COUNT) }

    /** Sets the stored part count to 0. */
    fun resetPartCount() {
        InstallationVariableRepository.getVariable(PARTS_COUNT)?.let {
            InstallationVariableRepository.update(InstallationVariable(it).apply { variable = "0" })
        }
    }

    private fun variable(name: String) = InstallationVariableRepository.getVariable(name)?.variable ?: "0"

    fun initDrawPanelData() { drawPanelData = DrawPanelData() }

    /** Fills the dashboard lines from the task being run. */
    fun setDrawPanelData() {
        val info = selectedTaskInfo ?: return
        drawPanelData.info1.value = "Task" to info.taskName
        drawPanelData.info2.value = "Pallet" to info.palletType.name
        drawPanelData.info3.value = "Gripper" to info.gripperType.name
        drawPanelData.info4.value = "Parts" to (info.parts?.name ?: "")
    }

    suspend fun setSafetyMode(mode: SafetyModeType) = ioController.engine.client.sendSetSafetyMode(mode, SafetySubState.ENTER)

    suspend fun setRobotSpeed(speed: Float) = ioController.engine.client.sendSpeedRate(speed)

    /** Servo on; the answer carries the servo label's text. */
    suspend fun servoOn() = Response(ioController.engine.client.sendSetServoOn(ServoOnType.SET), messages["W_TP_02565_01"])

    /** Servo off; the answer carries the servo label's text. */
    suspend fun servoOff() = Response(ioController.engine.client.sendSetServoOff(0), messages["W_TP_02566_01"])

    /** Press and release of the home button: user home when the work cell has an enabled one, else the standard home. */
    suspend fun getHomePositionInfo(): HomePositionInfo {
        val home = ioController.engine.workCellManager.all().filterIsInstance<HomePosition>().firstOrNull()
        return HomePositionInfo(PressedHomePositionLambda(this, home)::invoke, ReleasedHomePositionLambda(this, home)::invoke)
    }

    fun getMenuView(flow: CobosolPopupView.FLOW): CobosolView = when (flow) {
        CobosolPopupView.FLOW.MAIN -> CobosolPopupView.getMainView()
        CobosolPopupView.FLOW.MACHINE -> CobosolPopupView.getMachineView()
        CobosolPopupView.FLOW.PALLET -> CobosolPopupView.getPalletView()
        CobosolPopupView.FLOW.IO -> CobosolPopupView.getIoView()
        CobosolPopupView.FLOW.PARTS -> CobosolPopupView.getPartsView()
        CobosolPopupView.FLOW.GRIPPER -> CobosolPopupView.getGripperView()
    }

    /** Connects the task's machines over FOCAS; false when one of them fails. */
    suspend fun connectFocas(): Boolean {
        val info = selectedTaskInfo ?: return false
        focasConnectMutex = false
        try {
            var all = true
            listOf(info.machine1Item, info.machine2Item).forEachIndexed { index, item ->
                val data = (item as? HasFocas)?.data as? CommunicationData.IpTypeData ?: return@forEachIndexed
                val res = ioController.engine.client.connectFocas(index.toShort(), data.ip.joinToString("."), data.port, FOCAS_TIMEOUT, 0f)
                val connected = res.component2()?.takeIf { it.errorCode.toInt() == 0 }
                if (connected != null) machineConnectionInfo[index].set(connected.handle, true)
                else { machineConnectionInfo[index].clear(); all = false }
            }
            machineReadyBinding.value = if (all) 1 else 2
            machineConnectionError.value = !all
            return all
        } finally {
            focasConnectMutex = true
        }
    }

    /**
     * Reads [signal] of machine [index] over FOCAS, shows its state on the IO view, and when it is one of the machine's
     * state signals (ready, run, stop, alarm) and on, sets the machine's state from it.
     */
    suspend fun requestChangeSignalState(index: Int, signal: PortMetaInfo.FocasSignalMetaData) {
        val handle = machineConnectionInfo[index].handle
        val res = ioController.engine.client.call(FocasReadData(0, handle, signal.signalDataType.order, signal.signalAddressType.name,
            signal.signalAddr, signal.dataCount, signal.dataOffset.toShort()), FocasReadDataResponse::class).component2() ?: return
        if (res.errorCode.toInt() != 0) return
        val on = res.bitData.toInt() != 0
        CobosolPopupView.getIoViewOrNull()?.changeSignalState(signal.name, on)
        val machine = if (index == 0) selectedTaskInfo?.machine1Type else selectedTaskInfo?.machine2Type
        val state = CobosolMachineState.values().firstOrNull {
            it.isMatch(machine, signal.signalAddressType.name, signal.signalAddr, signal.dataOffset.toShort())
        } ?: return
        if (!on) return
        (if (index == 0) machine1StateBinding else machine2StateBinding).value = when {
            state.isMatchAlarm() -> 2
            state.isMatchReady() || state.isMatchRun() -> 1
            else -> 0
        }
    }

    /** Connects again the machine that had [handle], after its connection dropped. */
    fun reconnect(handle: Int) {
        getLogger().info(Tag.PACKET.Connection, "machine reconnect : $handle")
        dra.fx.fx { delay(1000); connectFocas() }
    }

    /** The machine index (0 or 1) that holds [handle]. */
    fun getMachineConnectionInfo(handle: Int): Int? = machineConnectionInfo.indexOfFirst { it.handle == handle }.takeIf { it >= 0 }

    fun initConnectionInfo() {
        machineConnectionInfo.forEach { it.clear() }
        machineReadyBinding.value = 0
        machine1StateBinding.value = -1
        machine2StateBinding.value = -1
    }

    /** A machine time in ms as "hh:mm:ss.t". */
    fun getTimeWithFormat(millis: Long): String = runEnvironmentInfo.convertLongToTime(millis)

    fun <T> robotStatusChangeListener(label: Label, pane: Pane) = ChangeListener<T> { _, _, _ -> robotStatusChangeListenerBlock(label, pane) }

    /** Shows the robot's state on [label] ([pane] holds it); the robot is ready for the process while it is READY in AUTO. */
    fun robotStatusChangeListenerBlock(label: Label, pane: Pane) {
        val state = robotInfo.robotStatus.value
        label.text = state?.name ?: ""
        isRobotReady.value = state == RobotState.READY && robotInfo.safetyModeInfo.value == SafetyModeType.AUTO
        hasAlarm.value = state == RobotState.SAFE_OFF || state == RobotState.SAFE_OFF_CRITICAL
    }

    fun timeChangeListener(label: Label): ChangeListener<Long> = TimeChangeListener(label)
    fun servoChangeListener(button: ToggleButton): ChangeListener<Boolean> = ServoChangeListener(button)
    fun cobosolVariableChangeListener(variables: List<SystemVariableInfo>): ChangeListener<MonitoringVariable> = CobosolVariableChangeListener(variables)
    fun tpLogsChangeListener(): ChangeListener<SystemLog> = TpLogsChangeListener()

    /** The process runs while the program plays or holds, and pauses while it holds. */
    fun programExecStatusChangeListener() = ChangeListener<ProgramExecStatus> { _, _, status ->
        val code = status?.status ?: return@ChangeListener
        isPausing.value = code == ProgramExecStatusType.HOLD.packetCode
        isRunning.value = code == ProgramExecStatusType.PLAY.packetCode || code == ProgramExecStatusType.HOLD.packetCode
    }

    /** The thread that hands the queued messages to the network functions; the popup starts it. */
    fun getMessageQueueDaemon(): Thread = Thread { MessageQueueDaemonLambda(this)() }.apply { isDaemon = true }

    /** The thread that follows the machines' signals; the popup starts it. */
    fun getSignalMonitoringDaemon(): Thread = Thread(SignalMonitoringDaemon(this)).apply { isDaemon = true }

    companion object {
        private const val PARTS_COUNT = "System_part_count"
        private const val CYCLE_TIME = "System_cycle_time"
        private const val LOADING_TIME = "System_loading_time"
        private const val FOCAS_TIMEOUT = 10

        val isRunning = SimpleBooleanProperty(false)
        val isPausing = SimpleBooleanProperty(false)
        val hasAlarm = SimpleBooleanProperty(false)
        val isRobotReady = SimpleBooleanProperty(false)
        val machineConnectionError = SimpleBooleanProperty(false)

        val runInfo = CobosolRunInfo()
        val runEnvironmentInfo = CobosolRunEnvironmentInfo()
        var drawPanelData = DrawPanelData()

        /** The open process popup, null while there is none. */
        val view = SimpleObjectProperty<CobosolPopupView?>()
        val taskInfoProperty = SimpleObjectProperty<CobosolTaskInfo?>()
        /** Machine 1 and machine 2. */
        val machineConnectionInfo = listOf(ConnectionInfo(), ConnectionInfo())
        /** Messages from the running task, handled one by one by the message queue daemon. */
        val messageQueue = ConcurrentLinkedQueue<CobosolNetworkData>()
        /** The task's global variables that take the pallet's run values (see the task runner). */
        val listOfGlobalVariables = listOf("Global_pallet_index", "Global_pallet_layer", "Global_pallet_empty_index")
    }
}
