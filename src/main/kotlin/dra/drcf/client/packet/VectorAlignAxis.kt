/*
 * Packet 1305 holds a TCP axis, a reference base, align targets and a vector, with each list
 * marked size 3.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1305)
data class VectorAlignAxis(
    val tcpAxis: Short,
    val refBase: Short,
    @Size(3) val alignTargets: List<Float>,
    @Size(3) val vector: List<Float>,
) : DrcfPacket
