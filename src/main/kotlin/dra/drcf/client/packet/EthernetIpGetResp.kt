/*
 * Reply to EthernetIpGet, with the same three Short fields plus data sized 128.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 264)
data class EthernetIpGetResp(
    val variableType: Short,
    val variableAddr: Short,
    val type: Short,
    @Size(128) val data: String,
) : DrcfPacket
