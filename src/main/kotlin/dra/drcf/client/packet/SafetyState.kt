package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * : 현재 선택된 세이프티 상태 모드
 * : 107
 */
@Packet(107)
data class SafetyState(
    val safetyStateMode: Short
) : DrcfPacket
