package dra.drcf.client

import dra.common.findKotlinClass
import dra.engine.communicator.RobotInfoController
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dra.common.getLogger
import dra.common.packageName
import dra.logger.Tag
import dra.drcf.client.packet.AuthIdentificationType
import dra.drcf.client.packet.Authentication
import dra.drcf.client.packet.CheckAuthorization
import dra.drcf.client.packet.FlangeSerialConnect
import dra.drcf.client.packet.RemoteControlSetting
import dra.drcf.client.packet.ABPhaseMode
import dra.drcf.client.packet.BackDriveTarget
import dra.drcf.client.packet.ChangeLicense
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.ExternalEncoderSetting
import dra.drcf.client.packet.IPAddress
import dra.drcf.client.packet.InverseMode
import dra.drcf.client.packet.IpType
import dra.drcf.client.packet.ProgramSave
import dra.drcf.client.packet.ReqSystemRestoreRun
import dra.drcf.client.packet.SPhaseMode
import dra.drcf.client.packet.SaveMode
import dra.drcf.client.packet.SetBreak
import dra.drcf.client.packet.SetMounting
import dra.drcf.client.packet.SetToolInfo
import dra.drcf.client.packet.ZPhaseMode
import dra.drcf.client.packet.BreakPointExtend
import dra.drcf.client.packet.DeleteToolCenterPosition
import dra.drcf.client.packet.DeleteToolInfo
import dra.drcf.client.packet.LineStartExtend
import dra.drcf.client.packet.NormalIo
import dra.drcf.client.packet.PortType
import dra.drcf.client.packet.RequestIpAddress
import dra.drcf.client.packet.RequestModbusList
import dra.drcf.client.packet.ResIpAddressRes
import dra.drcf.client.packet.SafetyIo
import dra.drcf.client.packet.SafetyProgramStart
import dra.drcf.client.packet.SetMultipleModbusIoOutput
import dra.drcf.client.packet.SetTackWelding
import dra.drcf.client.packet.SetTcpCoordinate
import dra.drcf.client.packet.SetTcpCoordinateName
import dra.drcf.client.packet.SetWeldingMonitoringMode
import dra.drcf.client.packet.Time
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.DigitalWeldingMachineControlSignal
import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.IoDirection
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.ModBusIoRes
import dra.drcf.client.packet.ModBusIoResult
import dra.drcf.client.packet.MoveStopType
import dra.drcf.client.packet.PowerControl
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.ProcessButtonSetting
import dra.drcf.client.packet.ProgramStopType
import dra.drcf.client.packet.ReleaseSafety
import dra.drcf.client.packet.RemoveFolderFile
import dra.drcf.client.packet.RemoveModbusIO
import dra.drcf.client.packet.RemoveMultipleModbusIO
import dra.drcf.client.packet.RequestDeviceState
import dra.drcf.client.packet.RequestIndustrialEthernet
import dra.drcf.client.packet.RequestRobotControlAuthority
import dra.drcf.client.packet.ResPacketRes
import dra.drcf.client.packet.RobotControlPermissionType2
import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.RunMode
import dra.drcf.client.packet.SafetyBasicJog
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyMoveStop
import dra.drcf.client.packet.SafetyProgramStop
import dra.drcf.client.packet.SafetyStopType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.ServoOnType
import dra.drcf.client.packet.SetAnalogInOutputType
import dra.drcf.client.packet.SetModbusIoOutput
import dra.drcf.client.packet.SetOnOff
import dra.drcf.client.packet.SetOutput
import dra.drcf.client.packet.SetRobotHoming
import dra.drcf.client.packet.SetSafetyMode
import dra.drcf.client.packet.SetServoOff
import dra.drcf.client.packet.SetServoOn
import dra.drcf.client.packet.SetUserCoordinate
import dra.drcf.client.packet.SpeedRate
import dra.drcf.client.packet.StateOnOff
import dra.drcf.client.packet.TransformTaskPose
import dra.drcf.client.packet.TransformTaskPoseRes
import dra.drcf.client.packet.UserHomeInformationSafety
import dra.drcf.client.packet.DeleteUserCoordinate
import dra.drcf.client.packet.Messaging
import dra.drcf.client.packet.ProgramSaveSubfile
import dra.drcf.client.packet.ProgramStop
import dra.drcf.client.packet.RequestRunMode
import dra.drcf.client.packet.ResRestoreApplicationResult
import dra.drcf.client.packet.ResponseRunMode
import dra.drcf.client.packet.SetAutoSafeOff
import dra.drcf.client.packet.SetMonitoringVariable
import dra.drcf.client.packet.UpdateProgressInfo
import dra.drcf.client.packet.VariableDivision
import dra.drcf.client.packet.VariableType
import dra.drcf.client.packet.WorldCoordinateSetting
import dra.drcf.client.packet.APolarity
import dra.drcf.client.packet.BPolarity
import dra.drcf.client.packet.ConveyorDelete
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorMonitoring
import dra.drcf.client.packet.DeleteToolShapeInfo
import dra.drcf.client.packet.EthernetIpGet
import dra.drcf.client.packet.EthernetIpGetResp
import dra.drcf.client.packet.EthernetIpSet
import dra.drcf.client.packet.ExternalEncoderPolarity
import dra.drcf.client.packet.ExternalEncoderReset
import dra.drcf.client.packet.FrictionMode
import dra.drcf.client.packet.MonitoringType
import dra.drcf.client.packet.ReqUpdateRunRemote
import dra.drcf.client.packet.RequestCallSubSystemInfo
import dra.drcf.client.packet.RequestSubSystemInfo
import dra.drcf.client.packet.ResponseSubSystem
import dra.drcf.client.packet.SafetyFriction
import dra.drcf.client.packet.SafetyIoInputSlowDown
import dra.drcf.client.packet.SetToolInfoName
import dra.drcf.client.packet.SPolarity
import dra.drcf.client.packet.ZPolarity
import dra.drcf.client.packet.CustomHomePositionResponse
import dra.drcf.client.packet.FinalBootCompleted
import dra.drcf.client.packet.ManualGuiding
import dra.drcf.client.packet.MonitoringVersion
import dra.drcf.client.packet.RequestCurrentRobotControlMode
import dra.drcf.client.packet.RequestCustomHomePosition
import dra.drcf.client.packet.RequestNudgeCancelAndResume
import dra.drcf.client.packet.RobotControlMode
import dra.drcf.client.packet.SafetyProgramPause
import dra.drcf.client.packet.SafetyProgramRestart
import dra.drcf.client.packet.SetIndustrialEthernetIp
import dra.drcf.client.packet.SetMonitoringVersion
import dra.drcf.client.packet.SetRobotControlMode
import dra.drcf.client.packet.UserHomeInformation
import dra.drcf.client.packet.UserInput
import dra.drcf.client.packet.FocasConnect
import dra.drcf.client.packet.FocasConnectResponse
import dra.drcf.client.packet.FocasDisconnect
import dra.drcf.client.packet.FocasDisconnectResponse
import dra.drcf.client.packet.FocasProgramNumber
import dra.drcf.client.packet.FocasProgramNumberResponse
import dra.drcf.client.packet.FocasReadCncData
import dra.drcf.client.packet.FocasReadCncDataResponse
import dra.drcf.client.packet.AddUserCoordinate
import dra.drcf.client.packet.CollaborativeZoneSlowDown
import dra.drcf.client.packet.ConveyorDistance
import dra.drcf.client.packet.ConveyorInfoName
import dra.drcf.client.packet.ConveyorJob
import dra.drcf.client.packet.FlangeSerialWrite
import dra.drcf.client.packet.GetUserCoordinate
import dra.drcf.client.packet.RequestSerialPorts
import dra.drcf.client.packet.ResponseAddUserCoordinate
import dra.drcf.client.packet.ResponseConveyorDistance
import dra.drcf.client.packet.ResponseConveyorJobInfo
import dra.drcf.client.packet.ResponseConveyorSetting
import dra.drcf.client.packet.ResponseGetUserCoordinate
import dra.drcf.client.packet.ResponseSerialPorts
import dra.drcf.client.packet.SetCollisionSensitivity
import dra.drcf.client.packet.SetGeneralSafety
import dra.drcf.client.packet.SetJointSafety
import dra.drcf.client.packet.SetKTSmartFactoryInfo
import dra.drcf.client.packet.SetNudgeInfo
import dra.drcf.client.packet.SetSafetyFunction
import dra.drcf.client.packet.SetToolShapeName
import dra.drcf.client.packet.TcpInfo
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMProcess
import dra.drcf.client.packet.SetDigitalWeldingMachineMTRProcess
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMMode
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMTest
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMCondition
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMOption
import dra.drcf.client.packet.SetDigitalWeldingMachineMTRMonitoring
import dra.drcf.client.packet.SetDigitalWeldingMachineMTROthers
import dra.drcf.client.packet.SetDigitalWeldingMachineMode
import dra.drcf.client.packet.DigitalSpecInfo
import dra.drcf.client.packet.SetAnalogWeldingMachineMode
import dra.drcf.client.packet.SetAnalogWeldingMachineCondition
import dra.drcf.client.packet.SetDigitalWeldingMachineCondition
import dra.drcf.client.packet.ReqUpdateRun
import dra.drcf.client.packet.ReqNewUpdateStart
import dra.drcf.client.packet.FwUpdate
import dra.drcf.client.packet.ResDecompressPackage
import dra.drcf.client.packet.SaveFrictionInfo
import dra.drcf.client.packet.MeasureWeldingTorchTCP
import dra.drcf.client.packet.TcpInfoRes
import dra.drcf.client.packet.ToolInfo
import dra.drcf.client.packet.ToolInfoMode
import dra.drcf.client.packet.ToolInfoRes
import dra.drcf.client.packet.ReservedSimulatorKeyIn
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.full.findAnnotation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.getLogger
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelInitializer
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.timeout.ReadTimeoutHandler
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import kotlin.reflect.KClass
import kotlin.reflect.cast
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.funktionale.either.Either
import org.slf4j.LoggerFactory

