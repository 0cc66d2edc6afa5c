/*
 * Carries one Long filterSize as a DrcfPacket typed Response<ResponseConveyorDistance>.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1153)
data class ConveyorDistance(
  val filterSize: Long
) : DrcfPacket, Response<ResponseConveyorDistance>
