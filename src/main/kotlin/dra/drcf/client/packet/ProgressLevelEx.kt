package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Both counts are Long; this class does not check currentLevel against totalLevel.
 */
@Packet(packetType = 0x0151)
data class ProgressLevelEx(
    val currentLevel: Long, // 현재 진행 레벨
    val totalLevel: Long    // 총 레벨
) : DrcfPacket
