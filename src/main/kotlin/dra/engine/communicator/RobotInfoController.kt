package dra.engine.communicator

import dra.common.twoDecimalPlace
import dra.drcf.client.Client
import dra.drcf.client.Decoded
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.ToolInfoRes
import dra.drcf.client.packet.ResPowerRes
import dra.drcf.client.packet.ProcessButtonViewSync
import dra.drcf.client.packet.PowerSettingResult
import dra.drcf.client.packet.PowerNormalIoButtonOperatingMode
import dra.drcf.client.packet.PowerNormalIoButtonMode
import dra.drcf.client.packet.PowerButtonOperatingMode
import dra.drcf.client.packet.PowerButtonMode
import dra.drcf.client.packet.IndustrialEtherNetInfo
import dra.drcf.client.packet.AnalogWeldingMachineStatus
import dra.drcf.client.packet.CockpitEscapeSignal
import dra.drcf.client.packet.CockpitEscapeType
import dra.drcf.client.packet.CollisionSensitivity
import dra.drcf.client.packet.CurrentTcpInfo
import dra.drcf.client.packet.CurrentToolInfo
import dra.drcf.client.packet.CurrentToolShapeInfo
import dra.drcf.client.packet.DeviceExtend
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.drcf.client.packet.DeviceIoEx
import dra.drcf.client.packet.DeviceOperationEx
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.DigitalWeldingMachineConnectionStatus
import dra.drcf.client.packet.FlangeSerialResponse
import dra.drcf.client.packet.ForceBasedOnUserCoords
import dra.drcf.client.packet.FrictionRes
import dra.drcf.client.packet.ManualGuidingPopup
import dra.drcf.client.packet.MasteringInfoType
import dra.drcf.client.packet.Messaging
import dra.drcf.client.packet.MonitorNudgePopup
import dra.drcf.client.packet.MonitoringVariable
import dra.drcf.client.packet.MountingRes
import dra.drcf.client.packet.ProgramExecErrorInfo
import dra.drcf.client.packet.ProgramExecLineExtend
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.ProtectiveStopAutoResume
import dra.drcf.client.packet.ResponseLicense
import dra.drcf.client.packet.RobotControlMode
import dra.drcf.client.packet.RobotControlPermission
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotMastering
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafeOffBySafety
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyState
import dra.drcf.client.packet.SafetyStateMode
import dra.drcf.client.packet.SystemMonitoring
import dra.drcf.client.packet.ToolInfoMode
import dra.drcf.client.packet.UpdateExecInfo
import dra.drcf.client.packet.UserInput
import dra.drcf.client.packet.UserPopup
import dra.drcf.client.packet.WeldingStatusInfo
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleListProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.scene.input.InputEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.util.UUID
import tornadofx.Controller

/**
 * The robot's state as the controller last reported it, kept as JavaFX properties for the views.
 * [monitor] fills them from the packets the controller sends; the flags below without a packet are
 * set by the views themselves.
 */
class RobotInfoController : Controller() {
    private val cockpit: CockpitController by inject()

    /** The controller-box analog IO of a DeviceIoEx packet; modes are the raw mode codes. */
    data class DeviceIoVo(
        val inputAnalogMode: List<Int>,
        val inputAnalogSignal: List<Float>,
        val outputAnalogMode: List<Int>,
        val outputAnalogSignal: List<Float>,
        /** Per encoder channel: the strobe signal count and the raw encoder count. */
        val encoderStroveSignal: List<Short> = listOf(0, 0),
        val encoderRawData: List<Long> = listOf(0L, 0L),
    )

    /** The arm's figure, orientation matrix and flange IO settings of a DeviceOperationEx packet. */
    data class DeviceOperationVo(
        val robotFigurePos: Short,
        val matrixPos: List<Float>,
        val userCoordinate: Short,
        val userParentCoord: Short,
        val ioArmFlangeAnalogInput: List<Float>,
        val ioArmFlangeAnalogInputType: List<Short>,
        val ioArmFlangeAnalogInputX1Pin: Int,
        val ioArmFlangeAnalogInputX2Pin: Int,
        val ioArmFlangeDigitalOutputBJTTypeX1: Int,
        val ioArmFlangeDigitalOutputBJTTypeX2: Int,
        val ioArmFlangeAnalogInputX1VoltageType: Int,
    )

    data class FlangeAnalogInfo(val inputData: Double)
    data class AnalogInfo(val inputData: Double)

    // Packet-filled state (see monitor).
    val robotStatus = SimpleObjectProperty<RobotState>()
    val programExecStatus = SimpleObjectProperty<ProgramExecStatus>()
    val programStopReason = SimpleObjectProperty<ProgramStopReason>()
    val safetyModeInfo = SimpleObjectProperty<SafetyModeType>()
    val safetyMode = SimpleObjectProperty<SafetyModeType>()
    val robotSafetyState = SimpleObjectProperty<SafetyStateMode>()
    val robotControlPermissionType = SimpleObjectProperty<RobotControlPermissionType>()
    val deviceExtend = SimpleObjectProperty<List<DeviceExtendInfo>>()
    val deviceIo = SimpleObjectProperty<DeviceIoVo>()
    val deviceOperation = SimpleObjectProperty<Pair<LocalDateTime, DeviceOperationVo>>()
    val digitalInputs: List<SimpleBooleanProperty> = List(16) { SimpleBooleanProperty() }
    val digitalOutputs: List<SimpleBooleanProperty> = List(16) { SimpleBooleanProperty() }
    val flangeInputs: List<SimpleBooleanProperty> = List(6) { SimpleBooleanProperty() }
    val flangeOutputs: List<SimpleBooleanProperty> = List(6) { SimpleBooleanProperty() }
    val analoginputInfo: List<ObjectProperty<AnalogInfo>> = List(2) { SimpleObjectProperty(AnalogInfo(0.0)) }
    val analogoutputInfo: List<ObjectProperty<AnalogInfo>> = List(2) { SimpleObjectProperty(AnalogInfo(0.0)) }
    val flangeAnalogInfo: List<ObjectProperty<FlangeAnalogInfo>> = List(4) { SimpleObjectProperty(FlangeAnalogInfo(0.0)) }

