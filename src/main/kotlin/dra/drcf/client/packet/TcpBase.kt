/*
 * Packet type 1105 carrying one Short type value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1105)
data class TcpBase(
    val type: Short
) : DrcfPacket
