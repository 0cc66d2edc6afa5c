/*
 * Defines packet type 1250, which requests a welding torch TCP measurement from a useOC value, a
 * stick-out length and nine poses, and is typed as a Response of TcpInfoRes.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1250)
data class MeasureWeldingTorchTCP(
    val useOC: Short,
    val stickOut: Float,
    @Size(6) val pose0: List<Float>,
    @Size(6) val pose1: List<Float>,
    @Size(6) val pose2: List<Float>,
    @Size(6) val pose3: List<Float>,
    @Size(6) val pose4: List<Float>,
    @Size(6) val pose5: List<Float>,
    @Size(6) val pose6: List<Float>,
    @Size(6) val pose7: List<Float>,
    @Size(6) val pose8: List<Float>
): DrcfPacket, Response<TcpInfoRes>
