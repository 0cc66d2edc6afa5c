/*
 * Packet type 301 carries one Long bitResult value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 301)
data class BuiltIn(
  val bitResult: Long
) : DrcfPacket;
