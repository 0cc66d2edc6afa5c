/*
 * Carries six joint positions and six offsets as packet type 1125.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1125)
data class JointPosition(
        @Size(6)
        val positions: List<Float>,
        @Size(6)
        val offsets: List<Float>
) : DrcfPacket
