package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1186)
data class RequestMonitoringForceBasedOnUserCoords(
    val stopOrStart: Short,
    @Size(10) val userCoordsIds: List<Short>,
) : DrcfPacket	// 사용자 좌표 기반 힘 모니터링 시작/중지 명령 요청
