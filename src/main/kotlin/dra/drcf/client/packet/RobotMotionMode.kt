package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 모션 노멀/감속모드 정보 설정 패킷[S_PACKET_ROBOT_MOTION_MODE]
 *
 *
 * @property robotMotionMode 로봇 모션모드 [0: 노멀모드, 1: 감속모드]
 * */
@Packet(packetType = 105)
data class RobotMotionMode(val robotMotionMode: Short) : DrcfPacket
