/*
 * Packet type 248, holding an Int cInfo and a Float list whose length is set by @Size(6).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 248)
data class ResponseConveyorCoordinate(
    val cInfo: Int,
    @Size(6)
    val taskSpaceInfo: List<Float>
) : DrcfPacket
