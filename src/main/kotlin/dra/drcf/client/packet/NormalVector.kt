/*
 * Packet 1129 carries three six-float position lists, like packet 1122 but without a reference
 * base.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1129)
data class NormalVector(
    @Size(6)
    val positions1: List<Float>,
    @Size(6)
    val positions2: List<Float>,
    @Size(6)
    val positions3: List<Float>,
) : DrcfPacket
