package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 호밍 설정 및 호밍 수행 패킷[S_PACKET_ROBOT_HOMING]
 *
 * @param control 호밍수행 , 0:호밍 수행, 1:호밍 설정
 */
@Packet(packetType = 1107)
@Deprecated("1751 패킷을 사용하세요")
data class RobotHoming(val control: Byte) : DrcfPacket
