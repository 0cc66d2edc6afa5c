/*
 * Packet type 234 carries a single Short identifyKey.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 234)
data class CartesianRes(
  val identifyKey: Short
) : DrcfPacket;
