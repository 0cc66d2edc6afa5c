package dra.engine.communicator.motion

import dra.drcf.client.Client
import dra.drcf.client.Packet
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.MoveStop
import dra.drcf.client.packet.MoveStopType
import dra.drcf.client.packet.SendHoldToRunState
import dra.engine.IoController
import dra.fx.launchDefault
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.full.findAnnotation
import kotlinx.coroutines.Job
import tornadofx.Controller

/**
 * Sends the views' motion commands to the controller. Each call returns at once; the send runs on
 * the default dispatcher. A hold-to-run motion keeps going only while [sendHeartbeat] is repeated.
 */
class MotionController : Controller() {
    private val io: IoController by inject()
    private val client: Client get() = io.engine.client

    private val heartbeatOrder = AtomicInteger()

    private fun run(motion: Motion): Job = launchDefault { client.send(motion.packet()) }

    fun moveJ(motion: MoveJ) = run(motion)
    fun moveJ(pose: List<Float>) = run(MoveJ(pose))
    fun moveL(motion: MoveL) = run(motion)
    fun moveL(pose: List<Float>, coordinateType: CoordinateType = CoordinateType.BASE) = run(MoveL(pose, coordinateType = coordinateType))
    fun moveJX(motion: MoveJX) = run(motion)
    fun moveParallelAxis(motion: ParallelAxis) = run(motion)
    fun moveAlignAxis(motion: AlignAxis) = run(motion)

    /** Decelerates the running motion to a stop. */
    @Suppress("DEPRECATION")
    fun stopSlow(): Job = launchDefault { client.send(MoveStop(MoveStopType.SLOW.packetCode)) }

    /** One hold-to-run heartbeat. */
    suspend fun sendHeartbeat(): Boolean =
        client.send(SendHoldToRunState(listOf(SendHoldToRunState.Data(heartbeatOrder.incrementAndGet(), SendHoldToRunState::class.findAnnotation<Packet>()!!.packetType))))
}
