package dra.drcf.client

import dra.common.findKotlinClass
import dra.common.getLogger
import dra.common.packageName
import dra.logger.Tag
import dra.drcf.client.packet.AuthIdentificationType
import dra.drcf.client.packet.Authentication
import dra.drcf.client.packet.CheckAuthorization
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
}
