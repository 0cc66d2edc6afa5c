package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Force Out 명령 수행 시, 사용자가 명시한 `Force_Torque`에 도달하면
 * 응답하는 패킷이다.
 */
@Packet(packetType = 236)
data class ForceOutRes (
    /**
     * 사용자가 설정한 `Force_Torque` 도달시에 `1(=true)`
     */
    val isMeet: Short
): DrcfPacket
