/*
 * Carries one Long eInfo, with the same Response type as ConveyorCoordinate.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1151)
data class ConveyorCoordinateEx(
  val eInfo: Long
) : DrcfPacket, Response<ResponseConveyorCoordinate>
