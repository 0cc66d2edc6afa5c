package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 로봇 제어권 요청 패킷에대한 상태 정보를 담은 패킷[R_PACKET_ROBOT_CONTROL_PERMISSION]
 *
 *
 * @property state 제어권 요청  상태[0.RETRIEVE(요청 제어권 회수중), 1.REQUEST(제어권 회수요청 중), 2.GRANT(제어권 요청완료), 3.REFUSED(요청 거절 또는 다른 장비가 제어권을 가지고 있음)]
 */

@Packet(packetType = 310)
data class RobotControlPermission(val state: Short) : DrcfPacket
