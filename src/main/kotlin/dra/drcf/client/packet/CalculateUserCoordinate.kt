/*
 * Packet type 1170 carries a point count, zDirection, reference and four poses, each annotated
 * @Size(6); its Response type argument is ResponseUserCoordinate.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1170)
data class CalculateUserCoordinate(
  val numberOfPoint: Short,
  val zDirection: Short,
  val reference: Short,
  @Size(6) val pose1: List<Float>,
  @Size(6) val pose2: List<Float>,
  @Size(6) val pose3: List<Float>,
  @Size(6) val pose4: List<Float>
) : DrcfPacket, Response<ResponseUserCoordinate>;
