package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Packet type 1206. viaPath1 and viaPath2 are each marked as six floats, and speeds, velocities and
 * rotations as two.
 */
@Packet(packetType = 1206)
data class MoveC(
    @Size(6)
    val viaPath1: List<Float>,

    @Size(6)
    val viaPath2: List<Float>,

    @Size(2)
    val speeds: List<Float>,

    @Size(2)
    val velocities: List<Float>,

    val time: Float,

    val moveBase: Short,

    val refBase: Short,

    val arcRadius: Float,

    @Size(2)
    val rotations: List<Float>,

    val blendingType: Short,

    val operationMode: Short,
) : DrcfPacket
