/*
 * Stop request of packet type 1503, marked deprecated; its message points callers to packet 1755.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1503)
@Deprecated(message="1755 패킷으로 변경하세요")
data class Stop(
    val stopTipe: Short
) : DrcfPacket
