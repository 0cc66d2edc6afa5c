/*
 * Packet 1122 sends a reference base short and three position lists, each fixed at six floats.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1122)
data class NormalTangential(
    val refBase: Short,
    @Size(6)
    val positions1: List<Float>,
    @Size(6)
    val positions2: List<Float>,
    @Size(6)
    val positions3: List<Float>,
) : DrcfPacket