    /** Joint angles and the tool pose in base, world and user coordinates, in degrees and millimetres. */
    val jointPose = SimpleListProperty<Double>(FXCollections.observableArrayList(List(6) { 0.0 }))
    val taskPose = SimpleListProperty<Double>(FXCollections.observableArrayList(List(6) { 0.0 }))
    val worldTaskPose = SimpleListProperty<Double>(FXCollections.observableArrayList(List(6) { 0.0 }))
    val userTaskPose = SimpleListProperty<Double>(FXCollections.observableArrayList(List(6) { 0.0 }))
    val world2Base = SimpleListProperty<Double>(FXCollections.observableArrayList(List(6) { 0.0 }))
    val jointPose1 = SimpleStringProperty("0.00")
    val jointPose2 = SimpleStringProperty("0.00")
    val jointPose3 = SimpleStringProperty("0.00")
    val jointPose4 = SimpleStringProperty("0.00")
    val jointPose5 = SimpleStringProperty("0.00")
    val jointPose6 = SimpleStringProperty("0.00")
    val taskPose1 = SimpleStringProperty("0.00")
    val taskPose2 = SimpleStringProperty("0.00")
    val taskPose3 = SimpleStringProperty("0.00")
    val taskPose4 = SimpleStringProperty("0.00")
    val taskPose5 = SimpleStringProperty("0.00")
    val taskPose6 = SimpleStringProperty("0.00")
    val worldTaskPose1 = SimpleStringProperty("0.00")
    val worldTaskPose2 = SimpleStringProperty("0.00")
    val worldTaskPose3 = SimpleStringProperty("0.00")
    val worldTaskPose4 = SimpleStringProperty("0.00")
    val worldTaskPose5 = SimpleStringProperty("0.00")
    val worldTaskPose6 = SimpleStringProperty("0.00")
    val userTaskPose1 = SimpleStringProperty("0.00")
    val userTaskPose2 = SimpleStringProperty("0.00")
    val userTaskPose3 = SimpleStringProperty("0.00")
    val userTaskPose4 = SimpleStringProperty("0.00")
    val userTaskPose5 = SimpleStringProperty("0.00")
    val userTaskPose6 = SimpleStringProperty("0.00")
    val forceBasedOnUserCoords = SimpleObjectProperty<ForceBasedOnUserCoords>()

    val alarmLog = SimpleObjectProperty<dra.engine.database.jooq.tables.pojos.SystemLog>()
    val currentTcpInfo = SimpleStringProperty()
    val currentToolInfo = SimpleStringProperty()
    val currentToolShapeInfo = SimpleStringProperty()
    val collisionSensitivity = SimpleObjectProperty<Float>()
    val cockpitEscape = SimpleObjectProperty(CockpitEscapeType.NONE)
    val robotMasteringInfoType = SimpleObjectProperty<MasteringInfoType>()
    val robotControlMode = SimpleObjectProperty<Short>()
    val messagingInfo = SimpleObjectProperty<Messaging>()
    val responseLicense = SimpleStringProperty("")
    val fromResponseLicense = SimpleIntegerProperty()
    val programExecLineExtend = SimpleObjectProperty<ProgramExecLineExtend>()
    val programExecErrorInfo = SimpleObjectProperty<ProgramExecErrorInfo>()
    val digitalWeldingMachineConnectionState = SimpleObjectProperty<DigitalWeldingMachineConnectionStatus>()
    val digitalWeldingStatusInfo = SimpleObjectProperty<dra.drcf.client.packet.DigitalWeldingMachineStatus>()
    val flangeSerialRes = SimpleObjectProperty<FlangeSerialResponse>()
    val frictionInfo = SimpleObjectProperty<FrictionRes>()
    val mountingRes = SimpleObjectProperty<MountingRes>()
    val monitoringVariable = SimpleObjectProperty<MonitoringVariable>()
    val systemMonitoring = SimpleObjectProperty<SystemMonitoring>()
    val userPopup = SimpleObjectProperty<UserPopup>()
    val userInputPopup = SimpleObjectProperty<dra.drcf.client.packet.UserInfo>()
    val manualGuidingPopup = SimpleObjectProperty<ManualGuidingPopup>()
    val monitorNudgePopup = SimpleObjectProperty<MonitorNudgePopup>()
    val protectiveStopAutoResume = SimpleObjectProperty<ProtectiveStopAutoResume>()
    val updateExecInfo = SimpleObjectProperty<UpdateExecInfo>()
    val safeOffBySafety = SimpleBooleanProperty(false)
    val analogWeldingStatusInfo = SimpleObjectProperty<AnalogWeldingMachineStatus>()
    val slaveIndustrialEtherNetInfo = SimpleObjectProperty<IndustrialEtherNetInfo>()
    val toolInfoOperation = SimpleObjectProperty<ToolInfoRes>()
    val powerButtonOperatingMode = SimpleObjectProperty<PowerButtonOperatingMode>()
    val powerNormalIoButtonOperatingMode = SimpleObjectProperty<PowerNormalIoButtonOperatingMode>()
    val powerSettingResult = SimpleObjectProperty<PowerSettingResult>()
    val processButtonViewSync = SimpleBooleanProperty(false)
    val currentTime = SimpleObjectProperty<Long>()

