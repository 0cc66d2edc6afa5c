/*
 * Packet type 1130 carries Float momentum and timeout values and a Short axis.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1130)
data class BoltStatus(
  val momentum: Float,
  val timeout: Float,
  val axis: Short
) : DrcfPacket;
