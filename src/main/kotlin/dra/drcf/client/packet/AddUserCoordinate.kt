package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * 사용자 좌표 등록
 *
 * 노드의 사용자 좌표를 등록하는 패킷
 * 연산 XH, YH, ZH 값은 무시한다.
 *
 * @param reference 기준 주종
 * @param coordinate pose
 * @param id 사용자좌표 설정 ID
 */
@Packet(packetType = 1171)
data class AddUserCoordinate(
        val reference: Short,
        @Size(6)
        val coordinate: List<Float>,
        val id:Short
) : DrcfPacket, Response<ResponseAddUserCoordinate>
