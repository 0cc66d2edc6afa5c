/*
 * Packet type 220, read back by packetType(), carrying a list of float coordinates.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 220)
data class NormalVectorRes(
        @Size(3) val coordinates: List<Float>
) : DrcfPacket
