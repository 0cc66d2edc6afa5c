/*
 * Packet type 1302 carrying a TCP axis short, a reference base short and three position lists,
 * each annotated with size six.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1302)
data class ParallelAxisPacket(
    val tcpAxis: Short,
    val refBase: Short,
    @Size(6) val positions1: List<Float>,
    @Size(6) val positions2: List<Float>,
    @Size(6) val positions3: List<Float>,
) : DrcfPacket
