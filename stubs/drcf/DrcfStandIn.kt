// Stand-in for the robot controller (the device behind SmartController.drcf.ip/port), which is not
// rebuilt here. It speaks the controller protocol with the program's own framing and packet classes (dra.drcf.client) and
// answers from a small state: Authentication, firmware, flange board and system version requests (started from main, the
// versions, model and serial in the controller's form), the run mode, the
// Modbus signals registered, task poses moved between the frames it knows (the tool frame at the arm's tool pose unless
// set), and echoes sequenced (safety) packets back.
// Also: RequestIpAddress (the address last set by IPAddress), ReqSystemRestoreList (ResInstalledPackageInfo: restore
// points, each with its validation, and current version) and ReqSystemRestoreRun (ResUpdateProgressInfo started, then done or failed),
// RequestSerialPorts (ResponseSerialPorts), FocasConnect/FocasDisconnect (a handle per connection), SafetyFriction
// (check and measure: FrictionRes for the selected joints, over the table SaveFrictionInfo last stored),
// AddUserCoordinate (ResponseAddUserCoordinate: the new user frame's id; the frame is known from then on), GetUserCoordinate
// (ResponseGetUserCoordinate: the frame kept for that id, in the base frame), RobotFigureAuto
// (MountingRes: the arm's mount as installed, [mount]) and SetWeavingCondition (received: its condition read as the kind
// its weavingType names), SetRobotControlMode (RobotControlMode: the mode it was given), SetAnalogInOutputType (ResPacketRes:
// the channel's type kept), FocasWriteData (FocasWriteDataResponse: the values written; error 0 through an open FOCAS
// handle, -8 through another), ToolInfo (the tool auto-measure: ToolInfoRes, the tool as mounted, [tool]),
// SafetyProgramStart (the task playing, program status PLAY), SafetyProgramPause and SafetyProgramRestart (of a program
// that plays: program status HOLD, then PLAY again) and SafetyProgramStop or ProgramStop (of a program that
// plays: program status STOP, stop reason forced; a program that plays [report]ed stopped gets the stop reason normal).
// After the login, with its answer to the pendant's first request, it reports the program status STOP (no program plays).
// After the login, on a RequestDeviceState and after a SetSafetyMode (the mode it asks for now in force) it reports the
// robot's state: [safetyMode], [robotState] and the safety state that goes with them;
// a [report] of a robot state or safety mode is followed by the safety state that now goes with them.
@file:OptIn(kotlin.io.path.ExperimentalPathApi::class)

package stub.drcf

import kotlin.io.path.deleteRecursively
import dra.common.findKotlinClass
import dra.drcf.client.Decoded
import dra.drcf.client.Decoder
import dra.drcf.client.DefinitionJar
import dra.drcf.client.DrcfPacket
import dra.drcf.client.Encode
import dra.drcf.client.Encoder
import dra.drcf.client.UseSequence
import dra.drcf.client.frameDecoder
import dra.drcf.client.getAuthenticationKey
import dra.drcf.client.packet.Authentication
import dra.drcf.client.packet.CheckAuthorization
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ReqSystemVersionInfo
import dra.drcf.client.packet.RequestFwVersion
import dra.drcf.client.packet.ResSystemVersionInfo
import dra.drcf.client.packet.RequestRunMode
import dra.drcf.client.packet.ResponseRunMode
import dra.drcf.client.packet.RunMode
import dra.furcation.SmartController
import dra.furcation.configuration
import io.netty.bootstrap.ServerBootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import java.io.Closeable
import java.net.InetSocketAddress

/**
 * Listens on 127.0.0.1:[port] (0 picks a free port, see [port]). An Authentication whose key is not the
 * one built from the peer's address closes the connection; anything it does not know is left unanswered.
 */
class DrcfStandIn(port: Int, var firmware: FwVersionRes, var packageInfo: String = "-") : Closeable {
    // SetWeavingCondition is read by [weavingCondition]: the codec can't tell which kind its sealed condition is.
    private val jar = DefinitionJar(findKotlinClass<DrcfPacket>("dra.drcf.client.packet").filter { it != dra.drcf.client.packet.SetWeavingCondition::class })
    private val group = NioEventLoopGroup(1)

    /** The flange board's version, as RequestFlangeBoardVersion reads it: above 0 a newer flange, whose views the pendant opens. */
    var flangeBoardVersion: Short = 0

    /** Each analog channel's type as SetAnalogInOutputType last set it, by (direction, channel): its packet code. */
    val analogTypes: MutableMap<Pair<Short, Short>, Short> = java.util.concurrent.ConcurrentHashMap()

