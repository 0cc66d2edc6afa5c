package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 로봇에서 사용자 좌표계 설정에 대한 응답 패킷[R_PACKET_UPDATE_USER_COORDINATE]
 *
 * @property reference 1:AP 운전, 3:Auto 운전, 5:PC툴 사용 (JointToTaskBase)를 제공한다. -> AP 운전
 * @property coordinate Task	사용자 좌표계	 (x, y, z, A, B, C: Degree)
 */
@Packet(packetType = 260)
data class ResponseUpdateUserCoordinate(
    val id: Short, val reference: Short, @Size(6) val coordinate: List<Float>
) : DrcfPacket
