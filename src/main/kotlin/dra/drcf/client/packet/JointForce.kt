package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 로봇의 각 관절 서보에 모드, Stiffness, Torque, 이동시간 값을 성정하는 명령 (6축)
 */
@Packet(packetType = 1401)
data class JointForce(
        val mode: Short,
        @Size(6)
        val stiffness: List<Float>,
        @Size(6)
        val torque: List<Float>,
        val time: Float
) : DrcfPacket
