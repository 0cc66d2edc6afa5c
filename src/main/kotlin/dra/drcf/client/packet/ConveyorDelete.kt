/*
 * Carries one String discernName, annotated @Size(32), as a DrcfPacket marked @Packet(1156).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1156)
data class ConveyorDelete(
  @Size(32)
  val discernName: String
) : DrcfPacket
