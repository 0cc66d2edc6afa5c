/*
 * Packet 1123 pairs a reference base short with a three-float vector list.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1123)
data class NormalTangentialVector(
    val refBase: Short,
    @Size(3)
    val vectors: List<Float>
) : DrcfPacket