    /** Whether a program plays: from a program start (SafetyProgramStart) until a program stop (SafetyProgramStop). */
    @Volatile var programPlaying = false

    /** The run mode last set by a RunMode packet, as its code (0: real). */
    var runMode: Short = 0

    /** Packets received, in order (a copy-on-write list: tests read it while packets arrive). */
    val received: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    private val clients: MutableList<Channel> = java.util.Collections.synchronizedList(mutableListOf())

    private val server: Channel = ServerBootstrap().group(group)
        .channel(NioServerSocketChannel::class.java)
        .childHandler(object : ChannelInitializer<SocketChannel>() {
            override fun initChannel(ch: SocketChannel) {
                clients.add(ch)
                ch.closeFuture().addListener { clients.remove(ch) }
                ch.pipeline().addLast(frameDecoder(), Decoder(jar), Encoder(jar), object : SimpleChannelInboundHandler<Decoded>() {
                    private var programReported = false
                    override fun channelRead0(ctx: ChannelHandlerContext, msg: Decoded) {
                        val packet = msg.packet.let { if (it is dra.drcf.client.Unknown && it.packetType == 1178) weavingCondition(it.bytes) else it }
                        received.add(packet)
                        answer(packet, ch)?.let { ctx.writeAndFlush(Encode(msg.machineNumber, it)) }
                        // The collision sensitivity in force (packet 110), reported as a controller reports its state: after the login, when
                        // the device state is asked for (the boot asks), and after a SetCollisionSensitivity (confirmed above) sets it; until
                        // one does, the new database's normal value (V3_0_6).
                        if ((packet is Authentication || packet == dra.drcf.client.packet.RequestDeviceState ||
                                packet is dra.drcf.client.packet.SetCollisionSensitivity) && ch.isOpen)
                            ch.writeAndFlush(Encode(0, dra.drcf.client.packet.CollisionSensitivity(received.filterIsInstance<dra.drcf.client.packet.SetCollisionSensitivity>()
                                .lastOrNull()?.data?.firstOrNull()?.sensitivity ?: 10f)))
                        // The program's state after the login, once the pendant, logged in and listening, first asks something:
                        // stopped (program status STOP) unless that request started a program.
                        if (packet !is Authentication && !programReported) { programReported = true; if (!programPlaying) reportStopped(ch, null) }
                    }
                })
            }
        })
        .bind("127.0.0.1", port).sync().channel()

    val port: Int get() = (server.localAddress() as InetSocketAddress).port

