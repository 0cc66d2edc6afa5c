/*
 * Carries six stiffness values and one time value as packet type 1405.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1405)
data class JointStiffness(
        @Size(6)
        val stiffness: List<Float>,
        val time: Float
) : DrcfPacket
