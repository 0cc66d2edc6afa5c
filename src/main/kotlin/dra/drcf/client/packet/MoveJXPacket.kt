/*
 * Describes packet type 1208, which carries the same fields as 1203 but adds refBase and pose, and
 * has arcRadius where 1203 has blendingRadius.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1208)
data class MoveJXPacket(
    @Size(6)
    val positions: List<Float>,

    @Size(6)
    val speeds: List<Float>,

    @Size(6)
    val velocities: List<Float>,

    val time: Float,

    val moveBase: Short,

    val refBase: Short,

    val arcRadius: Float,

    val blendingType: Short,

    val pose: Short,

    val operationMode: Short
) : DrcfPacket
