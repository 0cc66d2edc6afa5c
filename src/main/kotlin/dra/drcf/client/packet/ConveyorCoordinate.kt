/*
 * Bundles a Y list, a teaching number and five X lists of Floats into one DrcfPacket typed
 * Response<ResponseConveyorCoordinate>.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(1150)
data class ConveyorCoordinate(
  @Size(6)
  val coordinateY: List<Float>,
  val teachingNumber: Short,
  @Size(6) val coordinateX1: List<Float>,
  @Size(6) val coordinateX2: List<Float>,
  @Size(6) val coordinateX3: List<Float>,
  @Size(6) val coordinateX4: List<Float>,
  @Size(6) val coordinateX5: List<Float>,
  @Size(5)
  val e: List<Long>
) : DrcfPacket, Response<ResponseConveyorCoordinate>
