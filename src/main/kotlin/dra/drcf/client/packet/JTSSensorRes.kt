/*
 * Packet type 238 with offset and scale float lists, each annotated @Size(6).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 238)
data class JTSSensorRes(
    @Size(6) val offsets: List<Float>,
    @Size(6) val scales: List<Float>
) : DrcfPacket
