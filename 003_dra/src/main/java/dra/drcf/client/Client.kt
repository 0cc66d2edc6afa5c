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
        GlobalScope.launch { tornadofx.find<RobotInfoController>().monitor(this@Client) }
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
}