    private fun answer(packet: Any, ch: SocketChannel): DrcfPacket? = when (packet) {
        is Authentication ->
            if (packet.authenticationKey == getAuthenticationKey(ch.remoteAddress())) CheckAuthorization(0).also { reportArmAtRest(ch); reportState(ch) }
            else null.also { ch.close() }
        RequestFwVersion -> firmware
        is dra.drcf.client.packet.RequestFlangeBoardVersion -> dra.drcf.client.packet.ResponseFlangeBoardVersion(packet.BoardNo, packet.PacketType, 0, flangeBoardVersion)
        is RunMode -> null.also { runMode = packet.mode }
        RequestRunMode -> ResponseRunMode(runMode)
        // A control mode change is answered with the mode now in force: the one it was given.
        is dra.drcf.client.packet.SetRobotControlMode -> dra.drcf.client.packet.RobotControlMode(packet.mode)
        // An analog channel's type (current or voltage) is kept, by direction and channel, and confirmed with a ResPacketRes
        // naming the packet it answers.
        is dra.drcf.client.packet.SetAnalogInOutputType -> dra.drcf.client.packet.ResPacketRes(packet.javaClass.getAnnotation(dra.drcf.client.Packet::class.java).packetType)
            .also { analogTypes[packet.ioType to packet.ioNo] = packet.analogType }
        // A program start is confirmed, then the program is reported running: a task is playing, program status PLAY.
        is dra.drcf.client.packet.SafetyProgramStart -> packet.also {
            programPlaying = true
            ch.eventLoop().execute { listOf(dra.drcf.client.packet.TaskPlayStatusData, dra.drcf.client.packet.ProgramExecStatus(dra.drcf.client.packet.ProgramExecStatusType.PLAY.packetCode)).forEach { ch.writeAndFlush(Encode(0, it)) } }
        }
        // A program stop is confirmed; a program that plays is then reported stopped: program status STOP, and the reason
        // (ResProgramRes) forced. With no program playing nothing more is reported. A ProgramStop (an item's action stopped)
        // is not confirmed, but stops a program that plays the same way.
        is dra.drcf.client.packet.SafetyProgramStop -> packet.also { if (programPlaying) { programPlaying = false; reportStopped(ch, dra.drcf.client.packet.ProgramStopReason.FORCE) } }
        is dra.drcf.client.packet.ProgramStop -> null.also { if (programPlaying) { programPlaying = false; reportStopped(ch, dra.drcf.client.packet.ProgramStopReason.FORCE) } }
        // A pause of a program that plays is confirmed, then the program is reported held (program status HOLD); a restart is
        // confirmed, then it is reported playing again (PLAY). With no program playing only the confirmation is sent.
        is dra.drcf.client.packet.SafetyProgramPause -> packet.also { if (programPlaying) reportStatus(ch, dra.drcf.client.packet.ProgramExecStatusType.HOLD) }
        is dra.drcf.client.packet.SafetyProgramRestart -> packet.also { if (programPlaying) reportStatus(ch, dra.drcf.client.packet.ProgramExecStatusType.PLAY) }
        // Friction: confirmed as it came, then, once the joints have moved (1 s), a FrictionRes: the selected joints measured
        // good (1); a measure gives them plain factors (1.0, -1.0) at 25 °C, the others keep the table last saved.
        is dra.drcf.client.packet.SafetyFriction -> packet.also {
            val data = packet.data.first()
            val selected = data.jointSelection.map { it.toInt() == 1 }
            val measure = data.mode == dra.drcf.client.packet.FrictionMode.MEASURE.packetCode
            val rows = frictionTable.mapIndexed { row, values ->
                List(6) { j -> if (measure && selected[j]) (if (row < 4) 1f else if (row < 8) -1f else 25f) else values[j] }
            }
            ch.eventLoop().schedule({
                ch.writeAndFlush(Encode(0, rows.let { t ->
                    dra.drcf.client.packet.FrictionRes(selected.map { if (it) 1.toShort() else 0 }, List(6) { 0f }, t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8])
                }))
            }, 1, java.util.concurrent.TimeUnit.SECONDS)
        }
        is dra.drcf.client.packet.SaveFrictionInfo -> null.also {
            val rows = packet.run { listOf(positiveSpeedFactor1, positiveSpeedFactor2, positiveSpeedFactor3, positiveSpeedFactor4,
                negativeSpeedFactor1, negativeSpeedFactor2, negativeSpeedFactor3, negativeSpeedFactor4, temperatureInformation) }
            packet.jointSelection.forEachIndexed { j, on -> if (on.toInt() == 1) rows.forEachIndexed { row, values -> frictionTable[row][j] = values[j] } }
        }
        // The robot's state, asked for: reported as after the login.
        dra.drcf.client.packet.RequestDeviceState -> null.also { reportState(ch) }
        // A safety mode change is confirmed as it came, then the mode it asks for is reported in force, with its safety state.
        is dra.drcf.client.packet.SetSafetyMode -> packet.also { safetyMode = packet.data.first().safetyMode; reportState(ch) }
        // A sequenced (safety) packet is confirmed by sending it back as it came.
        is UseSequence -> packet as DrcfPacket
        ReqSystemVersionInfo -> firmware.run {
            ResSystemVersionInfo(packageInfo, upper, lower, drl, inverter, inverter, inverter, inverter, inverter, inverter,
                safetyBoard, robotSerial, robotModel, jtsBoard, flangeBoard, "-")
        }
        // Modbus signals: registered by name; a name registered twice or one not registered is refused.
        is dra.drcf.client.packet.SetModbusIO -> modbusResult(modbusSignals.putIfAbsent(packet.ioName, packet) == null)
        is dra.drcf.client.packet.SetModbusRtuIO -> modbusResult(modbusSignals.putIfAbsent(packet.ioName, packet) == null)
        is dra.drcf.client.packet.AddMultipleModbusIO -> modbusResult(modbusSignals.putIfAbsent(packet.ioName, packet) == null)
        is dra.drcf.client.packet.AddMultipleModbusRtuIO -> modbusResult(modbusSignals.putIfAbsent(packet.ioName, packet) == null)
        is dra.drcf.client.packet.RemoveModbusIO -> modbusResult(modbusSignals.remove(packet.ioName) != null)
        is dra.drcf.client.packet.RemoveMultipleModbusIO -> modbusResult(modbusSignals.remove(packet.ioName) != null)
        is dra.drcf.client.packet.SetModbusIoOutput -> modbusResult(packet.ioName in modbusSignals)
        // The registered signals' list: type 0 (TCP) or 1 (RTU), each entry's data starting with the name's 32 bytes.
        dra.drcf.client.packet.RequestModbusList -> modbusSignals.map { (name, p) ->
            val rtu = p is dra.drcf.client.packet.SetModbusRtuIO || p is dra.drcf.client.packet.AddMultipleModbusRtuIO
            dra.drcf.client.packet.ResponseModbusList.ModbusInfo(if (rtu) 1 else 0, name.toByteArray().take(32).map { it.toShort() }.let { it + List(70 - it.size) { 0.toShort() } })
        }.let { dra.drcf.client.packet.ResponseModbusList(it.size, it + List(100 - it.size) { dra.drcf.client.packet.ResponseModbusList.ModbusInfo(0, List(70) { 0.toShort() }) }) }
        // A pose moved from one known frame to another; a frame not in [frames] gets no answer.
        is dra.drcf.client.packet.TransformTaskPose -> {
            val source = frame(packet.sourceCoordinate)
            val target = frame(packet.targetCoordinate)
            if (source == null || target == null) null
            else dra.drcf.client.packet.TransformTaskPoseRes(Frame.of(target).inverseApply(Frame.of(source).apply(Frame.of(packet.taskPose))).pose())
        }
        // EtherCAT: the ports of a position and the device on each, from [etherCATDevices].
        is dra.drcf.client.packet.RequestEtherCATPortList -> etherCATDevices.keys.filter { it.first == packet.ioPosition }.map { it.second }.sorted()
            .let { dra.drcf.client.packet.EtherCATPortList(packet.ioPosition, it.size.toShort(), it + List(8 - it.size) { 0.toShort() }) }
        is dra.drcf.client.packet.RequestControlEtherCATInfo -> (etherCATDevices[packet.ioPosition to packet.port] ?: Triple(0, 0, 0))
            .let { (vendor, product, revision) -> dra.drcf.client.packet.ControlEtherCATInfo(packet.ioPosition, packet.port, packet.isLast, vendor, product, revision) }
        // A user frame, given in a known frame: kept (in the base frame) under the user id (101-200) asked for, or else (an item's
        // -1) the next free one, and that id answered; a reference frame not in [frames] gets no answer.
        is dra.drcf.client.packet.AddUserCoordinate -> frames[packet.reference]?.let { reference ->
            val id = if (packet.id in 101..200) packet.id else (101..200).map { it.toShort() }.first { it !in frames }
            frames[id] = Frame.of(reference).apply(Frame.of(packet.coordinate)).pose()
            dra.drcf.client.packet.ResponseAddUserCoordinate(id)
        }
        // A user frame asked for by its id: the pose kept for it, given in the base frame; an id not in [frames] gets no answer.
        is dra.drcf.client.packet.GetUserCoordinate -> frames[packet.id]?.let {
            dra.drcf.client.packet.ResponseGetUserCoordinate(packet.id, dra.drcf.client.packet.CoordinateType.BASE.packetCode, it)
        }
        // Tool auto-measure: the tool as mounted, [tool]; a value the request gives (not -999, "measure it") is known and kept.
        is dra.drcf.client.packet.ToolInfo -> dra.drcf.client.packet.ToolInfoRes(if (packet.tcpWeight == -999f) tool.first else packet.tcpWeight,
            listOf(packet.tcpCenterX, packet.tcpCenterY, packet.tcpCenterZ).mapIndexed { i, v -> if (v == -999f) tool.second[i] else v })
        // Mount auto-measure: the arm's mount as installed, [mount] (tilt, rotate).
        dra.drcf.client.packet.RobotFigureAuto -> dra.drcf.client.packet.MountingRes(mount.first, mount.second)
        // A 4-point pallet's position by index, see [palletPosition].
        is dra.drcf.client.packet.GetPalletPosition -> dra.drcf.client.packet.GetPalletPositionResponse(palletPosition(packet))
        // A file or folder removed from the controller's /tmp, which a Linux pendant shares (here: this machine's /tmp); no answer.
        // It is gone at once: moved aside under a hidden name (which /tmp's `tar *` leaves out), then deleted in the background
        // (done before the stand-in closes), without following the links it holds out of /tmp.
        is dra.drcf.client.packet.RemoveFolderFile -> null.also {
            val file = java.io.File(packet.path)
            val aside = java.io.File("/tmp/.removed-${System.nanoTime()}")
            if (packet.path.startsWith("/tmp/") && file.renameTo(aside)) removals += kotlin.concurrent.thread { aside.toPath().deleteRecursively() }
        }
        // Network: the address last set per port (IPAddress) is what a RequestIpAddress (its port) reads back.
        is dra.drcf.client.packet.IPAddress -> null.also { ipAddresses[packet.portType] = packet }
        is dra.drcf.client.packet.RequestIpAddress -> ipAddresses[packet.ipType]?.run {
            dra.drcf.client.packet.ResIpAddressRes(1, ipType, ipAddress, subnet, gateway, firstDns, secondDns)
        }
        // System restore: the restore points (up to five) and the current version ([packageInfo]).
        dra.drcf.client.packet.ReqSystemRestoreList -> restorePoints.take(5).let { points ->
            val v = List(5) { points.getOrNull(it)?.first ?: "" }
            val d = List(5) { points.getOrNull(it)?.second ?: "" }
            val ok = List(5) { i -> if (points.getOrNull(i)?.let { it.first in unrestorable } == true) 1.toShort() else 0 }
            dra.drcf.client.packet.ResInstalledPackageInfo(v[0], v[1], v[2], v[3], v[4], d[0], d[1], d[2], d[3], d[4], packageInfo, ok[0], ok[1], ok[2], ok[3], ok[4])
        }
        // A restore run to a listed version ("" is the one before the current) reports the restore started, then, after 1 s,
        // done with that version current; a version not listed, or not restorable, reports it failed.
        is dra.drcf.client.packet.ReqSystemRestoreRun -> null.also {
            val versions = restorePoints.map { it.first }
            val target = if (packet.version.isNotEmpty()) packet.version.takeIf { it in versions && it !in unrestorable }
                else versions.getOrNull(versions.indexOf(packageInfo).let { if (it < 0) versions.size else it } - 1)
            fun progress(state: Int) = dra.drcf.client.packet.ResUpdateProgressInfo(0, 0, target ?: packet.version, state.toShort(),
                List(9) { 0 }, List(9) { state.toShort() }, if (state == 2) 100f else 0f)
            ch.writeAndFlush(Encode(0, progress(if (target == null) 3 else 1)))
            if (target != null) ch.eventLoop().schedule({ packageInfo = target; ch.writeAndFlush(Encode(0, progress(2))) }, 1, java.util.concurrent.TimeUnit.SECONDS)
        }
        // The controller's serial ports, [serialPorts] (up to ten).
        dra.drcf.client.packet.RequestSerialPorts -> serialPorts.entries.take(10).map { dra.drcf.client.packet.ResponseSerialPorts.Data(it.key, it.value) }
            .let { dra.drcf.client.packet.ResponseSerialPorts(it.size, it + List(10 - it.size) { dra.drcf.client.packet.ResponseSerialPorts.Data("", "") }) }
        // FOCAS (CNC): a connection gets a new handle (error 0); a disconnect of an open handle answers 0, of another -8.
        is dra.drcf.client.packet.FocasConnect -> focasHandles.incrementAndGet().let { handle ->
            focasConnections[handle] = "${packet.ipAddress}:${packet.port}"
            dra.drcf.client.packet.FocasConnectResponse(0, packet.ipAddress, packet.port, handle, packet.timeout)
        }
        is dra.drcf.client.packet.FocasDisconnect ->
            dra.drcf.client.packet.FocasDisconnectResponse(if (focasConnections.remove(packet.handle) != null) 0 else -8, packet.handle)
        // A FOCAS write through an open handle is answered with error 0 and the values written; through another handle, -8.
        is dra.drcf.client.packet.FocasWriteData -> packet.run {
            dra.drcf.client.packet.FocasWriteDataResponse(if (handle in focasConnections) 0 else -8, handle, dataType, addressType,
                startAddress, readCount, bitOffset, bitData, charData, shortData, longData, floatData, doubleData)
        }
        else -> null
    }

    /** The arm's state (DeviceOperationEx): at rest, every value 0, until [report] gives another. */
    @Volatile private var arm: DrcfPacket = jar.read(io.netty.buffer.Unpooled.wrappedBuffer(ByteArray(4096)), 112) as DrcfPacket

    /** After the login, the arm's state report, streamed as a controller streams it (every 200 ms while connected). */
    private fun reportArmAtRest(ch: Channel) = ch.eventLoop().scheduleAtFixedRate({ ch.writeAndFlush(Encode(0, arm)) },
        0, 200, java.util.concurrent.TimeUnit.MILLISECONDS).also { stream -> ch.closeFuture().addListener { stream.cancel(false) } }

    /** The robot's state (DeviceState) and safety mode (SafetyModeInfo), as codes: ready, manual until set or [report]ed. */
    @Volatile var robotState: Short = dra.drcf.client.packet.RobotState.READY.packetCode
    @Volatile var safetyMode: Short = dra.drcf.client.packet.SafetyModeType.MANUAL.packetCode

    /** The safety state that goes with [robotState] and [safetyMode] (the pairs the pendant's robot status reads). */
    private fun safetyState(): Short {
        val auto = safetyMode == dra.drcf.client.packet.SafetyModeType.AUTO.packetCode
        return when (robotState) {
            dra.drcf.client.packet.RobotState.READY.packetCode ->
                if (auto) dra.drcf.client.packet.SafetyStateMode.STANDARD_WORKSPACE_SOS else dra.drcf.client.packet.SafetyStateMode.JOG_HOMMING_SOS
            dra.drcf.client.packet.RobotState.OPERATING.packetCode ->
                if (auto) dra.drcf.client.packet.SafetyStateMode.STANDARD_WORKSPACE_MOVE else dra.drcf.client.packet.SafetyStateMode.JOG_HOMMING_MOVE
            dra.drcf.client.packet.RobotState.SAFETY_STOP.packetCode, dra.drcf.client.packet.RobotState.SAFETY_STOP_CRITICAL.packetCode ->
                dra.drcf.client.packet.SafetyStateMode.SAFETY_SOS
            else -> dra.drcf.client.packet.SafetyStateMode.SAFETY_STO
        }.packetCode
    }

    /** Reports the robot's state, safety mode and safety state to [ch] (after what is being answered). */
    private fun reportState(ch: Channel) = ch.eventLoop().execute {
        listOf(dra.drcf.client.packet.SafetyModeInfo(safetyMode), dra.drcf.client.packet.DeviceState(robotState), dra.drcf.client.packet.SafetyState(safetyState()))
            .forEach { ch.writeAndFlush(Encode(0, it)) }
    }

    /** Reports the program [status] (ProgramExecStatus) to [ch], after what is being answered. */
    private fun reportStatus(ch: Channel, status: dra.drcf.client.packet.ProgramExecStatusType) =
        ch.eventLoop().execute { ch.writeAndFlush(Encode(0, dra.drcf.client.packet.ProgramExecStatus(status.packetCode))) }

    /** Reports the program stopped (program status STOP) to [ch], then the [reason] it stopped for (ResProgramRes), if any. */
    private fun reportStopped(ch: Channel, reason: dra.drcf.client.packet.ProgramStopReason?) = ch.eventLoop().execute {
        listOfNotNull(dra.drcf.client.packet.ProgramExecStatus(dra.drcf.client.packet.ProgramExecStatusType.STOP.packetCode),
            reason?.let { dra.drcf.client.packet.ResProgramRes(it.packetCode) }).forEach { ch.writeAndFlush(Encode(0, it)) }
    }

    /** The network address last set for each port type (0 internal, 1 external); the external port starts on the stand-in's own. */
    val ipAddresses: MutableMap<Short, dra.drcf.client.packet.IPAddress> = java.util.concurrent.ConcurrentHashMap(
        mapOf(1.toShort() to dra.drcf.client.packet.IPAddress(1, 1, "127.0.0.1", "255.0.0.0", "", "", "")))

    /** The restore points the controller keeps, oldest first: version and install date (yyyyMMdd). */
    val restorePoints: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf(
        "PKG10000" to "20240115", "PKG10100" to "20240610", "PKG10200" to "20241120"))

    /** The restore points the controller can no longer restore (by version): listed with validation 1, not 0. */
    val unrestorable: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The controller's serial ports: port name and device. */
    val serialPorts: MutableMap<String, String> = java.util.Collections.synchronizedMap(linkedMapOf(
        "/dev/ttyS0" to "serial port", "/dev/ttyUSB0" to "USB serial adapter"))

    /** The open FOCAS connections, by handle: the CNC's address and port. */
    val focasConnections: MutableMap<Int, String> = java.util.concurrent.ConcurrentHashMap()
    private val focasHandles = java.util.concurrent.atomic.AtomicInteger()

    /**
     * The friction table, as SaveFrictionInfo rows: positive speed factors 1-4, negative speed factors 1-4, temperature;
     * one value per joint.
     */
    val frictionTable: List<FloatArray> = List(9) { FloatArray(6) }

    /** The arm's mount as installed, which the mount auto-measure (RobotFigureAuto) finds: tilt and rotation in degrees. */
    var mount: Pair<Float, Float> = 90f to 0f

    /** The tool as mounted, which the tool auto-measure (ToolInfo) finds: weight in kg, centre of gravity x, y, z in mm. */
    var tool: Pair<Float, List<Float>> = 2.5f to listOf(0f, 0f, 60f)

    /** A SetWeavingCondition's fields, its condition read as the kind its weavingType names (0 trapezoidal, 1 circular). */
    private fun weavingCondition(bytes: ByteArray) = io.netty.buffer.Unpooled.wrappedBuffer(bytes).let { buf ->
        val head = dra.drcf.client.ClassDefinition(WeavingHead::class).read(buf)
        dra.drcf.client.packet.SetWeavingCondition(head.weavingType, head.weavingOffsetVector, head.weavingDegree,
            dra.drcf.client.ClassDefinition(if (head.weavingType == dra.drcf.client.packet.WeavingType.CIRCULAR.packetCode)
                dra.drcf.client.packet.SetWeavingCondition.DetailCondition.Circular::class else dra.drcf.client.packet.SetWeavingCondition.DetailCondition.Trapezoidal::class).read(buf))
            .also { buf.release() }
    }

    /** The EtherCAT devices, by (I/O position code, port): vendor id, product code, revision. */
    val etherCATDevices: MutableMap<Pair<Short, Short>, Triple<Int, Int, Int>> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Each frame the stand-in knows, by coordinate code, as its pose in the base frame (x, y, z in mm, then Z-Y-Z angles in
     * degrees). Base (0) and world (2) coincide until set; user frames (their ids) are known once put here, and the tool frame (1)
     * is the arm's tool pose (its state's, every value 0 at rest) until one is put here.
     */
    val frames: MutableMap<Short, List<Float>> = java.util.concurrent.ConcurrentHashMap(mapOf(0.toShort() to List(6) { 0f }, 2.toShort() to List(6) { 0f }))

    /** A frame of [frames]; the tool frame (1), until one is put there, lies where the arm's state puts its tool. */
    private fun frame(code: Short) = frames[code] ?: if (code == 1.toShort()) (arm as dra.drcf.client.packet.DeviceOperationEx).op3.toolPosePos else null

    /** A rigid transform: rotation [r] (row-major 3x3) and translation [t]. */
    private class Frame(val r: DoubleArray, val t: DoubleArray) {
        fun apply(f: Frame) = Frame(mul(r, f.r), DoubleArray(3) { i -> (0..2).sumOf { r[i * 3 + it] * f.t[it] } + t[i] })
        fun inverseApply(f: Frame): Frame {
            val rt = DoubleArray(9) { r[(it % 3) * 3 + it / 3] }
            return Frame(mul(rt, f.r), DoubleArray(3) { i -> (0..2).sumOf { rt[i * 3 + it] * (f.t[it] - t[it]) } })
        }
        fun pose(): List<Float> {
            val b = Math.atan2(Math.hypot(r[2], r[5]), r[8])
            val (a, c) = if (Math.sin(b) > 1e-9) Math.atan2(r[5], r[2]) to Math.atan2(r[7], -r[6]) else Math.atan2(r[3], r[0]) to 0.0
            return (t.toList() + listOf(a, b, c).map(Math::toDegrees)).map { it.toFloat() }
        }
        companion object {
            fun of(p: List<Float>): Frame {
                val (a, b, c) = p.drop(3).map { Math.toRadians(it.toDouble()) }
                fun rz(x: Double) = doubleArrayOf(Math.cos(x), -Math.sin(x), 0.0, Math.sin(x), Math.cos(x), 0.0, 0.0, 0.0, 1.0)
                val ry = doubleArrayOf(Math.cos(b), 0.0, Math.sin(b), 0.0, 1.0, 0.0, -Math.sin(b), 0.0, Math.cos(b))
                return Frame(mul(mul(rz(a), ry), rz(c)), DoubleArray(3) { p[it].toDouble() })
            }
            fun mul(x: DoubleArray, y: DoubleArray) = DoubleArray(9) { k -> (0..2).sumOf { x[(k / 3) * 3 + it] * y[it * 3 + k % 3] } }
        }
    }

    /** The Modbus signals registered, by name, with the packet that registered each. */
    val modbusSignals: MutableMap<String, DrcfPacket> = java.util.concurrent.ConcurrentHashMap()

    private fun modbusResult(ok: Boolean) =
        dra.drcf.client.packet.ModBusIoRes(if (ok) dra.drcf.client.packet.ModBusIoResult.SUCCESS.code else dra.drcf.client.packet.ModBusIoResult.FAIL.code)

    /** Sends [packet] unasked to every connected client, as the controller reports a change of its state. */
    fun report(packet: DrcfPacket) {
        if (packet::class == arm::class) arm = packet
        if (packet is dra.drcf.client.packet.DeviceState) robotState = packet.state
        if (packet is dra.drcf.client.packet.SafetyModeInfo) safetyMode = packet.safetyMode
        // A report right after a client's connect waits (at most 5 s) until the stand-in has taken that connection.
        val until = System.nanoTime() + 5_000_000_000
        while (clients.isEmpty() && System.nanoTime() < until) Thread.sleep(10)
        clients.toList().forEach { it.writeAndFlush(Encode(0, packet)).syncUninterruptibly() }
        // A new robot state or safety mode comes with the safety state that goes with it, as the controller reports both.
        if (packet is dra.drcf.client.packet.DeviceState || packet is dra.drcf.client.packet.SafetyModeInfo) report(dra.drcf.client.packet.SafetyState(safetyState()))
        // A program that plays and is reported stopped has ended by itself: the reason, normal, follows.
        if (packet is dra.drcf.client.packet.ProgramExecStatus && packet.status == dra.drcf.client.packet.ProgramExecStatusType.STOP.packetCode && programPlaying) {
            programPlaying = false
            report(dra.drcf.client.packet.ResProgramRes(dra.drcf.client.packet.ProgramStopReason.NORMAL.packetCode))
        }
    }

    private val removals: MutableList<Thread> = java.util.Collections.synchronizedList(mutableListOf())

    override fun close() {
        server.close().syncUninterruptibly()
        removals.toList().forEach { it.join() }
        group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly()
    }
}

