package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 로봇의 현재위치 정보 요청에 대한 응답패킷[R_PACKET_ROBOT_JOINT]
 *
 * @param jointPositions Joint정보	Degree	(Joint 1 ~ Joint 6)
 */
@Packet(packetType = 1124)
data class RobotJoint(@Size(6) val jointPositions: List<Float>) : DrcfPacket
