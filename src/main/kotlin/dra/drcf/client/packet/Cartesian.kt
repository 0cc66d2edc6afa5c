/*
 * Packet type 1121 carries a Short refBase, a userOrigin list annotated @Size(3) and three
 * position lists, each annotated @Size(6).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1121)
data class Cartesian(
  val refBase: Short,
  @Size(3) val userOrigin: List<Float>,
  @Size(6) val positions1: List<Float>,
  @Size(6) val positions2: List<Float>,
  @Size(6) val positions3: List<Float>
) : DrcfPacket;
