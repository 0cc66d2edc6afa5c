package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Force Out 명령 수행 중 사용자가 설정한 회전 조건의 충족,
 * 초과 시 응답하는 패킷이다.
 */
@Packet(packetType = 243)
data class ForceOutRotationConditionRes(
    /**
     * 사용자가 설정한 회전 조건의 충족에 따른 결과로,
     * 변위 길이(`[rad]`)를 의미한다.
     */
    val difference: Short
): DrcfPacket