/** The fields of a SetWeavingCondition before its condition. */
internal class WeavingHead(val weavingType: Short, @dra.drcf.client.Size(2) val weavingOffsetVector: List<Float>, val weavingDegree: Float)

/**
 * Runs the stand-in on the program's setting SmartController.drcf.port; args: robot model (M1013) and serial (six characters,
 * "-", the model's series letter and four more, as the pendant reads the series: DR0001-M0001 for an M model). The versions
 * are in the controller's form: the main controller GF02100000 (type GF, model character 0, then 2.10.0.0 as 2100000, the
 * number BackupRestore compares), the upper GV02100101; the boards', which the pendant only shows, "-".
 */
fun main(args: Array<String>) {
    val model = args.getOrElse(0) { "M1013" }
    val firmware = FwVersionRes("GV02100101", "GF02100000", "-", "-", "-", args.getOrElse(1) { "DR0001-${model.first()}0001" }, model, "-", "-")
    // The event-loop threads are not daemons, so the process stays up until it is killed.
    println("stand-in controller on 127.0.0.1:${DrcfStandIn(configuration[SmartController.drcf.port], firmware).port}")
}

/**
 * The [GetPalletPosition.index]-th (from 0) position of a 4-point pallet. A layer holds rows x cols cells (the rhombus
 * patterns, 2 and 3, have cols - 1 cells, set half a pitch in, on every second row); rows are filled one after another,
 * along the columns: the snake patterns (0, 2) turn back on every second row, the zigzag ones (1, 3) always start from
 * the first column. A cell lies between the corners: pos1 first row/first column, pos2 first row/last column, pos3 last
 * row/first column, pos4 last row/last column (a single row or column runs from pos1 to pos2). Each layer lies
 * [GetPalletPosition.thickness] higher; the offset is added to x, y, z; the orientation is pos1's.
 */
