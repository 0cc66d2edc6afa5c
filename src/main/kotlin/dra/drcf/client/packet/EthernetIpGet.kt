package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

/**
 * EtherNet/IP variable data 를 읽는다.
 */
@Packet(packetType = 1621)
data class EthernetIpGet(
    val variableType: Short,
    val variableAddr: Short,
    val type: Short,
) : DrcfPacket, Response<EthernetIpGetResp>
