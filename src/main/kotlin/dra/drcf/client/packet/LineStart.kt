/*
 * Packet type 1509, deprecated; its annotation points callers to LineStartExtend instead.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Deprecated("1512 패킷으로 변경하세요", ReplaceWith("LineStartExtend(1)"))
@Packet(packetType = 1509)
data class LineStart(
    val runMode: Short
) : DrcfPacket
