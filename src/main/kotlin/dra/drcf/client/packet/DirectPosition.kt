/*
 * Same six-float positions shape as code 219, tagged 1128 instead.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1128)
data class DirectPosition(
    @Size(6) val positions: List<Float>
) : DrcfPacket
