/*
 * Packet type 1513 pairs a line number with a programName annotated @Size(256).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1513)
data class BreakPointExtend(
  val lineNo: Int,
  @Size(256) val programName: String
) : DrcfPacket;
