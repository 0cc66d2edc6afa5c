package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 로봇 런모드 패킷[S_PACKET_ROBOT_CONTROL_MODE]
 *
 * @property mode 실행 모드 [0: 가상/시뮬/실제(리얼, Connect Actuator 명령, Mastering/호밍 완료 포함), 1: 재해복구]
 */
@Packet(packetType = 345)
data class RobotControlMode(val mode: Short) : DrcfPacket
