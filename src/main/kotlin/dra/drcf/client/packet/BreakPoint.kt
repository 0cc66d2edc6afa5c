/*
 * Packet type 1508 holds only a line number and is deprecated in favour of BreakPointExtend, which
 * adds a program name.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Deprecated(message = "1513 패킷으로 변경하세요", replaceWith = ReplaceWith("BreakPointExtend(lineNo, \"<string>\")"))
@Packet(packetType = 1508)
data class BreakPoint(
  val lineNo: Int
) : DrcfPacket;
