/*
 * Packet type 221 carries a single Short connectStatus field.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 221)
data class BoldStatusRes(
  val connectStatus: Short
) : DrcfPacket;
