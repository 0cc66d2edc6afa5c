/*
 * Describes packet type 1203 as a DrcfPacket data class, with positions, speeds and velocities
 * each marked as six floats.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Its deprecation note points callers to packet 1752.
 */
@Packet(packetType = 1203)
@Deprecated("1752 패킷으로 변경하세요")
data class MoveJPacket(
    @Size(6)
    val positions: List<Float>,

    @Size(6)
    val speeds: List<Float>,

    @Size(6)
    val velocities: List<Float>,

    val time: Float,

    val moveBase: Short,

    val blendingRadius: Float,

    val blendingType: Short,

    val operationMode: Short
) : DrcfPacket
