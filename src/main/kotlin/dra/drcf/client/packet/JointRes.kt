package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * ## JointRes
 * 현재 로봇 위치정보 응답
 * @Param jointPositions a1~a6 축 각도
 */
@Packet(packetType = 216)
data class JointRes(
        @Size(6) val jointPositions: List<Float>
) : DrcfPacket