internal fun palletPosition(p: dra.drcf.client.packet.GetPalletPosition): List<Float> {
    val rows = p.row.toInt(); val cols = p.col.toInt()
    val rhombus = p.patternType >= 2
    val rowSize = { r: Int -> if (rhombus && r % 2 == 1) cols - 1 else cols }
    val perLayer = (0 until rows).sumOf(rowSize)
    val layer = p.index / perLayer
    var i = p.index % perLayer
    var r = 0
    while (i >= rowSize(r)) { i -= rowSize(r); r++ }
    val c = (if (p.patternType.toInt() % 2 == 0 && r % 2 == 1) rowSize(r) - 1 - i else i) + if (rhombus && r % 2 == 1) 0.5 else 0.0
    val u = if (cols > 1) c / (cols - 1) else 0.0
    val v = if (rows > 1) r.toDouble() / (rows - 1) else 0.0
    fun lerp(a: List<Float>, b: List<Float>, t: Double, k: Int) = a[k] + (b[k] - a[k]) * t
    return List(6) { k ->
        if (k >= 3) p.position1[k]
        else {
            val at = when {
                rows == 1 -> lerp(p.position1, p.position2, u, k)
                cols == 1 -> lerp(p.position1, p.position2, v, k)
                else -> lerp(p.position1, p.position2, u, k) * (1 - v) + lerp(p.position3, p.position4, u, k) * v
            }
            (at + p.offset[k] + if (k == 2) layer * p.thickness else 0f).toFloat()
        }
    }
}
