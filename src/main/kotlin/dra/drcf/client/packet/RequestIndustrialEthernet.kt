package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * stopOrStart is one Short code for both directions, not a Boolean.
 */
@Packet(1189)
data class RequestIndustrialEthernet(
    val stopOrStart: Short,
) : DrcfPacket // Industrial Ethernet 시작/중지 명령 요청
