/*
 * Packet type 1127: a position list annotated @Size(6), plus a short robot pose.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1127)
data class InversePosition(
    @Size(6) val positions: List<Float>,
    val robotPose: Short
) : DrcfPacket
