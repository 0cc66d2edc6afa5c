/*
 * Holds six float positions, marked Size(6), under packet code 219.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(219)
data class DirectKineRes(
        @Size(6) val positions: List<Float>
) : DrcfPacket