/**
 * Null is ignored. Only this throwable's own frames are logged, not its causes.
 */
internal fun printStackTrace(e: Throwable?) {
    if (e == null) return
    val stackTrace = e.stackTrace
    var stackTraceString = e.toString()
    for (traceElement in stackTrace) {
        stackTraceString += "\n\tat $traceElement"
    }
    getLogger().error(Tag.PACKET.Received, stackTraceString)
}

/**
 * Suspends until the future completes and returns the future itself, so failure must be checked
 * through isSuccess or cause.
 */
suspend fun <T : Future<*>> T.fAwait(): T {
    CompletableDeferred<Unit>().also { dp ->
        val listener = GenericFutureListener<Future<Any>> { dp.complete(Unit) }
        this@fAwait.addListener(listener)
        try {
            dp.await()
        } finally {
            // Removed even when the wait is cancelled, so no listener is left on the future.
            this@fAwait.removeListener(listener)
        }
    }
    return this
}

internal val oldLogger = Client::class.getLogger()
internal val deviceOperationlogger = LoggerFactory.getLogger(Client::class.packageName + ".DeviceOperation")

/**
 * The connection to the robot controller: one TCP channel, framed by [frameDecoder] and coded by this
 * package's [Decoder] and [Encoder] over the packet classes of dra.drcf.client.packet. [connect]
 * authenticates with an [Authentication] packet and waits for [CheckAuthorization]. Every decoded
 * packet is published on [received], where [call] and [receive] wait for their answers.
 *
 * @param version this program's version, sent in the Authentication packet.
 */
class Client(private val version: String) {
    companion object {
        /** CRCs of sent SafetyData entries, kept until a reply with the same order number is read. */
        val checksums: MutableList<ChecksumData> = Collections.synchronizedList(mutableListOf())

        /** True until a connection is authenticated, and again once it is closed. */
        val isNotConnected: BooleanProperty = SimpleBooleanProperty(true)

        @JvmName("isNotConnectedProperty")
        fun isNotConnected(): BooleanProperty = isNotConnected
    }

    val definitionJar = DefinitionJar(findKotlinClass<DrcfPacket>(DrcfPacket::class.packageName + ".packet"))