    // State the views keep here.
    val speed = SimpleDoubleProperty(100.0)
    val openedTask = SimpleObjectProperty<UUID>()
    val openedIP = SimpleStringProperty()
    val openMainTaskUUID = mutableListOf<UUID>()
    val opendWCI = mutableListOf<Any?>()
    val WCIOpendIP = SimpleStringProperty()
    val WCIOpendTaskName = SimpleStringProperty("")
    val WCIOpendTaskId = SimpleObjectProperty<UUID>()
    val wciInfo = SimpleObjectProperty<WciInstallInfo>()
    val isAfterBoot = SimpleBooleanProperty(false)
    val isSafetyIoError = SimpleBooleanProperty(false)
    val isModBusError = SimpleBooleanProperty(false)
    var isAliveSmartPendant = false
    val isCockpitFunctionActive = SimpleBooleanProperty(false)
    val processButtonViewEnabled = SimpleBooleanProperty(false)
    val processButtonViewSyncInit = SimpleBooleanProperty(false)
    val processButtonEnable = SimpleIntegerProperty(0)
    val cobosolViewEnabled = SimpleBooleanProperty(false)
    val isCobosolRunning = SimpleBooleanProperty(false)
    val remoteControlViewEnabled = SimpleBooleanProperty(false)
    val remoteControlRecoveryLock = SimpleBooleanProperty(false)
    val emergencyStopSafetyIOViewEnabled = SimpleBooleanProperty(false)
    val safetyIOViewPreprocessing = SimpleBooleanProperty(false)
    val isReturningFromSafetyIoEditView = SimpleBooleanProperty(false)
    val programExecBreakPoint = SimpleBooleanProperty(false)
    val programSignalTest = SimpleBooleanProperty(false)
    val taskEditing = SimpleBooleanProperty(false)
    val taskPlaying = SimpleBooleanProperty(false)
    val taskStopping = SimpleBooleanProperty(false)
    val isDebugRunning = SimpleBooleanProperty(false)
    val isManualMode = SimpleBooleanProperty(false)
    val isReal = SimpleBooleanProperty(false)
    val isFrictionMeasured = SimpleBooleanProperty(false)
    val executeTackWelding = SimpleBooleanProperty(false)
    val restoreStatus = SimpleBooleanProperty(false)
    val backupStatus = SimpleBooleanProperty(false)
    val winIsBackDrive = SimpleBooleanProperty(false)
    val setOpenJogPlusPopup = SimpleBooleanProperty(false)
    val disableJogPlusPopup = SimpleBooleanProperty(false)
    val hasNotInstalledWCI = SimpleBooleanProperty(false)
    val isOpendSystemVariablePopup = SimpleBooleanProperty(false)
    val tempModelErrorProperty = SimpleBooleanProperty(false)
    val isDatabaseError = SimpleBooleanProperty(false)
    val isEmergencyStop = SimpleBooleanProperty(false)
    val isInverterEepromError = SimpleBooleanProperty(false)
    val isMismatchVersionError = SimpleBooleanProperty(false)
    val isPowerOffPressedFlag = SimpleBooleanProperty(false)
    val processButtonPower = SimpleBooleanProperty(false)
    val processButtonTaskStatus = SimpleObjectProperty<Short?>()
    val lastInputEvent = SimpleObjectProperty<InputEvent>()
    val toolInfoMode = SimpleObjectProperty(ToolInfoMode.FULL_MODE)
    val lastEventDate = SimpleObjectProperty(System.currentTimeMillis())
    val robotControlPermissionDRSC = SimpleStringProperty("")
    val robotControlPermissionDRSCRes = SimpleStringProperty("")
    val grantedIsReal = SimpleStringProperty("")
    val usedCockpitView = SimpleObjectProperty<Any>()
    var initWorkcellItems: List<dra.dsl.workcell.WorkcellItem> = emptyList()

    var authority: RobotControlPermissionType?
        get() = robotControlPermissionType.value
        set(value) {
            robotControlPermissionType.value = value
        }
    val authorityOrNull: RobotControlPermissionType? get() = robotControlPermissionType.value

    val isServoOn = SimpleBooleanProperty(false)
    val isProgramExecStatusPlayOrHold: Boolean
        get() = programExecStatus.value?.let { ProgramExecStatusType.fromRaw(it.status) } in
            listOf(ProgramExecStatusType.PLAY, ProgramExecStatusType.HOLD)

    @JvmName("isProgramExecStatusPlayOrHoldNow")
    fun isProgramExecStatusPlayOrHold(): Boolean = isProgramExecStatusPlayOrHold
    @JvmName("isServoOnProperty")
    fun isServoOn() = isServoOn
    @JvmName("isAfterBootProperty")
    fun isAfterBoot() = isAfterBoot
    @JvmName("isSafetyIoErrorProperty")
    fun isSafetyIoError() = isSafetyIoError
    @JvmName("isModBusErrorProperty")
    fun isModBusError() = isModBusError
    @JvmName("isAliveSmartPendantNow")
    fun isAliveSmartPendant(): Boolean = isAliveSmartPendant
    @JvmName("isCockpitFunctionActiveProperty")
    fun isCockpitFunctionActive() = isCockpitFunctionActive
    @JvmName("isDatabaseErrorProperty")
    fun isDatabaseError() = isDatabaseError
    @JvmName("isEmergencyStopProperty")
    fun isEmergencyStop() = isEmergencyStop
    @JvmName("isInverterEepromErrorProperty")
    fun isInverterEepromError() = isInverterEepromError
    @JvmName("isMismatchVersionErrorProperty")
    fun isMismatchVersionError() = isMismatchVersionError
    @JvmName("isPowerOffPressedFlagProperty")
    fun isPowerOffPressedFlag() = isPowerOffPressedFlag
    fun disableJogPlusPopup(disable: Boolean) = disableJogPlusPopup.set(disable)
    fun openJogPlusPopup(open: Boolean) = setOpenJogPlusPopup.set(open)
    @JvmName("getRobotStatusProperty")
    fun getRobotStatus() = robotStatus
    /** The series letter of the robot model, e.g. 'A' for an A0509. */
    fun getRobotControlModel(): Char? = ClientManager.fwVersionRes.value?.robotModel?.firstOrNull()
    @JvmName("getSafetyModeInfoProperty")
    fun getSafetyModeInfo() = safetyModeInfo
    fun getJointPose(): List<Double> = jointPose.toList()
    fun getTaskPose(): List<Double> = taskPose.toList()
    fun getWorldTaskPose(): List<Double> = worldTaskPose.toList()
    fun getUserTaskPose(): List<Double> = userTaskPose.toList()
    @JvmName("getJointPose1Property")
    fun getJointPose1() = jointPose1
    @JvmName("getJointPose2Property")
    fun getJointPose2() = jointPose2
    @JvmName("getJointPose3Property")
    fun getJointPose3() = jointPose3
    @JvmName("getJointPose4Property")
    fun getJointPose4() = jointPose4
    @JvmName("getJointPose5Property")
    fun getJointPose5() = jointPose5
    @JvmName("getJointPose6Property")
    fun getJointPose6() = jointPose6

    /** The tool force of the newest ForceBasedOnUserCoords entry for the user coordinate [userCoordsId]. */
    fun getForceXyzMatchedWith(userCoordsId: Short): ForceBasedOnUserCoords.Data? =
        forceBasedOnUserCoords.value?.toolForces?.firstOrNull { it.userCoordsId == userCoordsId }

    /**
     * Applies every packet [client] receives to this state, on the FX thread and in the order received, until the
     * calling coroutine is cancelled. Packets queue while the FX thread is busy, and its next turn applies all that
     * wait, so a slow screen delays the state but loses none of it. Started by the preloader's
     * launchPacketMonitoring once the client is connected.
     */
    suspend fun monitor(client: Client) = coroutineScope {
        val packets = Channel<Any>(Channel.UNLIMITED)
        launch(Dispatchers.JavaFx) { for (packet in packets) apply(packet) }
        client.received.collect { decoded: Decoded -> packets.send(decoded.packet) }
    }

