/*
 * Carries a list of per-user-coordinate tool force entries as packet 120.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(120)
data class ForceBasedOnUserCoords(
    @Size(10)
    val toolForces: List<Data>
) : DrcfPacket {
    /**
     * Each entry pairs a coordinate id with a six-float list.
     */
    data class Data(
        val userCoordsId: Short,
        @Size(6)
        val toolForcePos: List<Float>
    )
}
