package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * EtherNet/IP Variable data를 쓴다.
 * @property variableType 변수 type
 * @property variableAddr 변수 데이터 영역 시작 주소
 * @property data 변수 데이터
 */
@Packet(packetType = 1620)
data class EthernetIpSet(
    val variableType: Short,
    val variableAddr: Short,
    @Size(128) val data: String,
) : DrcfPacket