    private fun apply(packet: Any) {
        when (packet) {
            is DeviceState -> {
                robotStatus.value = RobotState.entries.firstOrNull { it.packetCode == packet.state }
                isServoOn.value = robotStatus.value.let { it != null && it != RobotState.SAFE_OFF && it != RobotState.SAFE_OFF_CRITICAL }
            }
            is ProgramExecStatus -> programExecStatus.value = packet
            is SafetyModeInfo -> SafetyModeType.entries.firstOrNull { it.packetCode == packet.safetyMode }.let {
                safetyModeInfo.value = it
                safetyMode.value = it
                remoteControlEnabled.value = it == SafetyModeType.AUTO
            }
            is SafetyState -> robotSafetyState.value = SafetyStateMode.entries.firstOrNull { it.packetCode == packet.safetyStateMode }
            is RobotControlPermission -> authority = RobotControlPermissionType.entries.firstOrNull { it.packetCode == packet.state }
            is DeviceExtend -> deviceExtend.value = packet.extendInfos
            is DeviceIoEx -> applyDeviceIo(packet)
            is DeviceOperationEx -> applyDeviceOperation(packet)
            is ForceBasedOnUserCoords -> forceBasedOnUserCoords.value = packet
            is AlarmLog -> alarmLog.value = dra.engine.database.jooq.tables.pojos.SystemLog(null, packet.logLevel.toInt(), packet.categoryNo.toInt(), packet.logNo.toInt(), if (packet.logNo.toInt() == 306) packet.parameterA else dra.common.template["MSG_LOG_ALM_${packet.categoryNo}_${packet.logNo}"], packet.parameterA, packet.parameterB, packet.parameterC, LocalDateTime.now())
            is CurrentTcpInfo -> currentTcpInfo.value = packet.name
            is CurrentToolInfo -> currentToolInfo.value = packet.name
            is CurrentToolShapeInfo -> currentToolShapeInfo.value = packet.name
            is CollisionSensitivity -> collisionSensitivity.value = packet.sensitivity
            is CockpitEscapeSignal -> cockpitEscape.value = CockpitEscapeType.entries.firstOrNull { it.packetCode == packet.command.toString() }
            is RobotMastering -> robotMasteringInfoType.value = MasteringInfoType.entries.firstOrNull { it.packetCode == packet.masteringInfo }
            is RobotControlMode -> robotControlMode.value = packet.mode
            is Messaging -> messagingInfo.value = packet
            is ResponseLicense -> {
                fromResponseLicense.value = packet.from.toInt()
                responseLicense.value = packet.license
            }
            is ProgramExecLineExtend -> programExecLineExtend.value = packet
            is ProgramExecErrorInfo -> programExecErrorInfo.value = packet
            is DigitalWeldingMachineConnectionStatus -> digitalWeldingMachineConnectionState.value = packet
            is dra.drcf.client.packet.DigitalWeldingMachineStatus -> digitalWeldingStatusInfo.value = packet
            is FlangeSerialResponse -> flangeSerialRes.value = packet
            // A friction result, user popup or input request equal to the last one is still a new report: each is set after a
            // clear, so its listeners get every one.
            is FrictionRes -> { frictionInfo.value = null; frictionInfo.value = packet }
            is MountingRes -> mountingRes.value = packet
            is MonitoringVariable -> monitoringVariable.value = packet
            is SystemMonitoring -> systemMonitoring.value = packet
            is UserPopup -> { userPopup.value = null; userPopup.value = packet }
            is dra.drcf.client.packet.UserInfo -> { userInputPopup.value = null; userInputPopup.value = packet }
            is ManualGuidingPopup -> manualGuidingPopup.value = packet
            is MonitorNudgePopup -> monitorNudgePopup.value = packet
            is ProtectiveStopAutoResume -> protectiveStopAutoResume.value = packet
            is UpdateExecInfo -> updateExecInfo.value = packet
            SafeOffBySafety -> safeOffBySafety.value = true
            is AnalogWeldingMachineStatus -> analogWeldingStatusInfo.value = packet
            is IndustrialEtherNetInfo -> slaveIndustrialEtherNetInfo.value = packet
            is dra.drcf.client.packet.ResIndustrialEtherNetInfo -> { gpr.value = packet.gpr; modbusSlaveInfo.value = packet }
            is ToolInfoRes -> toolInfoOperation.value = packet
            is PowerButtonMode ->
                powerButtonOperatingMode.value = PowerButtonOperatingMode.entries.firstOrNull { it.packetCode == packet.powerButtonMode }
            is PowerNormalIoButtonMode -> powerNormalIoButtonOperatingMode.value =
                PowerNormalIoButtonOperatingMode.entries.firstOrNull { it.packetCode == packet.powerNormalIoButtonMode }
            is ResPowerRes -> powerSettingResult.value = PowerSettingResult.entries.firstOrNull { it.packetCode == packet.result }
            is ProcessButtonViewSync -> processButtonViewSync.value = packet.mode.toInt() != 0
            is dra.drcf.client.packet.ProcessButtonCommandPacket -> onProcessButtonCommand(packet.command)
            // As the stop actions do: the command as text, the packet, then back to "0" for the next signal.
            is dra.drcf.client.packet.RemoteControlSignalResult -> {
                remoteControlSignalResultValue.value = packet.command.toString()
                remoteControlSignalResult.value = packet
                remoteControlSignalResultValue.value = "0"
            }
            is dra.drcf.client.packet.ResponseModbusList -> applyModbusList(packet)
            else -> applyUpdatePackets(packet)
        }
    }

    private fun applyDeviceIo(packet: DeviceIoEx) = with(packet) {
        ioInput.digitalSignal.forEachIndexed { i, v -> digitalInputs[i].value = v.toInt() != 0 }
        ioOutput.digitalSignal.forEachIndexed { i, v -> digitalOutputs[i].value = v.toInt() != 0 }
        ioInput.analogSignal.forEachIndexed { i, v -> analoginputInfo[i].value = AnalogInfo(v.toDouble()) }
        ioOutput.analogSignal.forEachIndexed { i, v -> analogoutputInfo[i].value = AnalogInfo(v.toDouble()) }
        deviceIo.value = DeviceIoVo(
            ioInput.analogMode.map { it.toInt() }, ioInput.analogSignal,
            ioOutput.analogMode.map { it.toInt() }, ioOutput.analogSignal,
            encoderSignal.stroveSignal, encoderSignal.rawData,
        )
    }

