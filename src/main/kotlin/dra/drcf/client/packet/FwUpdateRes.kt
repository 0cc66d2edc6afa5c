/*
 * Packet data for packet type 208 with a Short result code and a list of Short state values
 * annotated @Size(6).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 208)
data class FwUpdateRes(
    val result: Short,
    @Size(6)
    val state: List<Short>
) : DrcfPacket
