package dra.engine.communicator.motion

import dra.drcf.client.Client
import dra.drcf.client.DrcfPacket
import dra.drcf.client.packet.AlignAxisPacket
import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogToolAxis
import dra.drcf.client.packet.MoveJPacket
import dra.drcf.client.packet.MoveJXPacket
import dra.drcf.client.packet.MoveLPacket
import dra.drcf.client.packet.MoveSyncType
import dra.drcf.client.packet.MoveType
import dra.drcf.client.packet.PacketValues
import dra.drcf.client.packet.ParallelAxisPacket

/** A motion command the controller runs; [packet] is what is sent for it. */
sealed interface Motion {
    fun packet(): DrcfPacket
}

/** Joint move to [pose] (degrees); speeds and accelerations per joint, in deg/s and deg/s². */
data class MoveJ(
    val pose: List<Float>,
    val speeds: List<Float> = List(6) { PacketValues.MOVEJ_SPEED_LIMIT.packetValue },
    val accelerations: List<Float> = List(6) { PacketValues.MOVEJ_ACCELERATION_LIMIT.packetValue },
    val time: Float = 0f,
    val moveType: MoveType = MoveType.ABSOLUTE,
    val radius: Float = 0f,
    val blendingType: BlendingType2 = BlendingType2.DUPLICATED,
    val syncType: MoveSyncType = MoveSyncType.SYNC,
) : Motion {
    @Suppress("DEPRECATION")
    override fun packet() = MoveJPacket(pose, speeds, accelerations, time, moveType.packetCode, radius, blendingType.packetCode, syncType.packetCode)
}

/** Linear move to the task pose [pose] in [coordinateType]; speeds and accelerations are (linear, rotational). */
data class MoveL(
    val pose: List<Float>,
    val speeds: List<Float> = MotionUtils.createDefaultTaskSpeed(),
    val accelerations: List<Float> = MotionUtils.createDefaultTaskSpeed().map { it * 4 },
    val time: Float = 0f,
    val moveType: MoveType = MoveType.ABSOLUTE,
    val coordinateType: CoordinateType = CoordinateType.BASE,
    val blendingType: BlendingType2 = BlendingType2.DUPLICATED,
    val radius: Float = 0f,
) : Motion {
    override fun packet() = MoveLPacket(pose, speeds, accelerations, time, moveType.packetCode, coordinateType.packetCode, radius,
        blendingType.packetCode, MoveSyncType.SYNC.packetCode)
}

/** Joint move to the task pose [pose], reached in the arm configuration [solutionSpace]. */
data class MoveJX(
    val pose: List<Float>,
    val moveType: MoveType = MoveType.ABSOLUTE,
    val coordinateType: CoordinateType = CoordinateType.BASE,
    val solutionSpace: Short = 0,
) : Motion {
    override fun packet() = MoveJXPacket(pose, List(6) { PacketValues.MOVEJ_SPEED_LIMIT.packetValue },
        List(6) { PacketValues.MOVEJ_ACCELERATION_LIMIT.packetValue }, 0f, moveType.packetCode, coordinateType.packetCode, 0f,
        BlendingType2.DUPLICATED.packetCode, solutionSpace, MoveSyncType.SYNC.packetCode)
}

/** Turns the tool axis [jogTarget] parallel to the plane through the three task poses. */
class ParallelAxis(
    val jogTarget: JogToolAxis,
    val coordinateType: CoordinateType,
    val positionA: List<Float>,
    val positionB: List<Float>,
    val positionC: List<Float>,
) : Motion {
    override fun packet() = ParallelAxisPacket(jogTarget.packetCode, coordinateType.packetCode, positionA, positionB, positionC)
}

/**
 * Aligns the tool axis [jogTarget] with the normal of the plane through positions A to C, keeping
 * the position of [positionD] (its x, y, z are what the packet carries).
 */
class AlignAxis(
    val jogTarget: JogToolAxis,
    val coordinateType: CoordinateType = CoordinateType.BASE,
    val positionD: List<Float>,
    val positionA: List<Float>,
    val positionB: List<Float>,
    val positionC: List<Float>,
) : Motion {
    override fun packet() = AlignAxisPacket(jogTarget.packetCode, coordinateType.packetCode, positionD.take(3), positionA, positionB, positionC)
}

object MotionUtils {
    /** Linear and rotational task speed limits, in mm/s and deg/s. */
    fun createDefaultTaskSpeed(): List<Float> =
        listOf(PacketValues.MOVEL_SPEED_TRANSITIONAL_LIMIT.packetValue, PacketValues.MOVEL_SPEED_ROTATIONAL_LIMIT.packetValue)
}

suspend fun Client.runMoveJ(motion: MoveJ): Boolean = send(motion.packet())

suspend fun Client.runMoveL(motion: MoveL): Boolean = send(motion.packet())
