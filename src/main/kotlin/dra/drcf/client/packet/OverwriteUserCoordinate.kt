/*
 * Packet type 343 holding a count and a list of coordinate entries, each with a reference base, a
 * position list and an id.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 343)
data class OverwriteUserCoordinate(
        val count: Long,
        @Size(20) val data: List<UpdatedUserCoordinate>
) : DrcfPacket {
    data class UpdatedUserCoordinate(
            val refBase: Short,
            @Size(6) val positions: List<Float>,
            val id: Short
    )
}
