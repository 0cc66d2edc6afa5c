/*
 * Packet 1824 body with two Short fields: update progress and a state code.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1824) // 0x0720
/**
 * 업데이트 진행 상태
 */
data class UpdateProgressInfo(
    val progressInfo: Short,
    val state: Short,
) : DrcfPacket