    private fun applyDeviceOperation(packet: DeviceOperationEx) = with(packet) {
        val joints = op2.jointDegreePosA.map { it.toDouble() }
        jointPose.setAll(joints)
        taskPose.setAll(op3.toolPosePos.map { it.toDouble() })
        flangePose.setAll(op3.flangePosePos.map { it.toDouble() })
        worldTaskPose.setAll(op5.toolPosePos.map { it.toDouble() })
        userTaskPose.setAll(op6.toolPosePos.map { it.toDouble() })
        world2Base.setAll(op5.worldBaseOffset.map { it.toDouble() })
        listOf(jointPose1, jointPose2, jointPose3, jointPose4, jointPose5, jointPose6).forEachIndexed { i, p -> p.value = joints[i].twoDecimalPlace() }
        listOf(taskPose1, taskPose2, taskPose3, taskPose4, taskPose5, taskPose6).forEachIndexed { i, p -> p.value = taskPose[i].twoDecimalPlace() }
        listOf(worldTaskPose1, worldTaskPose2, worldTaskPose3, worldTaskPose4, worldTaskPose5, worldTaskPose6)
            .forEachIndexed { i, p -> p.value = worldTaskPose[i].twoDecimalPlace() }
        listOf(userTaskPose1, userTaskPose2, userTaskPose3, userTaskPose4, userTaskPose5, userTaskPose6)
            .forEachIndexed { i, p -> p.value = userTaskPose[i].twoDecimalPlace() }
        cockpit.onButtons(op7.btnInfoArmPos)
        op7.ioArmFlangeDigitalInput.forEachIndexed { i, v -> flangeInputs[i].value = v.toInt() != 0 }
        op7.ioArmFlangeDigitalOutput.forEachIndexed { i, v -> flangeOutputs[i].value = v.toInt() != 0 }
        op8.ioArmFlangeAnalogInputData.forEachIndexed { i, v -> flangeAnalogInfo[i].value = FlangeAnalogInfo(v.toDouble()) }
        deviceOperation.value = LocalDateTime.now() to DeviceOperationVo(
            op3.robotFigurePos, op3.matrixPos, op6.userCoordID, op6.parentCoord,
            op8.ioArmFlangeAnalogInputData,
            with(op8) {
                listOf(ioArmFlangeAnalogInputX10AnalogType, ioArmFlangeAnalogInputX11AnalogType,
                    ioArmFlangeAnalogInputX20AnalogType, ioArmFlangeAnalogInputX21AnalogType)
            },
            op8.ioArmFlangeAnalogInputX1Pin.toInt(), op8.ioArmFlangeAnalogInputX2Pin.toInt(),
            op8.ioArmFlangeDigitalOutputBJTTypeX1.toInt(), op8.ioArmFlangeDigitalOutputBJTTypeX2.toInt(),
            op8.ioArmFlangeAnalogInputX1VoltageType.toInt(),
        )
        applyToolForces(packet)
    }

    /** The controller's Modbus signals of its last ResponseModbusList: TCP (type 0) and RTU (type 1) entries. */
    val modbusTcpList = SimpleObjectProperty<List<dra.drcf.client.packet.ResponseModbusList.ModbusInfo>>()
    val modbusRtuList = SimpleObjectProperty<List<dra.drcf.client.packet.ResponseModbusList.ModbusInfo>>()

    /** Turns true each time a ResponseModbusList has been applied to the two lists, false when the TCP list is cleared for a new request. */
    val modbusListSetResult = SimpleBooleanProperty(false).also { result -> modbusTcpList.addListener { _, _, list -> if (list == null) result.value = false } }

    private fun applyModbusList(packet: dra.drcf.client.packet.ResponseModbusList) {
        modbusListSetResult.value = false
        val entries = packet.modbusInfo.take(packet.modbusCount)
        modbusTcpList.value = entries.filter { it.modbusType.toInt() == 0 }
        modbusRtuList.value = entries.filter { it.modbusType.toInt() == 1 }
        modbusListSetResult.value = true
    }

    /** True while the robot moves on its own: operating, hand-guided or homing. */
    val isRunning: Boolean
        get() = robotStatus.value.let { it == RobotState.OPERATING || it == RobotState.HAND_GUIDING || it == RobotState.HOMMING }

    /** The safety I/O settings as last read from the database, shared by the views. */
    val globalSafetyIOVal = SimpleObjectProperty<dra.engine.database.jooq.tables.pojos.SafetyIoConfig>()
    /** The normal I/O settings as last read from the database. */
    val globalNormalIOVal = SimpleObjectProperty<List<dra.engine.database.jooq.tables.pojos.NormalIoConfig>>(listOf())
    /** The ports of the remote-control inputs, in the order start, stop, pause, resume, servo on, power on, power off. */
    val globalRemoteInputVal = SimpleObjectProperty<List<dra.drcf.client.packet.GPIOPorts>>(listOf())
    /** The ports of the remote-control outputs, in the order STO, SSO, emergency stop, task operating. */
    val globalRemoteOutputVal = SimpleObjectProperty<List<dra.drcf.client.packet.GPIOPorts>>(listOf())

    /** The robot's current task pose (x, y, z, a, b, c) in [coordinate]: its base pose or its world pose. */
    fun getCoordinatePose(coordinate: dra.dsl.workcell.WorkcellCoordinate): List<Double> = when (coordinate) {
        dra.dsl.workcell.WorkcellCoordinate.BASE -> taskPose.toList()
        dra.dsl.workcell.WorkcellCoordinate.WORLD -> worldTaskPose.toList()
    }

    /** The connected robot's model family as skills name it (an A model counts with or without its force/torque sensor), read from the current model each time. */
    val robotModel: javafx.beans.value.ObservableValue<dra.dsl.skill.SkillMeta.RobotModel>
        get() = SimpleObjectProperty(when (dra.furcation.Furcation.robotModelType()) {
            dra.furcation.Model.M -> dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
            dra.furcation.Model.H -> dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
            dra.furcation.Model.A -> if (dra.furcation.Furcation.hasFts()) dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL else dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
        })