    private val receivedFlow = MutableSharedFlow<Decoded>(extraBufferCapacity = 256, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val received: SharedFlow<Decoded> = receivedFlow

    private var group: NioEventLoopGroup? = null
    private var channel: Channel? = null
    private var address: Pair<String, Int>? = null
    private var machineNumber: Short = 0

    /** Built from this side's address of the current connection by [getAuthenticationKey]. */
    var auththenticationKey: String = ""
        private set

    /** Milliseconds without any packet after which the current connection is closed; 0 for none. */
    var readTimeout: Long = 0
        set(value) {
            field = value
            channel?.pipeline()?.let { pipeline ->
                if (pipeline.get("readTimeout") != null) pipeline.remove("readTimeout")
                if (0 < value) pipeline.addFirst("readTimeout", ReadTimeoutHandler(value, TimeUnit.MILLISECONDS))
            }
        }

    val isConnected: Boolean get() = channel?.isActive == true

    @JvmName("isConnectedNow")
    fun isConnected(): Boolean = isConnected

    /**
     * Connects and authenticates. Returns false, disconnected, when the connection fails or no
     * CheckAuthorization comes back in time.
     */
    suspend fun connect(ip: String, port: Int): Boolean {
        disconnect()
        address = ip to port
        val loop = NioEventLoopGroup(1).also { group = it }
        val future = Bootstrap().group(loop)
            .channel(NioSocketChannel::class.java)
            .handler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    if (configuration[SmartController.enablePacketDump]) ch.pipeline().addLast(DumpHandler())
                    if (0 < readTimeout) ch.pipeline().addFirst("readTimeout", ReadTimeoutHandler(readTimeout, TimeUnit.MILLISECONDS))
                    ch.pipeline().addLast(
                        frameDecoder(), Decoder(definitionJar), Encoder(definitionJar),
                        Handler({ printStackTrace(it) }) { receivedFlow.tryEmit(it) }
                    )
                }
            })
            .connect(ip, port)
            .fAwait()
        if (!future.isSuccess) {
            printStackTrace(future.cause())
            disconnect()
            return false
        }
        val ch = future.channel()
        channel = ch
        ch.closeFuture().addListener { if (channel === ch) isNotConnected.set(true) }
        machineNumber = 0
        auththenticationKey = getAuthenticationKey(ch.localAddress() as InetSocketAddress)
        val authorization = call(
            Authentication(AuthIdentificationType.TP.packetCode, version, auththenticationKey),
            CheckAuthorization::class
        )
        if (authorization !is Either.Right) {
            printStackTrace((authorization as Either.Left).l)
            disconnect()
            return false
        }
        machineNumber = authorization.r.machineNo
        isNotConnected.set(false)
        return true
    }

    /** Connects again to the address of the last [connect]. */
    suspend fun reconnect(): Boolean = address?.let { (ip, port) -> connect(ip, port) } ?: false

    fun disconnect() {
        channel?.close()
        channel = null
        group?.shutdownGracefully(0, 1, TimeUnit.SECONDS)
        group = null
        isNotConnected.set(true)
    }

    /** Keeps the robot's state (RobotInfoController) up to date from every packet the controller sends. */
    fun launchPacketMonitoring() {
        // Undispatched: the monitor subscribes before this returns, so a packet arriving right after is not missed.
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { tornadofx.find<RobotInfoController>().monitor(this@Client) }
    }

    /** Writes the packet; a failure is logged and gives false. */
    suspend fun send(packet: DrcfPacket): Boolean {
        val ch = channel ?: return false.also { printStackTrace(IllegalStateException("Not connected: $packet")) }
        val future = ch.writeAndFlush(Encode(machineNumber, packet)).fAwait()
        printStackTrace(future.cause())
        return future.isSuccess
    }

    /**
     * Sends [message] and waits for the next packet of [waitingReplyType]. Left holds why there is no
     * reply: the send failed or [timeout] milliseconds passed.
     */
    suspend fun <T : DrcfPacket> call(
        message: DrcfPacket,
        waitingReplyType: KClass<T>,
        timeout: Long = configuration[SmartController.drcf.readTimeoutMilliseconds],
    ): Either<Throwable, T> = coroutineScope {
        // Subscribed before sending, so an early reply is not missed.
        val reply = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(timeout) { received.first { waitingReplyType.isInstance(it.packet) }.packet }
        }
        if (!send(message)) {
            reply.cancel()
            return@coroutineScope Either.left(IllegalStateException("Not sent: $message"))
        }
        reply.await()?.let { Either.right(waitingReplyType.cast(it)) }
            ?: Either.left(TimeoutException("No ${waitingReplyType.simpleName} within $timeout ms after $message"))
    }

    suspend inline fun <reified T : DrcfPacket> call(message: DrcfPacket): Either<Throwable, T> = call(message, T::class)

    /** The next received packet of one of [types], or null after [timeout] milliseconds. */
    suspend fun receive(timeout: Long, vararg types: KClass<out DrcfPacket>): DrcfPacket? = withTimeoutOrNull(timeout) {
        received.first { decoded -> types.any { it.isInstance(decoded.packet) } }.packet as DrcfPacket
    }

    /** Order number of the last sequenced (safety) packet; see [nextOrderNo]. */
    private val sequence = AtomicInteger()

    /** Starts the order numbers of sequenced packets again from 1. */
    fun resetSequence() = sequence.set(0)

    private fun nextOrderNo(): Int = sequence.incrementAndGet()

    private inline fun <reified T : DrcfPacket> packetType(): Int = T::class.findAnnotation<Packet>()!!.packetType

    /** Sends a sequenced packet and waits for the controller to echo it back; true when it did. */
    private suspend inline fun <reified T : DrcfPacket> callEcho(packet: T): Boolean = call(packet, T::class).isRight()

    /** True when the controller answers [packet] with a [ModBusIoRes] of [ModBusIoResult.SUCCESS]. */
    private suspend fun callModbus(packet: DrcfPacket): Boolean =
        (call(packet, ModBusIoRes::class) as? Either.Right)?.r?.result == ModBusIoResult.SUCCESS.code

    suspend fun sendSetOutput(position: IoPosition, division: DigitalOutputDivision, type: IoType, ioNo: Short, output: Float): Boolean =
        send(SetOutput(position.packetCode, division.packetCode, type.packetCode, ioNo, output))

    suspend fun sendSetOutputWithType(position: IoPosition, division: DigitalOutputDivision, type: IoType, ioNo: Short, state: StateOnOff): Boolean =
        sendSetOutput(position, division, type, ioNo, state.packetCode.toFloat())

    suspend fun sendSetModbusIoOutput(ioName: String, output: Int): Boolean = callModbus(SetModbusIoOutput(ioName, output))

    suspend fun sendRemoveModbusIO(ioName: String): Boolean = callModbus(RemoveModbusIO(ioName))

    suspend fun sendRemoveMultipleModbusIO(ioName: String): Boolean = callModbus(RemoveMultipleModbusIO(ioName))

    /** The controller answers with a [ResPacketRes]; true when it did. */
    suspend fun sendSetAnalogInOutputType(direction: IoDirection, ioNo: Int, analogType: AnalogPacketType): Boolean =
        call(SetAnalogInOutputType(direction.packetCode, ioNo.toShort(), analogType.packetCode), ResPacketRes::class).isRight()

    /** With [ignoreStateChange] the packet is only sent, without waiting for the controller's echo. */
    suspend fun sendSetSafetyMode(mode: SafetyModeType, subState: SafetySubState, ignoreStateChange: Boolean = false): Boolean {
        val packet = SetSafetyMode(listOf(SetSafetyMode.Data(nextOrderNo(), packetType<SetSafetyMode>(), mode.packetCode, subState.packetCode)))
        return if (ignoreStateChange) send(packet) else callEcho(packet)
    }

    suspend fun sendSetRobotHoming(type: ExecuteType): Boolean =
        callEcho(SetRobotHoming(listOf(SetRobotHoming.Data(nextOrderNo(), packetType<SetRobotHoming>(), type.packetCode.toByte()))))

    suspend fun sendUserHomeInformationSafety(type: ExecuteType): Boolean =
        callEcho(UserHomeInformationSafety(listOf(UserHomeInformationSafety.Data(nextOrderNo(), packetType<UserHomeInformationSafety>(), type.packetCode))))

    internal suspend fun sendSetServoOn(type: ServoOnType): Boolean =
        callEcho(SetServoOn(listOf(SetServoOn.Data(nextOrderNo(), packetType<SetServoOn>(), type.packetCode))))

    suspend fun sendSetServoOff(offType: Short): Boolean = send(SetServoOff(offType))

    suspend fun sendSafetyBasicJog(target: JogTargetType, base: CoordinateType, speedRatio: Float): Boolean =
        callEcho(SafetyBasicJog(listOf(SafetyBasicJog.Data(nextOrderNo(), packetType<SafetyBasicJog>(), target.packetCode, base.packetCode, speedRatio))))

    private suspend fun sendSafetyMoveStop(type: MoveStopType): Boolean =
        callEcho(SafetyMoveStop(listOf(SafetyMoveStop.Data(nextOrderNo(), packetType<SafetyMoveStop>(), type.packetCode))))

    suspend fun sendSafetyMoveStopSlow(): Boolean = sendSafetyMoveStop(MoveStopType.SLOW)

    suspend fun sendSafetyMoveStopQuick(): Boolean = sendSafetyMoveStop(MoveStopType.QUICK)

    suspend fun sendSafetyProgramStopSlow(): Boolean =
        callEcho(SafetyProgramStop(listOf(SafetyProgramStop.Data(nextOrderNo(), packetType<SafetyProgramStop>(), ProgramStopType.SLOW.packetCode))))

    suspend fun sendProcessButtonSetting(used: Boolean): Boolean =
        callEcho(ProcessButtonSetting(listOf(ProcessButtonSetting.Data(nextOrderNo(), packetType<ProcessButtonSetting>(), if (used) 1 else 0))))

    suspend fun sendSetDigitalWeldingMachineControlSignal(type: DigitalWeldingMachineCommandType, value: SetOnOff): Boolean =
        send(DigitalWeldingMachineControlSignal(type.packetCode, value.packetCode.toFloat()))

    /** [taskPose] seen from [source] as seen from [target]; null when the controller gives no answer. */
    suspend fun transformTaskPose(taskPose: List<Float>, source: CoordinateType, target: CoordinateType): TransformTaskPoseRes? =
        (call(TransformTaskPose(taskPose, source.packetCode, target.packetCode), TransformTaskPoseRes::class) as? Either.Right)?.r

    suspend fun sendPowerControl(target: PowerManageTarget, type: PowerManageType): Boolean =
        send(PowerControl(target.packetCode, type.packetCode))

    /** The answer, a DeviceState, arrives on [received]. */
    suspend fun sendRequestDeviceState(): Boolean = send(RequestDeviceState)

    suspend fun sendSpeedRate(speed: Float): Boolean = send(SpeedRate(speed))

    suspend fun setUserCoordinate(id: Short): Boolean = send(SetUserCoordinate(id))

    suspend fun sendRunMode(mode: RobotExecModeType): Boolean = send(RunMode(mode.packetCode))

    suspend fun sendRemoveFolderFile(path: String): Boolean = send(RemoveFolderFile(path))

    suspend fun sendReleaseSafety(type: SafetyStopType): Boolean = send(ReleaseSafety(type.packetCode))

    suspend fun sendRequestIndustrialEthernet(stopOrStart: Short): Boolean = send(RequestIndustrialEthernet(stopOrStart))

    suspend fun sendRequestRobotControlAuthority(type: RobotControlPermissionType2): Boolean =
        send(RequestRobotControlAuthority(type.packetCode))

    suspend fun sendSetMultipleModbusIoOutput(ioName: String, outputs: List<Int>): Boolean = callModbus(SetMultipleModbusIoOutput(ioName, outputs))

    /** The answer, a ResponseModbusList, arrives on [received]. */
    suspend fun sendRequestModbusList(): Boolean = send(RequestModbusList)

    /** The controller's address on [portType]; null when it gives no answer. */
    suspend fun sendRequestIpAddress(portType: PortType): ResIpAddressRes? =
        (call(RequestIpAddress(portType.packetCode), ResIpAddressRes::class) as? Either.Right)?.r

    suspend fun sendSafetyIo(inputDatas: List<Short>, outputDatas: List<Short>): Boolean =
        callEcho(SafetyIo(listOf(SafetyIo.Data(nextOrderNo(), packetType<SafetyIo>(), inputDatas, outputDatas))))

    suspend fun sendNormalIo(inputDatas: List<Short>, outputDatas: List<Short>): Boolean =
        callEcho(NormalIo(listOf(NormalIo.Data(nextOrderNo(), packetType<NormalIo>(), inputDatas, outputDatas))))

    suspend fun sendSafetyProgramStart(mode: RobotExecModeType): Boolean =
        callEcho(SafetyProgramStart(listOf(SafetyProgramStart.Data(nextOrderNo(), packetType<SafetyProgramStart>(), mode.packetCode))))

    suspend fun sendSetTcpCoordinate(name: String, tcpCoordinate: List<Float>): Boolean =
        callEcho(SetTcpCoordinate(listOf(SetTcpCoordinate.Data(nextOrderNo(), packetType<SetTcpCoordinate>(), name, tcpCoordinate))))

    suspend fun sendSetTcpCoordinateName(name: String): Boolean =
        callEcho(SetTcpCoordinateName(listOf(SetTcpCoordinateName.Data(nextOrderNo(), packetType<SetTcpCoordinateName>(), name))))

    suspend fun sendDeleteToolCenterPosition(name: String): Boolean =
        callEcho(DeleteToolCenterPosition(listOf(DeleteToolCenterPosition.Data(nextOrderNo(), packetType<DeleteToolCenterPosition>(), name))))

    suspend fun sendDeleteToolInfo(name: String): Boolean =
        callEcho(DeleteToolInfo(listOf(DeleteToolInfo.Data(nextOrderNo(), packetType<DeleteToolInfo>(), name))))

    suspend fun sendSetWeldingMonitoringMode(mode: SetOnOff): Boolean = send(SetWeldingMonitoringMode(mode.packetCode))

    suspend fun sendSetTackWelding(on: SetOnOff, weldingInfo: Short): Boolean = send(SetTackWelding(on.packetCode, weldingInfo))

    suspend fun sendBreakPointExtend(lineNo: Int, programName: String): Boolean = send(BreakPointExtend(lineNo, programName))

    suspend fun sendLineStartExtend(line: Long): Boolean = send(LineStartExtend(line))

    /** Sets the controller's clock: date as yyyyMMdd, time as HH:mm:ss. */
    suspend fun sendTime(dateTime: LocalDateTime): Boolean =
        send(Time(dateTime.format(DateTimeFormatter.BASIC_ISO_DATE), dateTime.format(DateTimeFormatter.ofPattern("HH:mm:ss"))))

    suspend fun sendExternalEncoderSetting(
        channel: EncoderCh, abPhaseMode: ABPhaseMode, zPhaseMode: ZPhaseMode, sPhaseMode: SPhaseMode, inverseMode: InverseMode, aPulseCount: Long,
    ): Boolean = callEcho(ExternalEncoderSetting(listOf(ExternalEncoderSetting.Data(nextOrderNo(), packetType<ExternalEncoderSetting>(),
        channel.packetCode, abPhaseMode.packetCode, zPhaseMode.packetCode, sPhaseMode.packetCode, inverseMode.packetCode, aPulseCount))))

    suspend fun sendSetToolInfo(name: String, weight: Float, centerOfGravity: List<Float>, inertia: List<Float>): Boolean =
        callEcho(SetToolInfo(listOf(SetToolInfo.Data(nextOrderNo(), packetType<SetToolInfo>(), name, weight, centerOfGravity, inertia))))

    suspend fun sendSetMounting(lean: Float, rotation: Float): Boolean =
        callEcho(SetMounting(listOf(SetMounting.Data(nextOrderNo(), packetType<SetMounting>(), lean, rotation))))

    suspend fun sendSetBreak(axis: BackDriveTarget, state: StateOnOff): Boolean = send(SetBreak(axis.packetCode, state.packetCode))

    suspend fun sendIPAddress(portType: PortType, ipType: IpType, ipAddress: String, subnet: String, gateway: String, firstDns: String, secondDns: String): Boolean =
        send(IPAddress(portType.packetCode, ipType.packetCode, ipAddress, subnet, gateway, firstDns, secondDns))

    suspend fun sendReqSystemRestoreRun(version: String): Boolean = send(ReqSystemRestoreRun(version))

    internal suspend fun sendProgramSave(mode: SaveMode, program: String): Boolean = send(ProgramSave(mode.packetCode, program))

    suspend fun sendChangeLicense(license: String): Boolean = send(ChangeLicense(license))

    /** The answer, a FlangeSerialResponse, arrives on [received]. */
    suspend fun flangeSerialConnect(command: Short, baudRate: String, dataBit: String, parityBit: String, stopBit: String): Boolean =
        send(FlangeSerialConnect(command, baudRate, dataBit, parityBit, stopBit))

    suspend fun sendRemoteControlSetting(use: Boolean, controlInput: List<Byte>, controlOutput: List<Byte>): Boolean =
        callEcho(RemoteControlSetting(listOf(RemoteControlSetting.Data(nextOrderNo(), packetType<RemoteControlSetting>(), if (use) 1 else 0, controlInput, controlOutput))))

    suspend fun sendMessaging(from: Short, to: Short, message: String): Boolean = send(Messaging(from, to, message))

    /**
     * Sets the run mode, then asks the controller for it: Right holds the mode the controller
     * reports, Left why there is none.
     */
    suspend fun sendRunModeWait(mode: RobotExecModeType): Either<Throwable, RobotExecModeType> {
        if (!send(RunMode(mode.packetCode))) return Either.left(IllegalStateException("Not sent: RunMode($mode)"))
        val reply = call(RequestRunMode, ResponseRunMode::class)
        if (reply !is Either.Right) return Either.left((reply as Either.Left).l)
        return RobotExecModeType.values().firstOrNull { it.packetCode == reply.r.runMode }?.let { Either.right(it) }
            ?: Either.left(IllegalStateException("Unknown run mode ${reply.r.runMode}"))
    }

    suspend fun sendProgramStop(): Boolean = send(ProgramStop(ProgramStopType.SLOW.packetCode))

    suspend fun sendFWUpdateProgressInfo(progressInfo: Short, state: Short): Boolean = send(UpdateProgressInfo(progressInfo, state))

    suspend fun sendWorldCoordinateSetting(baseInformation: Byte, associateData: List<Float>): Boolean =
        callEcho(WorldCoordinateSetting(listOf(WorldCoordinateSetting.Data(nextOrderNo(), packetType<WorldCoordinateSetting>(), baseInformation, associateData))))

    /** [result]: 0 while restoring, then 1 for success or 2 for failure. */
    suspend fun sendResRestoreApplication(result: Short): Boolean = send(ResRestoreApplicationResult(result))

    /** The controller answers with a [ResPacketRes]; true when it did. */
    suspend fun sendSetMonitoringVariable(division: VariableDivision, type: VariableType, name: String, value: String): Boolean =
        call(SetMonitoringVariable(division.packetCode, type.packetCode, name, value), ResPacketRes::class).isRight()

    suspend fun sendSetAutoSafeOff(used: Boolean, minute: Int): Boolean = send(SetAutoSafeOff(if (used) 1 else 0, minute.toFloat()))

    suspend fun deleteUserCoordinate(id: Short): Boolean = send(DeleteUserCoordinate(id))

    internal suspend fun sendProgramSaveSubfile(mode: SaveMode, filename: String, contents: String): Boolean =
        send(ProgramSaveSubfile(mode.packetCode, filename, contents))

    suspend fun sendEthernetIpSet(classId: Short, targetId: Short, value: String): Boolean = send(EthernetIpSet(classId, targetId, value))

    suspend fun sendEthernetIpGet(classId: Short, targetId: Short, targetAttr: Short): Either<Throwable, EthernetIpGetResp> =
        call(EthernetIpGet(classId, targetId, targetAttr), EthernetIpGetResp::class)

    suspend fun sendExternalEncoderReset(channel: EncoderCh): Boolean =
        callEcho(ExternalEncoderReset(listOf(ExternalEncoderReset.Data(nextOrderNo(), packetType<ExternalEncoderReset>(), channel.packetCode))))

    suspend fun sendExternalEncoderPolarity(channel: EncoderCh, a: APolarity, b: BPolarity, z: ZPolarity, s: SPolarity): Boolean =
        callEcho(ExternalEncoderPolarity(listOf(ExternalEncoderPolarity.Data(nextOrderNo(), packetType<ExternalEncoderPolarity>(),
            channel.packetCode, a.packetCode, b.packetCode, z.packetCode, s.packetCode))))

    suspend fun sendSafetyIoInputSlowDown(rate: Float): Boolean = send(SafetyIoInputSlowDown(rate))

    suspend fun sendSetToolInfoName(name: String): Boolean =
        callEcho(SetToolInfoName(listOf(SetToolInfoName.Data(nextOrderNo(), packetType<SetToolInfoName>(), name))))

    suspend fun sendDeleteToolShapeInfo(name: String): Boolean =
        callEcho(DeleteToolShapeInfo(listOf(DeleteToolShapeInfo.Data(nextOrderNo(), packetType<DeleteToolShapeInfo>(), name))))

    suspend fun sendConveyorMonitoring(name: String, type: MonitoringType): Boolean = send(ConveyorMonitoring(name, type.packetCode))

    suspend fun sendConveyorEnable(name: String, envInfo: ConveyorInfoAdd.EnvInfo, coordinate: ConveyorInfoAdd.Coordinate, distance: ConveyorInfoAdd.Distance): Boolean =
        send(ConveyorInfoAdd(name, envInfo, coordinate, distance))

    suspend fun sendConveyorDisable(name: String): Boolean = send(ConveyorDelete(name))

    /** [jointSelection] holds one 0/1 per joint. */
    suspend fun sendSafetyFriction(mode: FrictionMode, jointSelection: List<Number>, startPosition: List<Float>, motionRange: List<Float>): Boolean =
        callEcho(SafetyFriction(listOf(SafetyFriction.Data(nextOrderNo(), packetType<SafetyFriction>(), mode.packetCode,
            jointSelection.map { it.toShort() }, startPosition, motionRange))))

    suspend fun sendReqUpdateRunRemote(eachUpdateOr: List<Short>, type: Short, serverIp: String, fileName: String): Boolean =
        send(ReqUpdateRunRemote(eachUpdateOr, type, serverIp, fileName))

    /** The answer, a ResponseSubSystem, arrives on [received]. */
    suspend fun sendRequestSubSystemInfo(): Boolean = send(RequestSubSystemInfo)

    /** True when the controller answers with a [ResponseSubSystem]. */
    suspend fun callRequestSubSystemInfo(): Boolean = call(RequestCallSubSystemInfo, ResponseSubSystem::class).isRight()

    suspend fun sendSetMonitoringVersion(version: MonitoringVersion): Boolean = send(SetMonitoringVersion(version))

    /** The answer, a RobotControlMode, arrives on [received]. */
    suspend fun requestRobotControlMode(): Boolean = send(RequestCurrentRobotControlMode)

    /** The control mode the controller reports after the change; null when it gives no answer. */
    suspend fun sendSetRobotControlMode(mode: Short): RobotControlMode? =
        (call(SetRobotControlMode(mode), RobotControlMode::class) as? Either.Right)?.r

    suspend fun sendManualGuiding(): Boolean = send(ManualGuiding)

    suspend fun sendRequestNudgeCancelAndResume(): Boolean = send(RequestNudgeCancelAndResume)

    suspend fun sendUserInput(input: String): Boolean = send(UserInput(input))

    suspend fun sendUserHomeInformation(positions: List<Float>): Boolean =
        callEcho(UserHomeInformation(listOf(UserHomeInformation.Data(nextOrderNo(), packetType<UserHomeInformation>(), positions))))

    suspend fun finalBootCompleted(): Boolean = send(FinalBootCompleted)

    suspend fun sendSafetyProgramRestart(): Boolean =
        callEcho(SafetyProgramRestart(listOf(SafetyProgramRestart.Data(nextOrderNo(), packetType<SafetyProgramRestart>()))))

    suspend fun sendSafetyProgramPause(): Boolean =
        callEcho(SafetyProgramPause(listOf(SafetyProgramPause.Data(nextOrderNo(), packetType<SafetyProgramPause>()))))

    /** The user home position; null when the controller gives no answer. */
    suspend fun callRequestCustomHomePosition(): CustomHomePositionResponse? =
        (call(RequestCustomHomePosition, CustomHomePositionResponse::class) as? Either.Right)?.r

    suspend fun sendSetIndustrialEthernetIp(
        runMode: Short, etherNetIPAddress: String, profiNetIPAddress: String, profiNetDeviceName: String, profiNetIPSubmask: String, profiNetIPGateway: String,
    ): Boolean = send(SetIndustrialEthernetIp(runMode, etherNetIPAddress, profiNetIPAddress, profiNetDeviceName, profiNetIPSubmask, profiNetIPGateway))

    /** Has the controller connect to the CNC at [ip]:[portNum]; [timeout] is sent as the handle field, [wait] as the timeout. */
    suspend fun connectFocas(cnc_id: Short, ip: String, portNum: Int, timeout: Int, wait: Float): Either<Throwable, FocasConnectResponse> =
        call(FocasConnect(cnc_id, ip, portNum, timeout, wait), FocasConnectResponse::class)

    suspend fun disconnectFocas(errorCode: Short, handle: Int): Either<Throwable, FocasDisconnectResponse> =
        call(FocasDisconnect(errorCode, handle), FocasDisconnectResponse::class)

    suspend fun callReadFocasCncData(file: Int, dataID: Short, axis: Short, length: Short): Either<Throwable, FocasReadCncDataResponse> =
        call(FocasReadCncData(file, dataID, axis, length), FocasReadCncDataResponse::class)

    suspend fun callFocasProgramNumber(handle: Int): Either<Throwable, FocasProgramNumberResponse> =
        call(FocasProgramNumber(handle), FocasProgramNumberResponse::class)

    suspend fun sendSetJointSafety(
        normalMaxAngleSpeed: List<Float>, normalMaxRotationAngle: List<Float>, normalMinRotationAngle: List<Float>,
        reductionMaxAngleSpeed: List<Float>, reductionMaxRotationAngle: List<Float>, reductionMinRotationAngle: List<Float>,
    ): Boolean = callEcho(SetJointSafety(listOf(SetJointSafety.Data(nextOrderNo(), packetType<SetJointSafety>(),
        SetJointSafety.Limit(normalMaxAngleSpeed, normalMaxRotationAngle, normalMinRotationAngle),
        SetJointSafety.Limit(reductionMaxAngleSpeed, reductionMaxRotationAngle, reductionMinRotationAngle)))))

    suspend fun sendSetGeneralSafety(
        forceNormal: Float, powerNormal: Float, speedNormal: Float, momentumNormal: Float,
        forceReduced: Float, powerReduced: Float, speedReduced: Float, momentumReduced: Float,
    ): Boolean = callEcho(SetGeneralSafety(listOf(SetGeneralSafety.Data(nextOrderNo(), packetType<SetGeneralSafety>(),
        SetGeneralSafety.Limit(forceNormal, powerNormal, speedNormal, momentumNormal),
        SetGeneralSafety.Limit(forceReduced, powerReduced, speedReduced, momentumReduced)))))

    suspend fun sendSetCollisionSensitivity(collisionValue: Float): Boolean =
        callEcho(SetCollisionSensitivity(listOf(SetCollisionSensitivity.Data(nextOrderNo(), packetType<SetCollisionSensitivity>(), collisionValue))))

    suspend fun sendSetSafetyFunction(safetyFunctions: List<Short>): Boolean =
        callEcho(SetSafetyFunction(listOf(SetSafetyFunction.Data(nextOrderNo(), packetType<SetSafetyFunction>(), safetyFunctions))))

    suspend fun sendCollaborativeZoneSlowDown(rate: Float): Boolean = send(CollaborativeZoneSlowDown(rate))

    suspend fun sendNudgeInfo(enable: Boolean, inputForce: Float, delayTime: Float): Boolean =
        callEcho(SetNudgeInfo(listOf(SetNudgeInfo.Data(nextOrderNo(), packetType<SetNudgeInfo>(), if (enable) 1 else 0, inputForce, delayTime))))

    suspend fun setKTSmartFactoryInfo(used: Int, ipAddr: String, port: Int, deviceId: String, devicePassword: String, gatewayId: String, sendPeriod: Float): Boolean =
        send(SetKTSmartFactoryInfo(used, ipAddr, port, deviceId, devicePassword, gatewayId, sendPeriod))

    suspend fun sendSetToolShapeName(name: String): Boolean =
        callEcho(SetToolShapeName(listOf(SetToolShapeName.Data(nextOrderNo(), packetType<SetToolShapeName>(), name))))

    suspend fun sendTcpInfo(refBase: Short, refPose1: List<Float>, refPose2: List<Float>, refPose3: List<Float>, refPose4: List<Float>): Boolean =
        send(TcpInfo(refBase, refPose1, refPose2, refPose3, refPose4))

    /** The answer, a FlangeSerialResponse, arrives on [received]. */
    suspend fun flangeSerialWrite(command: Short, length: Int, data: List<Short>): Boolean = send(FlangeSerialWrite(command, length, data))

    /** The controller's serial ports; null when it gives no answer. */
    suspend fun sendRequestSerialPorts(): ResponseSerialPorts? = (call(RequestSerialPorts, ResponseSerialPorts::class) as? Either.Right)?.r

    /** Measures the conveyor's speed and distances; null when the controller gives no answer. */
    suspend fun sendConveyoDistance(filterSize: Long): ResponseConveyorDistance? =
        (call(ConveyorDistance(filterSize), ResponseConveyorDistance::class) as? Either.Right)?.r

    /** The conveyor's id in [ResponseConveyorSetting.result]; null when the controller gives no answer. */
    suspend fun sendConveyorInfoName(name: String): ResponseConveyorSetting? =
        (call(ConveyorInfoName(name), ResponseConveyorSetting::class) as? Either.Right)?.r

    suspend fun sendConveyorJob(discernId: Short, timeInfo: Float, jobType: Short, taskSpaceInfo: List<Float>): ResponseConveyorJobInfo? =
        (call(ConveyorJob(discernId, timeInfo, jobType, taskSpaceInfo), ResponseConveyorJobInfo::class) as? Either.Right)?.r

    suspend fun addUserCoordinate(reference: Short, coordinate: List<Float>, id: Short): ResponseAddUserCoordinate? =
        (call(AddUserCoordinate(reference, coordinate, id), ResponseAddUserCoordinate::class) as? Either.Right)?.r

    suspend fun getUserCoordinate(id: Short): ResponseGetUserCoordinate? =
        (call(GetUserCoordinate(id), ResponseGetUserCoordinate::class) as? Either.Right)?.r

    /** The digital welding machine's signal mapping: robot to machine (RTM) and machine to robot (MTR). */
    suspend fun sendSetDigitalWeldingMachineRTMProcess(
        weldingStartSpecInfo: DigitalSpecInfo, robotReadySpecInfo: DigitalSpecInfo, errorResetSpecInfo: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineRTMProcess(weldingStartSpecInfo, robotReadySpecInfo, errorResetSpecInfo))

    suspend fun sendSetDigitalWeldingMachineMTRProcess(
        currentFlow: DigitalSpecInfo, processActive: DigitalSpecInfo, mainCurrent: DigitalSpecInfo, machineReady: DigitalSpecInfo, commReady: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineMTRProcess(currentFlow, processActive, mainCurrent, machineReady, commReady))

    suspend fun sendSetDigitalWeldingMachineRTMMode(
        weldingModeSpecInfo: DigitalSpecInfo, specialSpecInfo: DigitalSpecInfo, pulseModeSpecInfo: DigitalSpecInfo, wmOptionSpecInfo: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineRTMMode(weldingModeSpecInfo, specialSpecInfo, pulseModeSpecInfo, wmOptionSpecInfo))

    suspend fun sendSetDigitalWeldingMachineRTMTest(
        gasTest: DigitalSpecInfo, inchingPlus: DigitalSpecInfo, inchingMinus: DigitalSpecInfo, blowOutTorch: DigitalSpecInfo,
        simulation: DigitalSpecInfo, tsOption1: DigitalSpecInfo, tsOption2: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineRTMTest(gasTest, inchingPlus, inchingMinus, blowOutTorch, simulation, tsOption1, tsOption2))

    suspend fun sendSetDigitalWeldingMachineRTMCondition(
        jobNumber: DigitalSpecInfo, synergicId: DigitalSpecInfo, wireDeedSpeed: DigitalSpecInfo, arcLengthCorrection: DigitalSpecInfo, dynamicCorrection: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineRTMCondition(jobNumber, synergicId, wireDeedSpeed, arcLengthCorrection, dynamicCorrection))

    suspend fun sendSetDigitalWeldingMachineRTMOption(
        option1: DigitalSpecInfo, option2: DigitalSpecInfo, option3: DigitalSpecInfo, option4: DigitalSpecInfo, option5: DigitalSpecInfo,
        option6: DigitalSpecInfo, option7: DigitalSpecInfo, option8: DigitalSpecInfo, option9: DigitalSpecInfo, option10: DigitalSpecInfo,
        option11: DigitalSpecInfo, option12: DigitalSpecInfo, option13: DigitalSpecInfo, option14: DigitalSpecInfo, option15: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineRTMOption(option1, option2, option3, option4, option5, option6, option7, option8, option9, option10,
        option11, option12, option13, option14, option15))

    suspend fun sendSetDigitalWeldingMachineMTRMonitoring(
        weldingVoltage: DigitalSpecInfo, weldingCurrent: DigitalSpecInfo, wireFeedSpeed: DigitalSpecInfo, wireStick: DigitalSpecInfo,
        error: DigitalSpecInfo, errorNumber: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineMTRMonitoring(weldingVoltage, weldingCurrent, wireFeedSpeed, wireStick, error, errorNumber))

    suspend fun sendSetDigitalWeldingMachineMTROthers(
        option1: DigitalSpecInfo, option2: DigitalSpecInfo, option3: DigitalSpecInfo, option4: DigitalSpecInfo, option5: DigitalSpecInfo,
        option6: DigitalSpecInfo, option7: DigitalSpecInfo, option8: DigitalSpecInfo, option9: DigitalSpecInfo, option10: DigitalSpecInfo,
    ): Boolean = send(SetDigitalWeldingMachineMTROthers(option1, option2, option3, option4, option5, option6, option7, option8, option9, option10))

    suspend fun sendSetDigitalWeldingMachineMode(mode: SetOnOff): Boolean = send(SetDigitalWeldingMachineMode(mode.packetCode))

    suspend fun sendSetAnalogWeldingMachineMode(
        mode: Short,
        targetVoltage: SetAnalogWeldingMachineMode.SpecInfo,
        feedingSpeedInfo: SetAnalogWeldingMachineMode.SpecInfo,
        weldingVoltageInfo: SetAnalogWeldingMachineMode.SpecInfo,
        weldingCurrentInfo: SetAnalogWeldingMachineMode.SpecInfo,
        arcOnChannelInfo: Short,
        gasOnChannelInfo: Short,
        forwardInchingChannelInfo: Short,
        backwardInchingChannelInfo: Short,
        blowOutChannelInfo: Short,
    ): Boolean = send(SetAnalogWeldingMachineMode(mode, targetVoltage, feedingSpeedInfo, weldingVoltageInfo, weldingCurrentInfo, arcOnChannelInfo,
        gasOnChannelInfo, forwardInchingChannelInfo, backwardInchingChannelInfo, blowOutChannelInfo))

    suspend fun sendSetAnalogWeldingMachineCondition(
        simulationMode: Short,
        targetVoltage: Float,
        targetCurrent: Float,
        targetSpeed: Float,
        minSpeedLimit: Float,
        maxSpeedLimit: Float,
        weldingPrecessInfo: SetAnalogWeldingMachineCondition.ProcessInfo,
        targetFeedingSpeed: Float,
    ): Boolean = send(SetAnalogWeldingMachineCondition(simulationMode, targetVoltage, targetCurrent, targetSpeed, minSpeedLimit, maxSpeedLimit,
        weldingPrecessInfo, targetFeedingSpeed))

    suspend fun sendSetDigitalWeldingMachineCondition(
        simulationMode: Short,
        targetSpeed: Float,
        speedMin: Float,
        speedMax: Float,
        weldingMode: Long,
        special2t: Long,
        pulseMode: Long,
        wmOption1: Long,
        simulation: Short,
        tsOption1: Short,
        tsOption2: Short,
        jobNumber: Long,
        synergicId: Long,
        wireFeedSpeed: Float,
        arcLengthCorrection: Float,
        dynamicCorrection: Float,
        option1: Float,
        option2: Float,
        option3: Float,
        option4: Float,
        option5: Float,
        option6: Float,
        option7: Float,
        option8: Float,
        option9: Float,
        option10: Float,
        option11: Float,
        option12: Float,
        option13: Float,
        option14: Float,
        option15: Float,
    ): Boolean = send(SetDigitalWeldingMachineCondition(simulationMode, targetSpeed, speedMin, speedMax, weldingMode, special2t, pulseMode, wmOption1,
        simulation, tsOption1, tsOption2, jobNumber, synergicId, wireFeedSpeed, arcLengthCorrection, dynamicCorrection, option1, option2, option3,
        option4, option5, option6, option7, option8, option9, option10, option11, option12, option13, option14, option15))

    suspend fun sendReqUpdateRun(eachUpdateOr: List<Short>, updateFolder: String): Boolean = send(ReqUpdateRun(eachUpdateOr, updateFolder))

    suspend fun sendReqNewUpdateStart(isUpdateStart: Short): Boolean = send(ReqNewUpdateStart(isUpdateStart))

    /** The result, an FwUpdateRes, arrives on [received]. */
    suspend fun sendFWUpdate(serverIp: String, fwName: String, fwType: Short, inverters: List<Short>, reset: Short): Boolean =
        send(FwUpdate(serverIp, fwName, fwType, inverters, reset))

    suspend fun sendResDecompressPackage(result: Short, path: String): Boolean = send(ResDecompressPackage(result, path))

    /** [jointSelection] holds one result per joint; the factor lists one value per joint. */
    internal suspend fun sendSaveFrictionInfo(
        jointSelection: List<Number>,
        positiveSpeedFactor1: List<Float>, positiveSpeedFactor2: List<Float>, positiveSpeedFactor3: List<Float>, positiveSpeedFactor4: List<Float>,
        negativeSpeedFactor1: List<Float>, negativeSpeedFactor2: List<Float>, negativeSpeedFactor3: List<Float>, negativeSpeedFactor4: List<Float>,
        temperatureInformation: List<Float>,
    ): Boolean = send(SaveFrictionInfo(jointSelection.map { it.toShort() }, positiveSpeedFactor1, positiveSpeedFactor2, positiveSpeedFactor3,
        positiveSpeedFactor4, negativeSpeedFactor1, negativeSpeedFactor2, negativeSpeedFactor3, negativeSpeedFactor4, temperatureInformation))

    /** The torch's TCP measured from the poses; null when the controller gives no answer. */
    suspend fun getMeasureWeldingTorchTCP(
        useOC: SetOnOff, stickOut: Float, pose0: List<Float>, pose1: List<Float>, pose2: List<Float>, pose3: List<Float>, pose4: List<Float>,
        pose5: List<Float>, pose6: List<Float>, pose7: List<Float>, pose8: List<Float>,
    ): TcpInfoRes? = (call(MeasureWeldingTorchTCP(useOC.packetCode, stickOut, pose0, pose1, pose2, pose3, pose4, pose5, pose6, pose7, pose8),
        TcpInfoRes::class) as? Either.Right)?.r

    /** Measures the tool's weight and centre of gravity, waiting [timeout] milliseconds for the result. */
    suspend fun callToolAutoMeasuring(mode: ToolInfoMode, weight: Float, cx: Float, cy: Float, cz: Float, timeout: Long): Either<Throwable, ToolInfoRes> =
        call(ToolInfo(mode.packetCode, weight, cx, cy, cz), ToolInfoRes::class, timeout)

    /** Sends one key code ([keyIn], a character as Short) to the controller's simulator key input. */
    suspend fun sendChangeRobotRunMode(keyIn: Short): Boolean = send(ReservedSimulatorKeyIn(keyIn))

    /** Registers one Modbus TCP signal; true when the controller accepts it. */
    suspend fun sendSetModbusIO(m: dra.engine.communicator.ClientManager.ModbusTcpPacketModel): Boolean = callModbus(
        dra.drcf.client.packet.SetModbusIO(m.modbusName, m.sendIp, m.sendPort, m.slaveId, m.modbusType.packetCode, m.address, m.output))

    /** Registers one Modbus RTU signal; true when the controller accepts it. */
    suspend fun sendSetModbusRtuIO(m: dra.engine.communicator.ClientManager.ModbusRtuPacketModel): Boolean = callModbus(
        dra.drcf.client.packet.SetModbusRtuIO(m.modbusName, m.serialPort, m.slaveId, m.baudRate, m.dataBit, m.parityBit.packetCode.code.toShort(),
            m.stopBit, m.modbusType.packetCode, m.address, m.output))

    /** Registers [count] Modbus TCP signals from the model's address on; true when the controller accepts them. */
    suspend fun sendAddMultipleModbusIO(m: dra.engine.communicator.ClientManager.ModbusTcpPacketModel, count: Short): Boolean = callModbus(
        dra.drcf.client.packet.AddMultipleModbusIO(m.modbusName, m.sendIp, m.sendPort, m.slaveId, m.modbusType.packetCode, m.address, count))

    /** Registers [count] Modbus RTU signals from the model's address on; true when the controller accepts them. */
    suspend fun sendAddMultipleModbusRtuIO(m: dra.engine.communicator.ClientManager.ModbusRtuPacketModel, count: Short): Boolean = callModbus(
        dra.drcf.client.packet.AddMultipleModbusRtuIO(m.modbusName, m.serialPort, m.slaveId, m.baudRate, m.dataBit,
            m.parityBit.packetCode.code.toShort(), m.stopBit, m.modbusType.packetCode, m.address, count))

    /** The robot's serial from the controller's firmware answer; "" before one has come. */
    val robotSerial: String get() = dra.engine.communicator.ClientManager.fwVersionRes.value?.robotSerial ?: ""

    /** True for the serial a controller gives when it holds no model serial number of its own. */
    fun isDummyLicense(serial: String?): Boolean = serial == "XXXXXX-MXXXX" || serial == "XXXXXX-AXXXX"

    fun isDummyLicense(): Boolean = isDummyLicense(robotSerial)

    /** Sends [message] from this program to every program (each Identify), this one included; true when every packet was written. */
    suspend fun sendMessagingAll(message: String): Boolean =
        dra.engine.Identify.values().map { sendMessaging(dra.engine.from, it.to, message) }.all { it }

    /** Clears the robot's active TCP: an empty TCP name selects none. */
    suspend fun sendResetTcpCoordinate(): Boolean = sendSetTcpCoordinateName("")

    /** Clears the robot's active tool weight: an empty tool name selects none. */
    suspend fun sendResetToolInfo(): Boolean = sendSetToolInfoName("")

    /** Clears the robot's active tool shape: an empty shape name selects none. */
    suspend fun sendResetToolShape(): Boolean = sendSetToolShapeName("")

    /** The hold-to-run heartbeat sent while a jog of [target] in [base] is held; the packet carries no field for them. */
    suspend fun sendHoldToRunDeviceState(target: JogTargetType, base: CoordinateType): Boolean =
        callEcho(dra.drcf.client.packet.SendHoldToRunState(listOf(dra.drcf.client.packet.SendHoldToRunState.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SendHoldToRunState>()))))

    /** Sends the operating-space (virtual wall) zone of [figureType] in [coordinate]; true when the controller echoes it. */
    suspend fun sendSetVirtualWall(coordinate: Short, figureType: Short, zones: List<dra.drcf.client.packet.SetVirtualWall.Zone>): Boolean =
        callEcho(dra.drcf.client.packet.SetVirtualWall(listOf(dra.drcf.client.packet.SetVirtualWall.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SetVirtualWall>(), coordinate, figureType, zones))))

    /** Sends every collision-detection mute zone with its enable flag (the same index in both lists). */
    suspend fun sendCollisionDetectionMuteZone(availables: List<Short>, zones: List<dra.drcf.client.packet.SetCollisionDetectionMuteZone.Zone>): Boolean =
        callEcho(dra.drcf.client.packet.SetCollisionDetectionMuteZone(listOf(dra.drcf.client.packet.SetCollisionDetectionMuteZone.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SetCollisionDetectionMuteZone>(), availables, zones))))

    /** Sends the collaborative workspace (safe zone) in [coordinate]. */
    suspend fun sendSetSafeZone(coordinate: Short, zones: List<dra.drcf.client.packet.SetSafeZone.Zone>): Boolean =
        callEcho(dra.drcf.client.packet.SetSafeZone(listOf(dra.drcf.client.packet.SetSafeZone.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SetSafeZone>(), coordinate, zones))))

    /** Sends every tool-orientation-limited zone with its enable flag and direction limit (the same index in the three lists). */
    suspend fun sendSetTolZone(availables: List<Short>, zones: List<dra.drcf.client.packet.SetTolZone.Zone>, limits: List<dra.drcf.client.packet.SetTolZone.Limit>): Boolean =
        callEcho(dra.drcf.client.packet.SetTolZone(listOf(dra.drcf.client.packet.SetTolZone.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SetTolZone>(), availables, zones, limits))))

    /** Sends the tool shape [name] with its shape zones and their enable flags. */
    suspend fun sendSetToolShapeInfo(name: String, availables: List<Short>, zones: List<dra.drcf.client.packet.SetToolShape.Zone>): Boolean =
        callEcho(dra.drcf.client.packet.SetToolShape(listOf(dra.drcf.client.packet.SetToolShape.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SetToolShape>(), name, availables, zones))))

    /** Sends every protected zone with its enable flag. */
    suspend fun sendSetProtectedZone(availables: List<Short>, zones: List<dra.drcf.client.packet.SetProtectedZone.Zone>): Boolean =
        callEcho(dra.drcf.client.packet.SetProtectedZone(listOf(dra.drcf.client.packet.SetProtectedZone.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SetProtectedZone>(), availables, zones))))

    /** Sends a weaving condition; the controller gives no echo for it. */
    suspend fun sendSetWeavingCondition(type: dra.drcf.client.packet.WeavingType, offset: List<Float>, degree: Float,
                                        condition: dra.drcf.client.packet.SetWeavingCondition.DetailCondition): Boolean =
        send(dra.drcf.client.packet.SetWeavingCondition(type.packetCode, offset, degree, condition))

    /** Sends one integrated safety area (its property and shape already serialised to bytes). */
    suspend fun sendSetSafetyAreaIntegration(
        zoneId: String, zoneName: String, safetyAreaType: Short, safetyAreaProperty: List<Byte>, coordinate: Short,
        shapeType: Short, safetyAreaShape: List<Byte>, zoneMargin: Float, validSpace: Short, reserveSpace: List<Short>,
    ): Boolean = callEcho(dra.drcf.client.packet.SetSafetyAreaIntegration(listOf(dra.drcf.client.packet.SetSafetyAreaIntegration.Data(nextOrderNo(),
        packetType<dra.drcf.client.packet.SetSafetyAreaIntegration>(), zoneId, zoneName, safetyAreaType, safetyAreaProperty, coordinate,
        shapeType, safetyAreaShape, zoneMargin, validSpace, reserveSpace))))

    /** Deletes the integrated safety area [zoneId] on the controller. */
    suspend fun sendDeleteSafetyAreaIntegration(zoneId: String): Boolean =
        callEcho(dra.drcf.client.packet.DeleteSafetyAreaIntegration(listOf(dra.drcf.client.packet.DeleteSafetyAreaIntegration.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.DeleteSafetyAreaIntegration>(), zoneId))))

    /** Runs [drl] at once, as the DRL play test does: saves it as the program, then starts it in real mode. */
    suspend fun sendManualDRL(drl: String): Boolean =
        sendProgramSave(SaveMode.SAVE, drl) && sendSafetyProgramStart(RobotExecModeType.REAL)

    /** Sets the cockpit: on or off, the functions of its right and left buttons, and its escape setting (a sequenced packet). */
    suspend fun sendSetCockpitTeach(activation: Boolean, right: dra.drcf.client.packet.CockpitFunction, left: dra.drcf.client.packet.CockpitFunction,
                                    cockpitEscape: Short): Boolean =
        callEcho(dra.drcf.client.packet.SetCockpitTeach(listOf(dra.drcf.client.packet.SetCockpitTeach.Data(nextOrderNo(),
            packetType<dra.drcf.client.packet.SetCockpitTeach>(), (if (activation) 1 else 0).toShort(), right.packetCode, left.packetCode, cockpitEscape))))

    /** The current task pose in the reference coordinate [refBase] (for a conveyor, its 201..230); null when the controller gives no answer. */
    suspend fun sendConveyorGetPose(refBase: Long): dra.drcf.client.packet.CurrentTaskPoseRes? =
        (call(dra.drcf.client.packet.CurrentPos(refBase), dra.drcf.client.packet.CurrentTaskPoseRes::class) as? Either.Right)?.r

    /** Sends [message] from this program (dra.engine.from) to the program [to]. */
    suspend fun sendMessaging(to: Short, message: String): Boolean = sendMessaging(dra.engine.from, to, message)

    /**
     * [mCurrentPose] (given in [mOffsetBase]) moved by [mOffset] applied in [mCurrentCoord]; the result is in [mOffsetBase].
     * The callers' offsets are translations (their rotation entries are 0), so only x, y, z are added. Null when a transform fails.
     */
    suspend fun transPoseCalc(mCurrentPose: List<Float>, mCurrentCoord: CoordinateType, mOffset: List<Float>,
                              mOffsetBase: CoordinateType): dra.drcf.client.packet.DirectKineRes? {
        val same = mCurrentCoord.packetCode == mOffsetBase.packetCode
        val inOffset = if (same) mCurrentPose else transformTaskPose(mCurrentPose, mOffsetBase, mCurrentCoord)?.taskPose ?: return null
        val moved = inOffset.mapIndexed { i, v -> if (i < 3) v + mOffset[i] else v }
        return dra.drcf.client.packet.DirectKineRes(if (same) moved else transformTaskPose(moved, mCurrentCoord, mOffsetBase)?.taskPose ?: return null)
    }
    /** Starts or stops ([stopOrStart]: a MonitoringType packetCode) the force monitoring based on the user coordinate [userCoordsId]; the packet's other 9 id slots are sent as 0 (none). */
    suspend fun sendRequestMonitoringForceBasedOnUserCoords(stopOrStart: Short, userCoordsId: Short): Boolean =
        send(dra.drcf.client.packet.RequestMonitoringForceBasedOnUserCoords(stopOrStart, List(10) { if (it == 0) userCoordsId else 0.toShort() }))

    /** The system packages installed on the controller (for restoring one); null when the controller gives no answer. */
    suspend fun requestSystemRestoreList(): dra.drcf.client.packet.ResInstalledPackageInfo? =
        (call(dra.drcf.client.packet.ReqSystemRestoreList, dra.drcf.client.packet.ResInstalledPackageInfo::class) as? Either.Right)?.r

    /**
     * Asks again for the firmware and the extended system versions and keeps them in ClientManager, with the integration
     * version of the package the controller reports; false when either gives no answer.
     */
    suspend fun refreshFwExVersionInfo(): Boolean {
        val fw = (call(dra.drcf.client.packet.RequestFwVersion, dra.drcf.client.packet.FwVersionRes::class) as? Either.Right)?.r
        fw?.let { dra.engine.communicator.ClientManager.fwVersionRes.value = it }
        val ex = (call(dra.drcf.client.packet.ReqSystemVersionInfo, dra.drcf.client.packet.ResSystemVersionInfo::class) as? Either.Right)?.r
        ex?.let { dra.engine.communicator.ClientManager.fwExVersionRes.value = it }
        // A package named date_version_build ('-' or '_' between, as the update popups split package names) gives all
        // three; any other report (such as GV03040200) is the version alone, and the date and build number stay as they are.
        ex?.packageInfo?.replace("-", "_")?.split("_")?.let { name ->
            dra.engine.communicator.ClientManager.run {
                if (name.size > 2) {
                    integrationDate.value = name[0]
                    integrationVersion.value = name[1]
                    integrationBuildNumber.value = name[2]
                    integrationVersionBuildNumber.value = "${name[1]}-${name[2]}"
                } else {
                    integrationVersion.value = ex.packageInfo
                    integrationVersionBuildNumber.value = ex.packageInfo
                }
            }
        }
        return fw != null && ex != null
    }

    /** Answers the controller's user popup with the user's choice. */
    suspend fun sendResPopup(type: dra.drcf.client.packet.SafetyStopType): Boolean = send(dra.drcf.client.packet.ResPopup(type.packetCode))
    /** Reads [readCount] (at most 5) values of a FOCAS (CNC) address through the connection [handle]. */
    suspend fun readFocasData(errorCode: Short, handle: Int, dataType: Short, addressType: String, startAddress: Int,
                              readCount: Int, bitOffset: Short): Either<Throwable, dra.drcf.client.packet.FocasReadDataResponse> =
        call(dra.drcf.client.packet.FocasReadData(errorCode, handle, dataType, addressType, startAddress, readCount, bitOffset),
            dra.drcf.client.packet.FocasReadDataResponse::class)

    /** Writes [readCount] (at most 5) values to a FOCAS (CNC) address; only the list of [dataType] carries data. */
    suspend fun writeFocasData(errorCode: Short, handle: Int, dataType: Short, addressType: String, startAddress: Int, readCount: Int,
                               bitOffset: Short, bitData: Byte, charData: List<Byte>, shortData: List<Short>, longData: List<Long>,
                               floatData: List<Float>, doubleData: List<Double>): Either<Throwable, dra.drcf.client.packet.FocasWriteDataResponse> =
        call(dra.drcf.client.packet.FocasWriteData(errorCode, handle, dataType, addressType, startAddress, readCount, bitOffset,
            bitData, charData, shortData, longData, floatData, doubleData), dra.drcf.client.packet.FocasWriteDataResponse::class)

    /** Changes the running analog weld (packet 1237); -10000 leaves a value as it is. */
    suspend fun sendModifyAnalogWeldingMachineCondition(changeMethod: Short, weldingGroup: Short, targetVoltage: Float, feedingSpeed: Float,
                                                        targetSpeed: Float, weavingOffsetVector: List<Float>, uniqueVectorIdx: Int): Boolean =
        send(dra.drcf.client.packet.ModifyAnalogWeldingMachineCondition(changeMethod, weldingGroup, targetVoltage, feedingSpeed, targetSpeed,
            weavingOffsetVector, uniqueVectorIdx.toFloat()))

    /** Changes the running digital weld (packet 1249); -10000 leaves a value as it is. */
    suspend fun sendModifyDigitalWeldingMachineCondition(realTimeControl: Short, realTimeReset: Short, feedingSpeed: Float, targetSpeed: Float,
                                                         weavingOffsetVector: List<Float>, weavingWidthRatio: Float, dynamicCorrection: Float,
                                                         voltageCorrection: Float, jobNumber: Int, synergicId: Int): Boolean =
        send(dra.drcf.client.packet.ModifyDigitalWeldingMachineCondition(realTimeControl, realTimeReset, feedingSpeed, targetSpeed,
            weavingOffsetVector, weavingWidthRatio, dynamicCorrection, voltageCorrection, jobNumber, synergicId))

    /** The version-compatibility table: the one this program ships, or the one in [json] (an update package's version file). */
    fun correctVersionsInfo(json: String = dra.engine.communicator.VersionCompatibility.shipped()): List<dra.engine.communicator.VersionCompatibility> =
        dra.engine.communicator.VersionCompatibility.parse(json)

    /**
     * The controller's versions (held in ClientManager from its version packets) against the table's entries for this
     * program's version and the robot's model: first, one listed package has the controller's main, safety and (all)
     * inverter versions; second, one lists the vision module version [svmVersion].
     */
    fun robotVersionCheck(svmVersion: String): Pair<Boolean, Boolean> {
        val listed = correctVersionsInfo().filter { it.smartController == dra.smartcontroller.SmartControllerVersion.version }
            .flatMap { it.getVersionInfoList(dra.furcation.Furcation.robotModelType()) }
        val ex = dra.engine.communicator.ClientManager.fwExVersionRes.value
        val fw = dra.engine.communicator.ClientManager.fwVersionRes.value
        val main = ex?.lower ?: fw?.lower
        val safety = ex?.safetyBoard ?: fw?.safetyBoard
        val inverters = ex?.run { listOf(inverter, inverter2, inverter3, inverter4, inverter5, inverter6) } ?: listOfNotNull(fw?.inverter)
        return Pair(listed.any { v -> v.main == main && v.safety == safety && inverters.isNotEmpty() && inverters.all { it == v.inverter } },
            listed.any { it.svm == svmVersion })
    }

    /** Whether the robot has the I/O flange: the flange board answers with a version (not 0); false with no answer. */
    suspend fun callRequestFlangeVersion(): Boolean =
        ((call(dra.drcf.client.packet.RequestFlangeBoardVersion(0, 0, 0), dra.drcf.client.packet.ResponseFlangeBoardVersion::class)
            as? Either.Right)?.r?.FlangeBoardVersion ?: 0) > 0

    /** The conveyor's interface (1149): type, encoder channel and trigger mute time, with the trigger and outputs as the tracker's enable sends them. */
    suspend fun sendConveyorInterface(type: dra.drcf.client.packet.ConveyorType, encoderCh: EncoderCh, muteTime: Float): Boolean =
        send(dra.drcf.client.packet.ConveyorInterface(type.packetCode, encoderCh.packetCode,
            dra.drcf.client.packet.ConveyorTrigger(encoderCh.packetCode, 0, muteTime),
            listOf(dra.drcf.client.packet.ConveyorDigitalOutput(0, 0), dra.drcf.client.packet.ConveyorDigitalOutput(0, 0))))

    /** The conveyor's coordinate (1152): the count per meter [cInfo], its pose and the reference it is given in. */
    suspend fun sendConveyorCoordinates(cInfo: Int, location: List<Float>, reference: CoordinateType): Boolean =
        send(dra.drcf.client.packet.ConveyorWorldOrBase(cInfo, location, reference.packetCode))

    /**
     * Measures the conveyor's coordinate (1150) from the Y pose and the [teachingNumber] X poses with their encoder counts;
     * the unused fifth X pose and encoder slots go as zeros. Null when the controller gives no answer.
     */
    suspend fun sendConveyorCoordinateInfo(y: List<Float>, teachingNumber: Short, x1: List<Float>, x2: List<Float>, x3: List<Float>,
                                           x4: List<Float>, e: List<Long>): dra.drcf.client.packet.ResponseConveyorCoordinate? =
        (call(dra.drcf.client.packet.ConveyorCoordinate(y, teachingNumber, x1, x2, x3, x4, List(6) { 0f }, e + List(5 - e.size) { 0L }),
            dra.drcf.client.packet.ResponseConveyorCoordinate::class) as? Either.Right)?.r

    /**
     * The [index]-th position (from 0) of a 4-point pallet (0x49F): corners [p1]..[p4], the pattern (sent as its place in
     * PalletPatternType: Snake 0, Zigzag 1, RhombusSnake 2, RhombusZigzag 3), rows, columns, stacks, the stack thickness and
     * the place offset (x, y, z); the counts and thickness come as the view's field texts.
     */
    suspend fun getPalletPosition(p1: List<Float>, p2: List<Float>, p3: List<Float>, p4: List<Float>, pattern: dra.dsl.workcell.PalletPatternType,
                                  index: Int, rows: String, cols: String, stacks: String, thickness: String,
                                  offset: List<Float>): Either<Throwable, dra.drcf.client.packet.GetPalletPositionResponse> =
        call(dra.drcf.client.packet.GetPalletPosition(p1, p2, p3, p4, pattern.ordinal.toByte(), index.toShort(), rows.toShort(),
            cols.toShort(), stacks.toShort(), thickness.toFloat(), offset), dra.drcf.client.packet.GetPalletPositionResponse::class)
}
