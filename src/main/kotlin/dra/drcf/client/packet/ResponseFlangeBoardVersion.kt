/*
 * Packet type 279, with four fields that each carry an explicit @Size annotation; only PacketType
 * is marked @Size(2), and the others @Size(1).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 279)
data class ResponseFlangeBoardVersion(
    @Size(1)
    val BoardNo: Short,
    @Size(2)
    val PacketType: Int,
    @Size(1)
    val res: Short,
    @Size(1)
    val FlangeBoardVersion: Short
) : DrcfPacket