    /** The last interlock-reset request of the controller: set to the packet each time one arrives, then cleared. */
    val interLockReset = SimpleObjectProperty<dra.drcf.client.packet.MonitorInterlockReset>()
    /** The last firmware-update result (packet 208). */
    val updateCompleteInfo = SimpleObjectProperty<dra.drcf.client.packet.FwUpdateRes>()
    /** The packets of the integrated update and restore, as last received. */
    val newUpdateDownloadState = SimpleObjectProperty<dra.drcf.client.packet.ResPackageDownloadState>()
    val newUpdateDecompressState = SimpleObjectProperty<dra.drcf.client.packet.ReqDecompressPackage>()
    val newUpdatePackageValidation = SimpleObjectProperty<dra.drcf.client.packet.ResPackageValidation>()
    val newUpdateProgressInfo = SimpleObjectProperty<dra.drcf.client.packet.ResUpdateProgressInfo>()
    val newUpdateLogInfo = SimpleObjectProperty<dra.drcf.client.packet.ResUpdateLogInfo>()
    val newUpdateResotreRequest = SimpleObjectProperty<dra.drcf.client.packet.ReqRestoreApplication>()

    private fun applyUpdatePackets(packet: Any) {
        when (packet) {
            dra.drcf.client.packet.MonitorInterlockReset -> {
                interLockReset.value = dra.drcf.client.packet.MonitorInterlockReset
                interLockReset.value = null
            }
            is dra.drcf.client.packet.FwUpdateRes -> updateCompleteInfo.value = packet
            is dra.drcf.client.packet.TcpInfoRes -> tcpInfo.value = packet
            is dra.drcf.client.packet.ResPackageDownloadState -> newUpdateDownloadState.value = packet
            is dra.drcf.client.packet.ReqDecompressPackage -> newUpdateDecompressState.value = packet
            is dra.drcf.client.packet.ResPackageValidation -> newUpdatePackageValidation.value = packet
            is dra.drcf.client.packet.ResUpdateProgressInfo -> newUpdateProgressInfo.value = packet
            is dra.drcf.client.packet.ResUpdateLogInfo -> newUpdateLogInfo.value = packet
            is dra.drcf.client.packet.ReqRestoreApplication -> newUpdateResotreRequest.value = packet
            // Cleared first as the reports in apply are, so a cycle end equal to the last one still counts.
            is dra.drcf.client.packet.TaskCycleEnd -> { programProgressLevel.value = null; programProgressLevel.value = packet }
            // The controller's report that a task started playing; the main view's listener starts the runner and clears it.
            dra.drcf.client.packet.TaskPlayStatusData -> taskPlaying.value = true
            // The controller's reason for a program's end (normal, forced, error), read by the runners' stop listeners.
            is dra.drcf.client.packet.ResProgramRes -> programStopReason.value = dra.drcf.client.packet.ProgramStopReason.values().firstOrNull { it.packetCode == packet.stopReason }
            is dra.drcf.client.packet.ResponseSubSystem -> {
                ftsEnable.value = packet.fts.toInt()
                processButtonEnable.value = packet.processButton.toInt()
                cockpitButtonType.value = packet.cockpitButtonType.toInt()
            }
        }
    }

    /** The tool's external force (x, y, z) in base, tool, world and reference coordinates, from the newest DeviceOperationEx. */
    val toolOutForceXyzOnBaseCoord = SimpleObjectProperty(Triple<Float?, Float?, Float?>(null, null, null))
    val toolOutForceXyzOnToolCoord = SimpleObjectProperty(Triple<Float?, Float?, Float?>(null, null, null))
    val toolOutForceXyzOnWorldCoord = SimpleObjectProperty(Triple<Float?, Float?, Float?>(null, null, null))
    val toolOutForceXyzOnRefCoord = SimpleObjectProperty(Triple<Float?, Float?, Float?>(null, null, null))

    private fun List<Float>.forceXyz() = Triple(getOrNull(0), getOrNull(1), getOrNull(2))

    private fun applyToolForces(packet: DeviceOperationEx) = with(packet) {
        toolOutForceXyzOnBaseCoord.value = op4.toolOutForcePos.forceXyz()
        toolOutForceXyzOnToolCoord.value = reserve1.toolForcePosOnToolCoords.forceXyz()
        toolOutForceXyzOnWorldCoord.value = op5.toolForcePos.forceXyz()
        toolOutForceXyzOnRefCoord.value = op6.toolForcePos.forceXyz()
    }

    private val forcesOnUserCoords = mutableMapOf<Short, SimpleObjectProperty<Triple<Float?, Float?, Float?>>>()

    /** The tool force (x, y, z) in user coordinate [userCoordsId], kept up to date from the ForceBasedOnUserCoords packets. */
    fun forceXyzOnUserCoords(userCoordsId: Short): SimpleObjectProperty<Triple<Float?, Float?, Float?>> =
        forcesOnUserCoords.getOrPut(userCoordsId) { SimpleObjectProperty(Triple(null, null, null)) }

    /** Set false then true each time a ForceBasedOnUserCoords packet names another set of user coordinates than the one before. */
    val isForcesBasedOnUserCoordsIdsChanged = SimpleBooleanProperty(false)

    init {
        forceBasedOnUserCoords.addListener { _, old, new ->
            new?.toolForces?.forEach { forceXyzOnUserCoords(it.userCoordsId).value = it.toolForcePos.forceXyz() }
            if (old?.toolForces?.map { it.userCoordsId }?.toSet() != new?.toolForces?.map { it.userCoordsId }?.toSet()) {
                isForcesBasedOnUserCoordsIdsChanged.value = false
                isForcesBasedOnUserCoordsIdsChanged.value = true
            }
        }
    }

    /** The control authority before its last change, kept by the main view's permission listener. */
    var oldAuthority: RobotControlPermissionType? = null
    /** True while a granted authority is being taken over, so that a further change waits for it. */
    val grantedLock = SimpleBooleanProperty(false)

    /** The cycle the running task last finished (packet 338). */
    val programProgressLevel = SimpleObjectProperty<dra.drcf.client.packet.TaskCycleEnd>()

    /** True while the program is held by a nudge stop (a nudge popup is shown). */
    val isNudgeStop = SimpleBooleanProperty(false)

    /** The subsystems the controller reports (ResponseSubSystem): force/torque sensor (1 when fitted) and cockpit button type. */
    val ftsEnable = javafx.beans.property.SimpleIntegerProperty(0)
    val cockpitButtonType = javafx.beans.property.SimpleIntegerProperty(0)

    /** The general purpose registers of the last ResIndustrialEtherNetInfo (packet 0x79). */
    val gpr = SimpleObjectProperty<dra.drcf.client.packet.ResIndustrialEtherNetInfo.Gpr>()

