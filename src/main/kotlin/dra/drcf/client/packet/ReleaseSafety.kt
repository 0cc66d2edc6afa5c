/*
 * Packet type 0x0457 carrying a single Short signal mode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 0x0457)
data class ReleaseSafety(
    val mode: Short, // 신호 모드
) : DrcfPacket
