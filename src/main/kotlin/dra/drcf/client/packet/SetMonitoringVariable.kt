/*
 * Packet type 1514 pairs division and type codes with a name and a value, each string annotated
 * with a Size of 128, and is typed to ResPacketRes.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1514)
data class SetMonitoringVariable(
    val division: Short,
    val type: Short,
    @Size(128)
    val name: String,
    @Size(128)
    val value: String,
) : DrcfPacket, Response<ResPacketRes>