    /** Bit registers 0-63 one entry (0 or 1) per bit, 16 bits to a Short lowest bit first; integer and float registers 0-23; all 0 before the first packet. */
    val gprBitInput: List<Int> get() = gpr.value?.bitInputRegister0_63.registerBits()
    val gprBitOutput: List<Int> get() = gpr.value?.bitOutputRegister0_63.registerBits()
    val gprIntInput: List<Int> get() = gpr.value?.intInputRegister ?: List(24) { 0 }
    val gprIntOutput: List<Int> get() = gpr.value?.intOutputRegister ?: List(24) { 0 }
    val gprFloatInput: List<Float> get() = gpr.value?.floatInputRegister ?: List(24) { 0f }
    val gprFloatOutput: List<Float> get() = gpr.value?.floatOutputRegister ?: List(24) { 0f }

    private fun List<Short>?.registerBits(): List<Int> = List(64) { i -> ((this?.getOrNull(i / 16)?.toInt() ?: 0) shr (i % 16)) and 1 }

    private val modbusSlaveInfo = SimpleObjectProperty<dra.drcf.client.packet.ResIndustrialEtherNetInfo>()

    /**
     * The Modbus slave's coils of the last ResIndustrialEtherNetInfo by address, in the coil view's
     * field order: the control box digital input and output words 16 coils each (lowest bit first),
     * then one coil per flag. Empty before the first packet.
     */
    val slaveCoil: List<Int>
        get() = modbusSlaveInfo.value?.coil?.run {
            List(16) { (controlBoxDigitalInput shr it) and 1 } + List(16) { (controlBoxDigitalOutput shr it) and 1 } +
                listOf(toolDigitalInput, toolDigitalOutput, servoOnRobot, emergencyStopped, safetyStopped,
                    directTeachButtonPressed, powerButtonPressed, safetyStoppedRequiringRecoveryMode).map { it.toInt() }
        } ?: emptyList()

    /**
     * The Modbus slave's holding registers of the last ResIndustrialEtherNetInfo by address, in the
     * holding register view's field order, one register per field and per element of a list field.
     * Empty before the first packet.
     */
    val slaveHolding: List<Number>
        get() = modbusSlaveInfo.value?.holdingRegister?.let { registers ->
            dra.drcf.client.packet.ResIndustrialEtherNetInfo.ModbusSlaveHoldingRegister::class.constructors.first().parameters.flatMap { parameter ->
                when (val value = registers::class.members.first { it.name == parameter.name }.call(registers)) {
                    is List<*> -> value.map { it as Number }
                    else -> listOf(value as Number)
                }
            }
        } ?: emptyList()

    /** True once the inverter EEPROM error or the version-mismatch error view has been shown. */
    val isShowingEepromErrorPopup = SimpleBooleanProperty(false)
    val isShowingMismatchVersionErrorPopup = SimpleBooleanProperty(false)

    /** The last remote-control signal result (packet 0x0141), and its command as text ("0" when none is pending). */
    val remoteControlSignalResult = SimpleObjectProperty<dra.drcf.client.packet.RemoteControlSignalResult>()
    val remoteControlSignalResultValue = SimpleStringProperty("0")
    /**
     * True while remote control is active: the controller reports the AUTO safety mode, which its remote control enable
     * input (Safety I/O "Remote Control Enable (H)") holds and the remote-control popups ask for. The popups show and
     * follow it (a running remote task stops when it turns off).
     */
    val remoteControlEnabled = SimpleBooleanProperty(false)
    /** The signal pattern of a remote power-off, watched by the remote-control popups. */
    val remoteControlPowerOff = SimpleStringProperty()

    /** The restore result and the system version of the integrated update; the update popup clears them before it starts. */
    val newUpdateRestoreInfo = SimpleObjectProperty<dra.drcf.client.packet.ResRestoreApplicationResult>()
    val newUpdateSystemVersionInfo = SimpleObjectProperty<dra.drcf.client.packet.ResSystemVersionInfo>()

    /** Set when a safety setting is refused; the workcell enable and task import paths clear it before they send one. */
    val isSafetySettingError = SimpleBooleanProperty(false)
    @JvmName("isSafetySettingErrorProperty")
    fun isSafetySettingError() = isSafetySettingError

    /** The last flange pose (x, y, z, a, b, c) the controller sent (DeviceOperationEx op3.flangePosePos). */
    val flangePose = SimpleListProperty<Double>(FXCollections.observableArrayList(List(6) { 0.0 }))

    /** A task pose as numbers: position x, y, z and ZYZ angles a, b, c (degrees). */
    data class TcpPose(val x: Double, val y: Double, val z: Double, val a: Double, val b: Double, val c: Double)
    /** A task pose as the text the zone editors put into their fields. */
    data class PoseInfo(val x: String, val y: String, val z: String, val a: String, val b: String, val c: String)
    /** A direction as text: q1, q2, q3 are its x, y, z. */
    data class AxisInfo(val q1: String, val q2: String, val q3: String)
    /** A direction (unit vector). */
    data class Axis(val x: Double, val y: Double, val z: Double)

    /** The current TCP pose in base coordinate; follows [taskPose]. */
    val tcpPose: javafx.beans.binding.ObjectBinding<TcpPose> = javafx.beans.binding.Bindings.createObjectBinding(
        { TcpPose(taskPose[0], taskPose[1], taskPose[2], taskPose[3], taskPose[4], taskPose[5]) }, taskPose)

    /** The current task pose in [coordinate], as text. */
    fun getPoseInfo(coordinate: dra.node.common.TaskCoordinate): PoseInfo =
        getCoordinatePose(dra.dsl.workcell.WorkcellCoordinate.valueOf(coordinate.name)).map { it.toString() }
            .let { PoseInfo(it[0], it[1], it[2], it[3], it[4], it[5]) }

    /** The tool's Z axis in [coordinate]: the third column of the ZYZ rotation (a, b, c) of the current task pose. */
    fun getToolZAxis(coordinate: dra.node.common.TaskCoordinate): Axis {
        val pose = getCoordinatePose(dra.dsl.workcell.WorkcellCoordinate.valueOf(coordinate.name))
        val a = Math.toRadians(pose[3])
        val b = Math.toRadians(pose[4])
        return Axis(Math.cos(a) * Math.sin(b), Math.sin(a) * Math.sin(b), Math.cos(b))
    }

    /** The tool's Z axis in base coordinate as text; null until the controller has sent a pose. */
    fun getAxisInfo(): AxisInfo? = deviceOperation.value?.let {
        getToolZAxis(dra.node.common.TaskCoordinate.BASE).run { AxisInfo(x.toString(), y.toString(), z.toString()) }
    }

