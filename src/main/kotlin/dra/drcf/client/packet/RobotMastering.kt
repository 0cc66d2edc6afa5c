package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 로봇 마스터링 정보 설정 패킷[S_PACKET_ROBOT_MASTERING]
 *
 *
 * @property masteringInfo 마스터링 완료 여부 [0: 미완료, 1: 완료]
 */
@Packet(packetType = 309)
data class RobotMastering(val masteringInfo: Byte) : DrcfPacket
