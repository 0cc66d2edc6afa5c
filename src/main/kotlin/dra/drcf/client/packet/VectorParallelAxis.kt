/*
 * Packet 1304 holds a TCP axis, a reference base and one vector marked size 3.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1304)
data class VectorParallelAxis(
    val tcpAxis: Short,
    val refBase: Short,
    @Size(3) val vector: List<Float>,
) : DrcfPacket