    /** Whether the power function is in use and a manual pause is active; the backup page clears both on dock. */
    val usePower = SimpleBooleanProperty(false)
    val manualPause = SimpleBooleanProperty(false)
    fun updatePower(usePower: Boolean, manualPause: Boolean) {
        this.usePower.set(usePower)
        this.manualPause.set(manualPause)
    }

    /** True when the controller (interface board) answers the sub-system info request. */
    suspend fun requestInterfaceBoardStatus(): Boolean = ClientManager.io.engine.client.callRequestSubSystemInfo()

    /** Whether the last alarm was cleared: an alarm log sets ALARM_OCCURRED, the robot back in READY sets ALARM_RESET_COMPLETE. */
    val alarmReset = SimpleObjectProperty(dra.drcf.client.packet.AlarmReset.ALARM_RESET_COMPLETE).also { reset ->
        alarmLog.addListener { _, _, _ -> reset.value = dra.drcf.client.packet.AlarmReset.ALARM_OCCURRED }
        robotStatus.addListener { _, _, state -> if (state == RobotState.READY) reset.value = dra.drcf.client.packet.AlarmReset.ALARM_RESET_COMPLETE }
    }

    /** Starts the tool's automatic measurement in [mode], every value measured (-999); the answer arrives as [toolInfoOperation]. */
    fun sendSetToolInfoMode(mode: ToolInfoMode) {
        toolInfoMode.value = mode
        kotlinx.coroutines.GlobalScope.launch {
            val timeout = dra.furcation.configuration[dra.furcation.SmartController.autoMeasurerTimeoutMilliseconds].toLong()
            // The answer reaches toolInfoOperation through the packet monitor.
            ClientManager.io.engine.client.callToolAutoMeasuring(mode, -999f, -999f, -999f, -999f, timeout)
        }
    }

    /** The process-button view sync the controller reported while the boot was not done (before [processButtonViewSyncInit]); the boot replays it. */
    val processButtonViewSyncFirst = SimpleBooleanProperty(false).also { first ->
        processButtonViewSync.addListener { _, _, sync -> if (!processButtonViewSyncInit.value) first.value = sync }
    }

    /** Who asked for the running update (the identifyInfo of packet 329, UpdateExecInfoExtend); the update flows clear it. */
    val requestIdentifyInfo = SimpleObjectProperty<Short>()
    /** The task panel state the remote side reported; null while no task panel is open (then WCI files are copied to it after an install). */
    val taskPanelState = SimpleObjectProperty<Any>()
    /** The controller's answer to a TCP calculation from taught poses (packet 213); the TCP editor clears it before it asks. */
    val tcpInfo = SimpleObjectProperty<dra.drcf.client.packet.TcpInfoRes?>()

    /** Servo by process button: 1 on, 2 off; 0 between presses. (The power-off button is a press of [processButtonPower].) */
    val processButtonServo = SimpleIntegerProperty(0)
    /** Homing by process button: true from its start to its stop. */
    val processButtonHomming = SimpleBooleanProperty(false)
    /** The mode asked by process button (ProcessButtonSignal AUTO_MODE / MANUAL_MODE code); null between presses. */
    val processButtonMode = SimpleObjectProperty<Short?>()
    /** The four process-button function inputs, on or off. */
    val processButtonP1 = SimpleBooleanProperty(false)
    val processButtonP2 = SimpleBooleanProperty(false)
    val processButtonP3 = SimpleBooleanProperty(false)
    val processButtonP4 = SimpleBooleanProperty(false)

    /**
     * A process button the controller reports (a ProcessButtonSignal code). A press (servo, task command, mode) is set
     * and then cleared again (0 / null, which the listeners skip), so that pressing the same button twice reaches them twice;
     * homing and the function inputs are states.
     */
    private fun onProcessButtonCommand(code: Short) {
        val signal = dra.drcf.client.packet.ProcessButtonSignal.entries.firstOrNull { it.packetCode == code } ?: return
        when (signal) {
            dra.drcf.client.packet.ProcessButtonSignal.SERVO_ON -> processButtonServo.run { value = 1; value = 0 }
            dra.drcf.client.packet.ProcessButtonSignal.SERVO_OFF -> processButtonServo.run { value = 2; value = 0 }
            dra.drcf.client.packet.ProcessButtonSignal.PLAY, dra.drcf.client.packet.ProcessButtonSignal.STOP,
            dra.drcf.client.packet.ProcessButtonSignal.PAUSE, dra.drcf.client.packet.ProcessButtonSignal.RESUME,
            dra.drcf.client.packet.ProcessButtonSignal.INTERLOCK_RESET -> processButtonTaskStatus.run { value = code; value = null }
            dra.drcf.client.packet.ProcessButtonSignal.POWER_OFF -> processButtonPower.run { value = true; value = false }
            dra.drcf.client.packet.ProcessButtonSignal.HOMMING_START -> processButtonHomming.value = true
            dra.drcf.client.packet.ProcessButtonSignal.HOMMING_STOP -> processButtonHomming.value = false
            dra.drcf.client.packet.ProcessButtonSignal.INPUT1_ON, dra.drcf.client.packet.ProcessButtonSignal.INPUT1_OFF ->
                processButtonP1.value = signal == dra.drcf.client.packet.ProcessButtonSignal.INPUT1_ON
            dra.drcf.client.packet.ProcessButtonSignal.INPUT2_ON, dra.drcf.client.packet.ProcessButtonSignal.INPUT2_OFF ->
                processButtonP2.value = signal == dra.drcf.client.packet.ProcessButtonSignal.INPUT2_ON
            dra.drcf.client.packet.ProcessButtonSignal.INPUT3_ON, dra.drcf.client.packet.ProcessButtonSignal.INPUT3_OFF ->
                processButtonP3.value = signal == dra.drcf.client.packet.ProcessButtonSignal.INPUT3_ON
            dra.drcf.client.packet.ProcessButtonSignal.INPUT4_ON, dra.drcf.client.packet.ProcessButtonSignal.INPUT4_OFF ->
                processButtonP4.value = signal == dra.drcf.client.packet.ProcessButtonSignal.INPUT4_ON
            dra.drcf.client.packet.ProcessButtonSignal.MANUAL_MODE, dra.drcf.client.packet.ProcessButtonSignal.AUTO_MODE ->
                processButtonMode.run { value = code; value = null }
        }
    }
    /** The robot status before the current one, set each time [robotStatus] changes (the interlock reset keys on it). */
    val prevRobotStatus = SimpleObjectProperty<RobotState>().also { prev -> robotStatus.addListener { _, old, _ -> prev.value = old } }
}
