package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 명시된 방향으로 주어진 'Force_Torque'에 도달할때 응답하는 패킷이다.
 */
@Packet(packetType = 237)
data class ForcePose (
    val isMeet: Short
): DrcfPacket
